/*
 * Robolectric tests that send headline requests through NetworkTask and Volley to NewsApiStandIn,
 * which answers from the JSON in FILE. Each test starts the server before it runs and stops it
 * afterwards. serve rewrites FILE with one article per source, titled from the source, so a test
 * can tell from the title which source reached which list. Results come back on other threads, so
 * the tests wait with Screens.await until a condition holds and then assert it. firstTitle reads
 * the first row of a list, or null while the list has no adapter yet.
 */
package com.elrolix.globalpocketnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import networktask.DownloadResultReceiver;
import networktask.NetworkTask;
import newsapi.NewsApiStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Home and Category headlines through NetworkTask and Volley, from the stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
public class HeadlinesTest {
    /**
     * The server answers each request from whatever was last written here, so rewriting the file
     * between requests changes the answers.
     */
    private static final String FILE = "target/test-articles.json";
    /**
     * Parallel to HOME_LISTS, with seven entries each: the source at index i must show up in the
     * list at index i.
     */
    private static final String[] HOME = {"google-news", "abc-news-au", "the-hindu", "the-times-of-india",
            "the-new-york-times", "the-guardian-au", "the-guardian-uk"};
    private static final int[] HOME_LISTS = {R.id.home_fragment_google_recycler_view, R.id.home_fragment_abc_recycler_view,
            R.id.home_fragment_the_hindu_recycler_view, R.id.home_fragment_time_of_india_recycler_view,
            R.id.home_fragment_new_york_times_recycler_view, R.id.home_fragment_guardian_au_recycler_view,
            R.id.home_fragment_guardian_uk_recycler_view};

    // Started inside each test, where the TLS provider is the one the app's connections use.
    @Before
    public void startStandIn() throws Exception {
        NewsApiStandIn.start(FILE);
    }

    @After
    public void stopStandIn() {
        NewsApiStandIn.stop();
    }

    /** Has the stand-in hold one article, titled edition + source, for each source. */
    private static void serve(String edition, String... sources) throws IOException {
        // Writes one JSON object keyed by source, each holding one article. For example,
        // serve("new ", "techradar") gives the title "new techradar" and the description "About
        // techradar".
        StringBuilder json = new StringBuilder("{");
        for (String source : sources) {
            // The buffer starts as "{", so a length over 1 means an entry is already there and a
            // comma must come first. With no sources the file is just "{}".
            json.append(json.length() > 1 ? "," : "").append('"').append(source).append("\":[{\"title\":\"")
                    .append(edition).append(source).append("\",\"description\":\"About ").append(source)
                    .append("\",\"url\":\"https://").append(source).append(".example/story\",\"urlToImage\":\"https://newsapi.org/")
                    .append(source).append(".png\"}]");
        }
        // try-with-resources closes the file, so it is complete on disk before the next request
        // reads it.
        try (FileOutputStream out = new FileOutputStream(FILE)) {
            out.write(json.append('}').toString().getBytes("UTF-8"));
        }
    }

    private static String firstTitle(MainActivity activity, int list) {
        RecyclerView rows = (RecyclerView) activity.findViewById(list);
        // Returns null while no results have come, so the polling condition stays false instead of
        // failing on a missing adapter.
        return rows.getAdapter() == null ? null
                : ((TextView) Screens.row(rows, 0).findViewById(R.id.home_row_news_title)).getText().toString();
    }

    private static void awaitTitle(final MainActivity activity, final int list, final String title) throws InterruptedException {
        Screens.await(new Screens.Condition() {
            @Override
            public boolean holds() {
                return title.equals(firstTitle(activity, list));
            }
        });
        assertEquals(title, firstTitle(activity, list));
    }

    @Test
    public void homeFillsEachSourceInItsOwnRow() throws Exception {
        // With an empty edition, each list's first title is just its source name, and each list
        // holds one row.
        serve("", HOME);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < HOME.length; i++) {
            awaitTitle(activity, HOME_LISTS[i], HOME[i]);
            assertEquals(1, ((RecyclerView) activity.findViewById(HOME_LISTS[i])).getAdapter().getItemCount());
        }
        assertTrue(activity.findViewById(R.id.home_rootId).isShown());
        // Once all results are in, the loading dialog must be dismissed and the home root shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anErrorResultClosesTheDialog() throws Exception {
        // "{}" holds no articles for any source, so every request ends in an error. The dialog
        // must still close, while the home root stays hidden.
        serve("");
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.await(new Screens.Condition() {
            @Override
            public boolean holds() {
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.findViewById(R.id.home_rootId).isShown());
    }

    @Test
    public void categoryRowsGatherAllTheirSources() throws Exception {
        // Ten sources: by the counts below, the first three go to business, the next two to
        // technical and the last five to sport.
        serve("", "business-insider", "financial-times", "business-insider-uk", "techradar", "techcrunch",
                "talksport", "the-sport-bible", "football-italia", "espn-cric-info", "bbc-sport");
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.pick(activity, "Category News");
        final int[] rows = {R.id.category_news_business_recycler_view, R.id.category_news_technical_recycler_view,
                R.id.category_news_sport_recycler_view};
        final int[] counts = {3, 2, 5};
        // Waits until each row has at least its count; the exact check afterwards then fails on
        // extra rows.
        Screens.await(new Screens.Condition() {
            @Override
            public boolean holds() {
                for (int i = 0; i < rows.length; i++) {
                    RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(rows[i])).getAdapter();
                    if (adapter == null || adapter.getItemCount() < counts[i]) {
                        return false;
                    }
                }
                return true;
            }
        });
        assertEquals("Category News", activity.getTitle().toString());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(counts[i], ((RecyclerView) activity.findViewById(rows[i])).getAdapter().getItemCount());
        }
    }

    @Test
    public void tappingAHeadlineOpensItsArticle() throws Exception {
        serve("", HOME);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        awaitTitle(activity, R.id.home_fragment_the_hindu_recycler_view, "the-hindu");
        View row = Screens.row((RecyclerView) activity.findViewById(R.id.home_fragment_the_hindu_recycler_view), 0);
        // Clicking the title, the description or the image must each open the same article with
        // all four of its values.
        for (int part : new int[] {R.id.home_row_news_title, R.id.home_row_news_description, R.id.home_row_news_image}) {
            row.findViewById(part).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own click's intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            Screens.assertOpensArticle(intent, "https://the-hindu.example/story", "the-hindu", "About the-hindu",
                    "https://newsapi.org/the-hindu.png");
            NewsUrlActivity article = Robolectric.buildActivity(NewsUrlActivity.class, intent).setup().get();
            assertEquals("https://the-hindu.example/story",
                    shadowOf((WebView) article.findViewById(R.id.activity_news_url_webview)).getLastLoadedUrl());
        }
    }

    @Test
    public void refreshAsksTheServiceAgain() throws Exception {
        serve("", HOME);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        awaitTitle(activity, R.id.home_fragment_google_recycler_view, "google-news");
        // Kept so the test can show that refresh puts in a new home fragment; the "new " titles
        // show that the server was asked again.
        Object first = activity.getSupportFragmentManager().findFragmentByTag("home");

        serve("new ", HOME);
        shadowOf(activity).clickMenuItem(R.id.refresh);
        awaitTitle(activity, R.id.home_fragment_google_recycler_view, "new google-news");
        assertNotSame(first, activity.getSupportFragmentManager().findFragmentByTag("home"));

        // The same check on Category News: refresh there must request the technical row again.
        serve("", "techradar");
        Screens.pick(activity, "Category News");
        awaitTitle(activity, R.id.category_news_technical_recycler_view, "techradar");
        serve("new ", "techradar");
        shadowOf(activity).clickMenuItem(R.id.refresh);
        awaitTitle(activity, R.id.category_news_technical_recycler_view, "new techradar");
    }

    @Test
    public void rotationWhileHeadlinesLoadKeepsOneOfEachScreen() throws Exception {
        // A server that never answers keeps every request pending through the rotation.
        NewsApiStandIn.stop();
        // Takes port 443 on the loopback address once the server has stopped. Connections then
        // wait in the backlog of 50 and never get a reply.
        try (ServerSocket silent = new ServerSocket(443, 50, InetAddress.getByName("127.0.0.1"))) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            Screens.pick(controller.get(), "Category News");
            List<Dialog> loading = new ArrayList<>(ShadowDialog.getShownDialogs());
            // One loading dialog from the home screen and one from Category News.
            assertEquals(2, loading.size());
            // After the rebuild the old dialogs must be dismissed and each tag restored only once.
            // Category stays checked and visible, and picking News then swaps which fragment is
            // hidden.
            controller.recreate();
            for (Dialog dialog : loading) {
                assertFalse(dialog.isShowing());
            }
            MainActivity activity = controller.get();
            List<String> tags = new ArrayList<>();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                tags.add(fragment.getTag());
            }
            assertEquals(1, Collections.frequency(tags, "home"));
            assertEquals(1, Collections.frequency(tags, "category"));
            assertTrue(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_category).isChecked());
            assertFalse(activity.getSupportFragmentManager().findFragmentByTag("category").isHidden());
            Screens.pick(activity, "News");
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("category").isHidden());
            assertFalse(activity.getSupportFragmentManager().findFragmentByTag("home").isHidden());
        } finally {
            // The try-with-resources closes the silent socket before this runs, so the server can
            // bind its port again, and @After has a running server to stop.
            NewsApiStandIn.start(FILE);
        }
    }

    @Test
    public void networkTaskReportsBadResponsesAsErrors() throws Exception {
        // One-element arrays, because the anonymous receiver can only capture effectively final
        // locals but has to hand values back.
        final Bundle[] got = new Bundle[1];
        final int[] code = {0};
        // Built on the test thread, so results are delivered through this Handler's looper.
        DownloadResultReceiver receiver = new DownloadResultReceiver(new Handler());
        receiver.setReceiver(new DownloadResultReceiver.ReceiveResult() {
            @Override
            public void receiveResult(int resultCode, Bundle resultData) {
                code[0] = resultCode;
                got[0] = resultData;
            }
        });
        // No activity runs in this test, so the request queue is made here, before getNewsData is
        // called.
        NetworkTask.makeRequestQueue(RuntimeEnvironment.getApplication());
        // A status other than "ok": a source that the stand-in holds nothing for.
        serve("", "techradar");
        // The server holds only techradar, so a request for source "nowhere" gets a status other
        // than ok. The receiver must get STATUS_ERROR and a null bundle.
        NetworkTask.getNewsData(RuntimeEnvironment.getApplication(),
                "https://newsapi.org/v1/articles?source=nowhere&sortBy=top&apiKey=KEY", receiver, 7);
        awaitCode(code);
        assertEquals(NetworkTask.STATUS_ERROR, code[0]);
        assertEquals(null, got[0]);
        // An article that lacks one of the four fields fails the whole response.
        try (FileOutputStream out = new FileOutputStream(FILE)) {
            out.write(("{\"techradar\":[{\"title\":\"a\",\"description\":\"b\",\"url\":\"c\",\"urlToImage\":\"d\"},"
                    + "{\"title\":\"e\",\"description\":\"f\",\"url\":\"g\"}]}").getBytes("UTF-8"));
        }
        // Reset so awaitCode waits for the second result instead of ending at once on the first.
        code[0] = 0;
        NetworkTask.getNewsData(RuntimeEnvironment.getApplication(),
                "https://newsapi.org/v1/articles?source=techradar&sortBy=top&apiKey=KEY", receiver, 7);
        awaitCode(code);
        assertEquals(NetworkTask.STATUS_ERROR, code[0]);
    }

    private static void awaitCode(final int[] code) throws InterruptedException {
        Screens.await(new Screens.Condition() {
            @Override
            public boolean holds() {
                // A result code of 0 would look like no result, so the wait would not end on it.
                return code[0] != 0;
            }
        });
    }
}

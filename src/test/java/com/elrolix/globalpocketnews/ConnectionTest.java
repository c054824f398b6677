/*
 * Robolectric tests for what the app does when the network drops, and for the two web-view
 * screens. goOffline makes the shadow ConnectivityManager report no active network, and the app
 * then sees itself as offline. pressBack sends a full Back press and then runs the main looper's
 * queued work. The tests read their results from Robolectric shadows: the next started intent, a
 * WebView's last loaded URL and go-back count, and the state of the dialog.
 */
package com.elrolix.globalpocketnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the app does as the network comes and goes, and the web screens. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    /**
     * The application whose ConnectivityManager the tests change and whose started-activity queue
     * they read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void goOffline() {
        // With no active network info, getActiveNetworkInfo returns null, so
        // Utils.checkForNetConnectivity fails its null check and returns false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void pressBack(Activity activity) {
        // Activity's default key handling only reaches onBackPressed on the up event of a tracked
        // down event, so a press needs both halves.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Runs the work that the press posted to the main looper, so the finish or goBack it
        // causes has happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectivityChangeOpensNetActivityOnlyWhenOffline() {
        // Still online here, so the receiver must start nothing.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        goOffline();
        // The same broadcast with no network must now start NetActivity. The mask checks only that
        // the CLEAR_TASK bit is set, whatever other flags come with it.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(NetActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void webScreensLoadThePageAndBackWalksTheirHistory() {
        // The "webAddress" extra names the page the activity loads, as the last-loaded-URL assert
        // shows.
        Intent intent = new Intent(app, UrlActivity.class).putExtra("webAddress", "https://www.lemonde.fr");
        UrlActivity activity = Robolectric.buildActivity(UrlActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.activity_url_webview);
        ProgressBar progress = (ProgressBar) activity.findViewById(R.id.activity_url_progressbar);
        assertEquals("https://www.lemonde.fr", shadowOf(web).getLastLoadedUrl());

        // Calls the activity's own WebChromeClient as page loading would: at 40 the bar shows that
        // value and stays visible, and at 100 it is set to GONE.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        assertBackWalksHistory(activity, web);

        // Only the target class changes; the intent keeps its webAddress extra, so both screens
        // are checked on the same page.
        intent.setClass(app, NewsUrlActivity.class);
        NewsUrlActivity article = Robolectric.buildActivity(NewsUrlActivity.class, intent).setup().get();
        assertBackWalksHistory(article, (WebView) article.findViewById(R.id.activity_news_url_webview));
    }

    @Test
    public void aRotatedArticleComesBackOnItsPage() {
        Intent intent = new Intent(app, NewsUrlActivity.class).putExtra("webAddress", "https://www.lemonde.fr");
        ActivityController<NewsUrlActivity> article = Robolectric.buildActivity(NewsUrlActivity.class, intent).setup();
        WebView web = (WebView) article.get().findViewById(R.id.activity_news_url_webview);
        // Two history entries, so after the rebuild the page that must come back is the later one,
        // not the one first passed in.
        shadowOf(web).pushEntryToHistory("https://www.lemonde.fr");
        shadowOf(web).pushEntryToHistory("https://www.lemonde.fr/international");
        // recreate destroys the activity and builds a new one from its saved state, so the WebView
        // has to be looked up again on the new instance.
        article.recreate();
        web = (WebView) article.get().findViewById(R.id.activity_news_url_webview);
        assertEquals("https://www.lemonde.fr/international", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    /** A link followed in the page, then Back twice: the first goes back in the page, the second closes. */
    private static void assertBackWalksHistory(Activity activity, WebView web) {
        // With two entries the first Back can go back in the page: it calls goBack once and keeps
        // the activity. The second, with no earlier page left, finishes it.
        shadowOf(web).pushEntryToHistory("https://www.lemonde.fr");
        shadowOf(web).pushEntryToHistory("https://www.lemonde.fr/international");
        pressBack(activity);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineUrlActivityShowsTheDialogWhoseButtonCloses() {
        // Offline from the start, so the activity must load nothing and show the dialog under the
        // tag "ALERT" instead.
        goOffline();
        Intent intent = new Intent(app, UrlActivity.class).putExtra("webAddress", "https://www.lemonde.fr");
        UrlActivity activity = Robolectric.buildActivity(UrlActivity.class, intent).setup().get();
        assertNull(shadowOf((WebView) activity.findViewById(R.id.activity_url_webview)).getLastLoadedUrl());
        DialogFragment alert = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ALERT");
        AlertDialog dialog = (AlertDialog) alert.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.network_unavailable),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button must finish the activity once the looper has run the click's work.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

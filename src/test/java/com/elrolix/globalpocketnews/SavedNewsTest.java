/*
 * Robolectric tests of the country database and the favourites table, through DataBaseAdapter and
 * the screens that use them. openArticle opens NewsUrlActivity with the four extras a saved
 * article is built from. drawableOf reports which drawable resource an ImageView was given. Some
 * tests write to the table directly and then check the screen; others click and then check the
 * table.
 */
package com.elrolix.globalpocketnews;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import db.DataBaseAdapter;
import db.DataBaseHelper;

import model.CountryFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Country papers and favourites, from country.db as DataBaseHelper copies it out of the assets. */
@RunWith(RobolectricTestRunner.class)
public class SavedNewsTest {

    private static NewsUrlActivity openArticle(String title) {
        // The address is the title appended to a fixed prefix, space and all; the share test
        // expects it exactly like that.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsUrlActivity.class)
                .putExtra("webAddress", "https://paper.example/" + title).putExtra("title", title)
                .putExtra("description", "About " + title).putExtra("image_url", "https://paper.example/" + title + ".png");
        return Robolectric.buildActivity(NewsUrlActivity.class, intent).setup().get();
    }

    private static int drawableOf(View image) {
        // Reads the resource id Robolectric records for the drawable, so a flag or heart icon can
        // be compared with R.drawable values.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void countryPickerListsThePapersOfTheCountry() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.pick(activity, "Country News");
        activity.findViewById(R.id.country_news_fragment_select_country).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Country", shadowOf(picker).getTitle().toString());
        // Five countries, in this order.
        assertArrayEquals(new CharSequence[] {"Australia", "France", "India", "United Kingdom", "United States"},
                shadowOf(picker).getItems());

        // Item 2 is "India". The label must take that name, and the list must show three papers;
        // the first has code "in" and the matching flag.
        shadowOf(picker).clickOnItem(2);
        assertEquals("India", ((TextView) activity.findViewById(R.id.country_news_fragment_select_country)).getText().toString());
        ListView papers = (ListView) activity.findViewById(R.id.country_news_fragment_list);
        assertEquals(3, papers.getAdapter().getCount());
        View row = papers.getAdapter().getView(0, null, papers);
        assertEquals("The Hindu", ((TextView) row.findViewById(R.id.country_news_row_country_name)).getText().toString());
        assertEquals("in", ((TextView) row.findViewById(R.id.country_news_row_country_code)).getText().toString());
        assertEquals(R.drawable.in, drawableOf(row.findViewById(R.id.country_news_row_flag)));
        // A name with no row has no locale, and each country's key gives that country's own flag.
        assertNull(new DataBaseAdapter(activity).getCountryLocale("Atlantis"));
        assertEquals(R.drawable.gn, CountryFlag.getBitmapResId("gn"));
        assertEquals(R.drawable.vu, CountryFlag.getBitmapResId("vu"));

        // Clicking a paper opens UrlActivity on that paper's site.
        papers.performItemClick(row, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UrlActivity.class.getName(), intent.getComponent().getClassName());
        UrlActivity paper = Robolectric.buildActivity(UrlActivity.class, intent).setup().get();
        assertEquals("https://www.thehindu.com",
                shadowOf((WebView) paper.findViewById(R.id.activity_url_webview)).getLastLoadedUrl());
    }

    @Test
    public void likeSavesTheArticleOnce() {
        NewsUrlActivity article = openArticle("Rates held");
        View like = article.findViewById(R.id.activity_news_url_likeButton);
        // The first like saves the article, shows the toast and turns the heart coloured.
        like.performClick();
        assertEquals("Added to favourite list..", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_color_heart, drawableOf(like));

        // A new screen for the same article is refused as already saved, and the table still holds
        // one row.
        openArticle("Rates held").findViewById(R.id.activity_news_url_likeButton).performClick();
        assertEquals("Already present in favourite list ... ", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new DataBaseAdapter(article).getAllFavouriteNewsPaper().getCount());
    }

    @Test
    public void favouritesListOpensAndDeletesSavedArticles() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Screens.pick(activity, "Favourite News");
        // With nothing saved, the first pick shows a toast.
        assertEquals("There is no favorite news paper..", ShadowToast.getTextOfLatestToast());

        DataBaseAdapter saved = new DataBaseAdapter(activity);
        saved.addFavouriteNews("Rates held", "About Rates held", "https://paper.example/r.png", "https://paper.example/r");
        saved.addFavouriteNews("Storm ends", "About Storm ends", "https://paper.example/s.png", "https://paper.example/s");
        // Rows were inserted behind the screen's back, so refresh is what makes the list read the
        // table again.
        shadowOf(activity).clickMenuItem(R.id.refresh);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.favourite_news_recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        View row = Screens.row(list, 0);
        for (int part : new int[] {R.id.favourite_news_row_title, R.id.favourite_news_row_description,
                R.id.favourite_news_row_news_image}) {
            row.findViewById(part).performClick();
            Screens.assertOpensArticle(shadowOf(activity).getNextStartedActivity(), "https://paper.example/r", "Rates held",
                    "About Rates held", "https://paper.example/r.png");
        }

        // Row 0 is "Rates held", as the opened article shows. Its heart deletes it from both the
        // list and the table.
        row.findViewById(R.id.favourite_news_row_like_image).performClick();
        assertEquals("Deletion Successfull....", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, saved.getAllFavouriteNewsPaper().getCount());

        // A title that is no longer saved stays in the list.
        View other = Screens.row(list, 0);
        // Deleted directly, so the row's own delete now finds nothing: the toast reports failure,
        // and the list keeps its row.
        saved.deleteFavouriteNews("Storm ends");
        other.findViewById(R.id.favourite_news_row_like_image).performClick();
        assertEquals("Deletion failed....", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        // With the table empty, getAllFavouriteNewsPaper returns null, not an empty cursor.
        assertNull(saved.getAllFavouriteNewsPaper());
    }

    @Test
    public void shareSendsTheArticleUrlAsText() {
        NewsUrlActivity article = openArticle("Rates held");
        article.findViewById(R.id.activity_news_url_share_button).performClick();
        Intent chooser = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT, and its plain-text body is
        // the article's address.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://paper.example/Rates held", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aLaterStartKeepsTheSavedFavourites() {
        new DataBaseAdapter(RuntimeEnvironment.getApplication()).addFavouriteNews("Rates held", "d", "i", "u");
        // A second helper made after a save sees the database as already there and keeps the saved
        // row.
        DataBaseHelper later = new DataBaseHelper(RuntimeEnvironment.getApplication());
        assertTrue(later.alreadyExists);
        assertEquals(1, new DataBaseAdapter(RuntimeEnvironment.getApplication()).getAllFavouriteNewsPaper().getCount());
    }
}

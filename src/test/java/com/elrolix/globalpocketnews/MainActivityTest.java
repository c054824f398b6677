/*
 * Robolectric tests of MainActivity's screens: the state it starts in, starting offline, the about
 * item, and moving between drawer screens with Back. Screens.pick picks a drawer entry by its
 * title. The test then checks the title and which tagged fragments are hidden. shows reports
 * whether any view in an activity's window displays a given text.
 */
package com.elrolix.globalpocketnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnHomeWithFourDrawerItems() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals("News", activity.getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("home") instanceof HomeFragment);
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        // Four drawer items, with only the all-news item checked at start.
        assertEquals(4, drawer.size());
        assertTrue(drawer.findItem(R.id.nav_all_news).isChecked());
        for (int id : new int[] {R.id.nav_category, R.id.nav_country_news, R.id.nav_favourite_news}) {
            assertFalse(drawer.findItem(id).isChecked());
        }
    }

    @Test
    public void offlineStartOpensNetActivityInANewTask() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starting with no active network must open NetActivity. The mask checks that both
        // NEW_TASK and CLEAR_TASK are set and ignores other flags.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetActivity.class.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, intent.getFlags() & flags);
        NetActivity net = Robolectric.buildActivity(NetActivity.class, intent).setup().get();
        assertTrue(shows(net, net.getString(R.string.no_connection)));
    }

    @Test
    public void aboutItemOpensAboutUs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(activity).clickMenuItem(R.id.about_us);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), intent.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertTrue(shows(about, about.getString(R.string.app_name)));
        assertTrue(shows(about, about.getString(R.string.about_text)));
    }

    @Test
    public void drawerSwitchesScreensAndBackReturnsToNews() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Parallel arrays: picking title i must leave fragment i unhidden. Every other tag is
        // either not made yet or not visible, and the loop ends back on News.
        String[] titles = {"Category News", "Country News", "Favourite News", "News"};
        String[] tags = {"category", "country", "favourite", "home"};
        for (int i = 0; i < titles.length; i++) {
            Screens.pick(activity, titles[i]);
            assertEquals(titles[i], activity.getTitle().toString());
            for (int j = 0; j < tags.length; j++) {
                Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tags[j]);
                // Home's list stays hidden until its results arrive, so it only counts as shown here.
                assertTrue(tags[j], i == j ? !shown.isHidden() : shown == null || !shown.isVisible());
            }
        }
        // Picked again, Country News is the same fragment with the country it had.
        Fragment country = activity.getSupportFragmentManager().findFragmentByTag("country");
        Screens.pick(activity, "Country News");
        TextView label = (TextView) activity.findViewById(R.id.country_news_fragment_select_country);
        // Text set directly on the label; it must survive switching screens because the same
        // fragment and view are reused.
        label.setText("India");
        Screens.pick(activity, "News");
        Screens.pick(activity, "Country News");
        assertSame(country, activity.getSupportFragmentManager().findFragmentByTag("country"));
        assertEquals("India", label.getText().toString());

        // Back from Country News returns to News: home unhidden, country hidden, and the activity
        // not finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("News", activity.getTitle().toString());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("home").isHidden());
        assertTrue(country.isHidden());
        assertFalse(activity.isFinishing());

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is fully open before Back; this Back must close
        // the drawer, not finish the activity.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The drawer slides shut over frames; each frame's draw moves it on.
        for (int frame = 0; frame < 60; frame++) {
            // 60 frames of 16 ms give the close animation about a second of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the
        // string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}

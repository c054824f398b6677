/*
 * Hosts the navigation drawer and swaps four screen fragments (home, category, country and
 * favourite) inside one container. Startup checks connectivity first. Without a network it hands
 * off to NetActivity and never builds the layout; with one it builds the toolbar and drawer and
 * shows home unless restored fragments were found. Fragments are added once under fixed tags and
 * afterwards only hidden or shown, so each keeps its state while off screen. The display,
 * back-handling and refresh code all rely on the fields, menu items and tags staying consistent.
 */
package com.elrolix.globalpocketnews;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import fragment.CategoryNews;
import fragment.CountryNewsFragment;
import fragment.FavouriteNewsFragment;
import fragment.HomeFragment;

import model.Utils;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private FragmentManager manager ;
    private HomeFragment home ;
    private CategoryNews category ;
    private CountryNewsFragment country ;
    private FavouriteNewsFragment favourite ;
    private Menu mMenu;
    private MenuItem mAll;
    private MenuItem mCategory;
    private MenuItem mCountry;
    private MenuItem mFavourite;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When offline, setContentView is never called and none of the fields get set; the
        // activity only forwards to NetActivity.
        if(Utils.checkForNetConnectivity(this)){
            Log.e("RECEIVER : " , "Network is available");
            loadRestView();
        }else {
            Log.e("RECEIVER : ", "NETWORK IS NOT AVAILABLE");
            Intent mIntent = new Intent(this, NetActivity.class);
            // These flags clear the task, so NetActivity replaces this activity's task instead of
            // stacking on top of it.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
        }
    }

    /**
     * Builds the UI. It must run before any drawer or menu callback, since back handling and
     * refresh read the menu-item fields and the manager set here.
     */
    private void loadRestView() {
        setContentView(R.layout.activity_main);
        setTitle("News");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar's drawer indicator match the drawer's current open or closed
        // state.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
         mMenu = navigationView.getMenu() ;
        mAll = mMenu.findItem(R.id.nav_all_news);
         mCategory = mMenu.findItem(R.id.nav_category);
         mCountry = mMenu.findItem(R.id.nav_country_news);
         mFavourite = mMenu.findItem(R.id.nav_favourite_news);
         manager = getSupportFragmentManager() ;
        // After a recreation the fragment manager has restored the fragments, each shown or hidden
        // as it was, and the drawer restores its checked item; the fields point at them again.
        home = (HomeFragment) manager.findFragmentByTag("home");
        category = (CategoryNews) manager.findFragmentByTag("category");
        country = (CountryNewsFragment) manager.findFragmentByTag("country");
        favourite = (FavouriteNewsFragment) manager.findFragmentByTag("favourite");

        // The drawer marks All News and adds home only when no tagged home fragment was found;
        // otherwise the restored fragments and checked item stand.
        if (home == null) {
            mAll.setChecked(true);
            displaySelectedScreen(R.id.nav_all_news);
        }
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }else if (mAll.isChecked()) {
            super.onBackPressed();
        }else {
            // The item is checked by hand because displaySelectedScreen never changes the checked
            // state, and the drawer highlight must stay in step.
            mAll.setChecked(true);
            displaySelectedScreen(R.id.nav_all_news);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        displaySelectedScreen(item.getItemId());
            // Returning true lets the NavigationView mark the tapped item as checked, and back
            // handling and refresh later read that state.
            return true;
    }

    /**
     * Each case hides whichever other fragments are visible, then shows the target or, on first
     * use, creates it and adds it under its tag. Each hide or show is its own commit, so the
     * commits are queued and run in order. An unknown id changes nothing but still closes the
     * drawer.
     */
    private void displaySelectedScreen(int item) {
        switch (item) {
            case R.id.nav_all_news:

                setTitle("News");

                // The null checks matter because a fragment field stays null until its screen is
                // first opened.
                if(country != null && country.isVisible()) {
                    manager.beginTransaction().hide(country).commit();
                }
                if(category != null && category.isVisible()) {
                    manager.beginTransaction().hide(category).commit();
                }
                if(favourite != null && favourite.isVisible()) {
                    manager.beginTransaction().hide(favourite).commit();
                }

                if(home != null){
                    manager.beginTransaction().show(home).commit();
                }else {
                    // The tag given here is the one findFragmentByTag uses after a recreation and
                    // on refresh, so it must match those lookups.
                    home = new HomeFragment() ;
                    manager.beginTransaction().add(R.id.main_activity_rootId,home,"home").commit();
                }

                break;

            case R.id.nav_country_news:

                setTitle("Country News");
                if(home != null && home.isVisible()){
                    manager.beginTransaction().hide(home).commit();
                }
                if(category != null && category.isVisible()){
                    manager.beginTransaction().hide(category).commit();
                }
                if(favourite != null && favourite.isVisible()) {
                    manager.beginTransaction().hide(favourite).commit();
                }

                if(country != null){
                    manager.beginTransaction().show(country).commit();
                }else{
                    country = new CountryNewsFragment() ;
                    manager.beginTransaction().add(R.id.main_activity_rootId,country,"country").commit();
                }

                break;
            case R.id.nav_category:

                setTitle("Category News");
                if(home != null && home.isVisible()){
                    manager.beginTransaction().hide(home).commit();
                }
                if(country != null && country.isVisible()){
                    manager.beginTransaction().hide(country).commit();
                }
                if(favourite != null && favourite.isVisible()) {
                    manager.beginTransaction().hide(favourite).commit();
                }
                if(category != null){
                    manager.beginTransaction().show(category).commit();
                }else {
                    category = new CategoryNews() ;
                    manager.beginTransaction().add(R.id.main_activity_rootId,category,"category").commit();
                }
                break;

            case R.id.nav_favourite_news:

                setTitle("Favourite News");
                if(home != null && home.isVisible()){
                    manager.beginTransaction().hide(home).commit();
                }
                if(country != null && country.isVisible()){
                    manager.beginTransaction().hide(country).commit();
                }
                if(category != null && category.isVisible()){
                    manager.beginTransaction().hide(category).commit();
                }

                if(favourite != null){
                    manager.beginTransaction().show(favourite).commit();
                }else{
                    favourite = new FavouriteNewsFragment() ;
                    manager.beginTransaction().add(R.id.main_activity_rootId,favourite,"favourite").commit();
                }
                break;
        }

        // Closing the drawer here covers both drawer taps and calls from back handling, where the
        // drawer is already closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.refresh_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.about_us) {
            startActivity(new Intent(this , AboutUsActivity.class));
            return true ;
        }
        else {
            // Any other item refreshes the currently selected screen by recreating its fragment
            if (mCategory.isChecked()) {
                setTitle("Category News");
                // Removing by tag, rather than through the field, targets the instance the manager
                // actually holds, including one restored after recreation; the new instance takes
                // the same tag. No branch handles Country News, so on that screen only the super
                // call runs.
                manager.beginTransaction().remove(manager.findFragmentByTag("category")).commit();
                category = new CategoryNews() ;
                manager.beginTransaction().add(R.id.main_activity_rootId, category, "category").commit();
            }
            if (mAll.isChecked()) {
                setTitle("News");
                manager.beginTransaction().remove(manager.findFragmentByTag("home")).commit();
                home = new HomeFragment() ;
                manager.beginTransaction().add(R.id.main_activity_rootId, home, "home").commit();
            }
            if (mFavourite.isChecked()) {
                setTitle("Favourite News");
                manager.beginTransaction().remove(manager.findFragmentByTag("favourite")).commit();
                favourite = new FavouriteNewsFragment() ;
                manager.beginTransaction().add(R.id.main_activity_rootId, favourite, "favourite").commit();
            }
        }
        // Reached by every item except About Us, whether or not a screen was refreshed.
        return super.onOptionsItemSelected(item);
    }


}

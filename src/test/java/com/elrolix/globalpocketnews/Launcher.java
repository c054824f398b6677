/*
 * Starts NewsApiStandIn with the sample articles, launches MainActivity and waits until home is
 * ready. Home is ready when every list under the home root's first child has an adapter and the
 * root is shown. It then prints the title, each drawer item with a checked marker, and the rows of
 * every shown RecyclerView. printLists walks the view tree depth first, and texts joins each row's
 * TextView texts into one line.
 */
package com.elrolix.globalpocketnews;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import newsapi.NewsApiStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's host part, not a test: starts the news stand-in with its sample articles,
 * launches MainActivity through Robolectric, lets posted work run and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        NewsApiStandIn.start("stubs/newsapi/articles.json");
        // The finally stops the server even when the wait or the printing throws.
        try {
            final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            Screens.await(new Screens.Condition() {
                @Override
                public boolean holds() {
                    // Home shows once the Guardian UK result is in; the other lists may follow it.
                    ViewGroup lists = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.home_rootId)).getChildAt(0);
                    // Every child of that first child is cast to RecyclerView.
                    for (int i = 0; i < lists.getChildCount(); i++) {
                        if (((RecyclerView) lists.getChildAt(i)).getAdapter() == null) {
                            return false;
                        }
                    }
                    return activity.findViewById(R.id.home_rootId).isShown();
                }
            });
            System.out.println("== " + activity.getTitle());
            Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
            for (int i = 0; i < drawer.size(); i++) {
                // "[x]" marks the checked drawer item and "[ ]" marks the others.
                System.out.println("drawer: " + (drawer.getItem(i).isChecked() ? "[x] " : "[ ] ") + drawer.getItem(i).getTitle());
            }
            printLists(activity.getWindow().getDecorView());
        } finally {
            NewsApiStandIn.stop();
        }
    }

    private static void printLists(View view) {
        // Only shown lists are printed, so lists in hidden fragments are left out. The walk does
        // not go into a RecyclerView's own children; its rows are read through Screens.row.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            System.out.println("-- " + view.getResources().getResourceEntryName(view.getId()));
            // The adapter is checked in the loop condition, so a list with no adapter prints only
            // its name line.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                System.out.println("   " + texts(Screens.row(list, i)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String texts(View view) {
        // Each TextView gives its text and a space, in depth-first order. A row with title "a" and
        // description "b" prints "a b ", and a view that is neither a TextView nor a ViewGroup
        // adds nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}

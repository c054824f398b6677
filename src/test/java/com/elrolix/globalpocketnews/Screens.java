package com.elrolix.globalpocketnews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/** What the Robolectric tests and the launcher do as a user and a host would. */
class Screens {

    interface Condition {
        boolean holds();
    }

    /** Runs posted work, as the main thread would, until the condition holds or ten seconds pass. */
    static void await(Condition condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.holds(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The row at a position as the list's adapter creates and binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Taps the drawer item with that title. */
    static void pick(MainActivity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        activity.findViewById(R.id.nav_view).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent opens NewsUrlActivity on that article. */
    static void assertOpensArticle(Intent intent, String url, String title, String description, String image) {
        assertEquals(NewsUrlActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("webAddress"));
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(description, intent.getStringExtra("description"));
        assertEquals(image, intent.getStringExtra("image_url"));
    }
}

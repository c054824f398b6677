/*
 * Shows the saved favourite news in a vertical list. When the activity is created, it reads every
 * FAVOURITE_NEWS row into a FavouriteNews object, closes the cursor and binds the list to the
 * recycler view. When nothing is saved, it shows a toast instead.
 */
package fragment;

import adapter.FavouriteNewsAdapter;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elrolix.globalpocketnews.R;

import db.DataBaseAdapter;
import db.DataBaseHelper;

import java.util.ArrayList;

import model.FavouriteNews;

public class FavouriteNewsFragment extends Fragment{

    private RecyclerView newsRecyclerView;

    private ArrayList<FavouriteNews> mFavouriteNewsList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return  inflater.inflate(R.layout.favourite_news_fragment,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle("Favourite News");
        // Looked up through the activity once it has been created.
        newsRecyclerView = getActivity().findViewById(R.id.favourite_news_recyclerView);

        mFavouriteNewsList = new ArrayList<>();
        DataBaseAdapter dataBaseAdapter = new DataBaseAdapter(getActivity());
        Cursor cursor = dataBaseAdapter.getAllFavouriteNewsPaper();
        // getAllFavouriteNewsPaper returns null for an empty table, so null here means "nothing
        // saved" and leads to the toast branch.
        if(cursor!=null){
            while (cursor.moveToNext()){
                String newsTitle = cursor.getString(cursor.getColumnIndex(DataBaseHelper.NEWS_TITLE));
                String newsDescription= cursor.getString(cursor.getColumnIndex(DataBaseHelper.NEWS_DESCRIPTION));
                String imageUrl= cursor.getString(cursor.getColumnIndex(DataBaseHelper.IMAGE_URL));
                String newsUrl = cursor.getString(cursor.getColumnIndex(DataBaseHelper.NEWS_URL));
                // The argument order here is title, description, image URL, news URL, which
                // differs from the HomeNews order.
                mFavouriteNewsList.add(new FavouriteNews(newsTitle,newsDescription,imageUrl,newsUrl));
            }
            cursor.close();
            FavouriteNewsAdapter newsAdapter  = new FavouriteNewsAdapter(mFavouriteNewsList,getActivity());

            // Only the non-empty branch sets the layout manager and adapter. In the empty case,
            // the recycler view is left with neither.
            newsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            newsRecyclerView.setHasFixedSize(true);
            newsRecyclerView.setAdapter(newsAdapter);
        }
        else{
            Toast.makeText(getActivity(), "There is no favorite news paper..", Toast.LENGTH_SHORT).show();
        }

    }
}

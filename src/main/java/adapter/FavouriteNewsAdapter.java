/*
 * Shows saved favourite articles in a RecyclerView and lets the user open or unsave each one.
 * Binding fills the title, the description and a Glide-loaded image. Tapping any of those three
 * starts NewsUrlActivity with the entry's fields as extras. Tapping the like image deletes the
 * database row by title and, on success, removes the entry from the in-memory list. The list is
 * shared by reference with the caller and is changed here on deletion.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.elrolix.globalpocketnews.NewsUrlActivity;
import com.elrolix.globalpocketnews.R;

import db.DataBaseAdapter;

import java.util.ArrayList;

import model.FavouriteNews;

public class FavouriteNewsAdapter extends RecyclerView.Adapter<FavouriteNewsAdapter.MyViewHolder> {
    private ArrayList<FavouriteNews> mFavouriteNewsList;
    private Context mContext;

    public FavouriteNewsAdapter(ArrayList<FavouriteNews> mFavouriteNewsList, Context context) {
        this.mFavouriteNewsList = mFavouriteNewsList;
        mContext = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_news_row, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Every bind replaces all four listeners, so a recycled holder never keeps the previous
     * entry's handlers; each listener captures the position given to this bind.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(mFavouriteNewsList.get(position).getmNewsTitle());
        holder.description.setText(mFavouriteNewsList.get(position).getmNewsDescription());
        Glide.with(mContext).load(mFavouriteNewsList.get(position).getmImageUrl()).into(holder.newsImage);

        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoUrlActivity(position);
            }
        });

        holder.description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoUrlActivity(position);
            }
        });

        holder.newsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoUrlActivity(position);
            }
        });

        holder.likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteTheRecord(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFavouriteNewsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView newsImage;
        ImageView likeImage;
        TextView title;
        TextView description;

        public MyViewHolder(View itemView) {
            super(itemView);
            newsImage = itemView.findViewById(R.id.favourite_news_row_news_image);
            title = itemView.findViewById(R.id.favourite_news_row_title);
            description = itemView.findViewById(R.id.favourite_news_row_description);
            likeImage = itemView.findViewById(R.id.favourite_news_row_like_image);
        }
    }

    /**
     * Deletes the database row whose title matches this entry's title, and the returned count
     * decides the outcome. A count of zero leaves the list untouched and only shows the failure
     * toast.
     */
    private void deleteTheRecord(int position) {
        DataBaseAdapter dataBaseAdapter = new DataBaseAdapter(mContext);
        int row = dataBaseAdapter.deleteFavouriteNews(mFavouriteNewsList.get(position).getmNewsTitle());
        if(row > 0) {
            Toast.makeText(mContext, "Deletion Successfull....", Toast.LENGTH_SHORT).show();
            // The entry is removed from the list only after the database reports at least one
            // deleted row, so the screen and the stored favourites stay in step.
            mFavouriteNewsList.remove(position);
            notifyDataSetChanged();
            notifyItemRangeChanged(0, mFavouriteNewsList.size());
        }
        else{
            Toast.makeText(mContext, "Deletion failed....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Packs the entry's URL, title, description and image URL under the keys that NewsUrlActivity
     * reads back, so those key strings must match on both sides.
     */
    private void gotoUrlActivity(int position) {
        Intent mIntent = new Intent(mContext , NewsUrlActivity.class);
        mIntent.putExtra("webAddress" , mFavouriteNewsList.get(position).getmNewsUrl());
        mIntent.putExtra("title" , mFavouriteNewsList.get(position).getmNewsTitle());
        mIntent.putExtra("description" , mFavouriteNewsList.get(position).getmNewsDescription());
        mIntent.putExtra("image_url" , mFavouriteNewsList.get(position).getmImageUrl());
        mContext.startActivity(mIntent);
    }
}

/*
 * Shows fetched home-screen articles in a RecyclerView, one row per HomeNews with a title, a
 * description and an image loaded through Glide. Tapping the title, the description or the image
 * opens NewsUrlActivity with the entry's URL, title, description and image address as extras.
 * These are the same keys FavouriteNewsAdapter sends, so the detail screen can save the article as
 * a favourite. The list is kept by reference and is never changed here.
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

import com.bumptech.glide.Glide;
import com.elrolix.globalpocketnews.NewsUrlActivity;
import com.elrolix.globalpocketnews.R;

import java.util.ArrayList;

import model.HomeNews;

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<HomeNews> mHomeNewsList;

    public HomeNewsAdapter(Context context, ArrayList<HomeNews> homeNewsList) {
        mContext = context;
        mHomeNewsList = homeNewsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take its layout
        // params from the RecyclerView, while leaving the attaching to the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Rebinding a recycled holder overwrites the text, the image and all three listeners, so
        // nothing from the prior entry survives.
        holder.newsTitleTv.setText(mHomeNewsList.get(position).getNewsTitle());
        holder.newsDescriptionTv.setText(mHomeNewsList.get(position).getNewsDescription());
        Glide.with(mContext).load(mHomeNewsList.get(position).getNewsImage()).into(holder.newsImageIV);

        holder.newsTitleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoUrlActivity(position);
            }
        });
        holder.newsDescriptionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoUrlActivity(position);
            }
        });
        holder.newsImageIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoUrlActivity(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the current list size; an empty list shows no rows.
        return mHomeNewsList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView newsTitleTv;
        TextView newsDescriptionTv;
        ImageView newsImageIV;

        public MyViewHolder(View itemView) {
            super(itemView);
            newsTitleTv = itemView.findViewById(R.id.home_row_news_title);
            newsDescriptionTv = itemView.findViewById(R.id.home_row_news_description);
            newsImageIV = itemView.findViewById(R.id.home_row_news_image);
        }
    }

    /**
     * Every call reads the entry at this position from the list at click time, so the extras
     * reflect what the list holds when the row is tapped.
     */
    private void gotoUrlActivity(int position) {
        Intent mIntent = new Intent(mContext , NewsUrlActivity.class);
        mIntent.putExtra("webAddress" , mHomeNewsList.get(position).getNewsUrl());
        mIntent.putExtra("title" , mHomeNewsList.get(position).getNewsTitle());
        mIntent.putExtra("description" , mHomeNewsList.get(position).getNewsDescription());
        mIntent.putExtra("image_url" , mHomeNewsList.get(position).getNewsImage());
        mContext.startActivity(mIntent);
    }
}

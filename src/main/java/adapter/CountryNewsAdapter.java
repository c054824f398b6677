/*
 * Supplies rows to an AdapterView from a list of CountryNews entries, one row per entry showing a
 * flag image, a paper name and a locale text. Rows are inflated once and then recycled: the inner
 * holder caches the three child views on the row's tag, so rebinding skips view lookups. The list
 * is held by reference, so the caller's later changes to it show up on the next count or bind.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrolix.globalpocketnews.R;

import java.util.ArrayList;

import model.CountryNews;

public class CountryNewsAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<CountryNews> mCountryNewsList;

    public CountryNewsAdapter(Context context, ArrayList<CountryNews> countryNewsList) {
        mContext = context;
        mCountryNewsList = countryNewsList;
    }

    @Override
    public int getCount() {
        return mCountryNewsList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCountryNewsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id matches the same entry only while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder ;
        // A null view means no recycled row is available; otherwise the tag set below already
        // holds that row's holder.
        if(view == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.country_news_row , null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        holder.countryFlag.setImageResource(mCountryNewsList.get(position).getmCountryFlag());
        holder.paperName.setText(mCountryNewsList.get(position).getmPaperName());
        holder.countryLocale.setText(mCountryNewsList.get(position).getmCountryLocale());

        return view;
    }

    class ViewHolder {
        ImageView countryFlag;
        TextView paperName ;
        TextView countryLocale ;

        ViewHolder(View v) {
            countryFlag = v.findViewById(R.id.country_news_row_flag);
            paperName = v.findViewById(R.id.country_news_row_country_name);
            countryLocale = v.findViewById(R.id.country_news_row_country_code);
        }
    }
}

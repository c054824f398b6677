/*
 * Lets the user pick a country from the database and lists that country's newspapers; tapping one
 * opens its link in UrlActivity. A click on the select label loads the country names into a
 * SpinnerDialog and shows it. Choosing a name sets the label text and fills the list from the
 * joined country and links query. The address list keeps the links in the same order as the
 * displayed rows, and onItemClick depends on that order.
 */
package fragment;

import adapter.CountryNewsAdapter;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrolix.globalpocketnews.R;
import com.elrolix.globalpocketnews.UrlActivity;

import db.DataBaseAdapter;
import db.DataBaseHelper;

import in.galaxyofandroid.spinerdialog.OnSpinerItemClick;
import in.galaxyofandroid.spinerdialog.SpinnerDialog;

import java.util.ArrayList;

import model.CountryFlag;
import model.CountryNews;

public class CountryNewsFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    TextView selectCountryTv;
    SpinnerDialog mCountrySpinnerDialog;
    DataBaseAdapter dataBaseAdapter;
    ListView countryNewsList;
    ArrayList<String> address;

    private String locale;
    private int mFlagId ;
    private String mNewsPaperName;
    ArrayList<CountryNews> mNewsPaperList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.country_news_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getActivity().setTitle("Country News");
        // The label is looked up through the activity rather than through the view passed in.
        this.selectCountryTv = getActivity().findViewById(R.id.country_news_fragment_select_country);
        selectCountryTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.country_news_fragment_select_country: {
                // A new dialog with freshly read names is built on every click, then shown.
                selectYourCountry();
                mCountrySpinnerDialog.showSpinerDialog();
                break;
            }
        }
    }


    private boolean selectYourCountry() {
        DataBaseAdapter dataBaseAdapter = new DataBaseAdapter(getActivity());

        Cursor cursor = dataBaseAdapter.getCountryName();

        ArrayList<String> countries = new ArrayList<>();
        // The names arrive already sorted by getCountryName, so the dialog lists them
        // alphabetically.
        while (cursor.moveToNext()) {
            countries.add(cursor.getString(cursor.getColumnIndex(DataBaseHelper.COUNTRY_NAME)));
        }
        cursor.close();
        mCountrySpinnerDialog = new SpinnerDialog(getActivity(), countries, "Select Country");
        mCountrySpinnerDialog.bindOnSpinerListener(new OnSpinerItemClick() {
            @Override
            public void onClick(String s, int i) {
                selectCountryTv.setText(s);
                // The chosen name is the key for both the locale query and the paper query.
                displayListOfCountryNewsPaper(s);
            }
        });

        return false;
    }

    private void displayListOfCountryNewsPaper(String countryName) {
        this.dataBaseAdapter = new DataBaseAdapter(getActivity());
        // Null when no country row has exactly this name.
        this.locale = dataBaseAdapter.getCountryLocale(countryName);
        Cursor cursor = dataBaseAdapter.getPaperNameAndPaperLink(countryName);
        address = new ArrayList<>();
        mNewsPaperList = new ArrayList<>();
        while (cursor.moveToNext()) {
            address.add(cursor.getString(cursor.getColumnIndex(DataBaseHelper.LINKS)));
            // The flag depends only on the locale, so every row gets the same resource ID.
            mFlagId = CountryFlag.getBitmapResId(locale);
            // Arguments are passed in this order: paper name, locale, flag resource ID.
            mNewsPaperList.add(new CountryNews(cursor.getString(cursor.getColumnIndex(DataBaseHelper.PAPER_NAME)), locale,mFlagId));
        }
        cursor.close();
        countryNewsList = getActivity().findViewById(R.id.country_news_fragment_list);


        CountryNewsAdapter countryNewsAdapter = new CountryNewsAdapter(getActivity(),mNewsPaperList);
        countryNewsList.setAdapter(countryNewsAdapter);
        countryNewsList.setOnItemClickListener(this);


    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(getActivity(), UrlActivity.class);
        // Position indexes address directly, because address and mNewsPaperList are filled in the
        // same loop and appear in the same order.
        intent.putExtra("webAddress",address.get(position));
        startActivity(intent);

    }
}

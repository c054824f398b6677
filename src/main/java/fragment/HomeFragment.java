/*
 * Shows a home screen of seven horizontal article rows, one row per news source, each filled from
 * its own network request. onCreateView inflates the layout, and onActivityCreated then shows a
 * progress dialog, wires each RecyclerView to its own horizontal layout manager and starts a
 * thread that builds the seven lists and sends one NetworkTask request per source. Each request
 * carries its own request code and reports to a shared DownloadResultReceiver, which calls
 * receiveResult. setData uses the code to pick the add method that appends that source's articles
 * and sets a new adapter. initializeAllField must run before populateData, because the requests
 * pass mReceiver and the add methods use the recycler views.
 */
package fragment;

import adapter.HomeNewsAdapter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.elrolix.globalpocketnews.R;

import java.util.ArrayList;

import model.Constants;
import model.HomeNews;

import networktask.DownloadResultReceiver;
import networktask.NetworkTask;

/**
 * Receives network results through DownloadResultReceiver.ReceiveResult, so receiveResult is the
 * single entry point for every source's data.
 */
public class HomeFragment extends Fragment
implements DownloadResultReceiver.ReceiveResult{
    private String language = "en";
    /**
     * One row per source, looked up in initializeAllField; each add method sets a new adapter on
     * its own view.
     */
    private RecyclerView mGoogleNewsRecyclerView,mABCNewsRecyclerView,
            mTheHinduRecyclerView,mTimesOfIndiaRecyclerView,
            mNewYorkTimesRecyclerView,mGuardian_AU_RecyclerView,
            mGuardian_UK_RecyclerView;
    /**
     * Parallel to the recycler views: each list is created in populateData before any request is
     * sent and only grows as results for its request code arrive.
     */
    private ArrayList<HomeNews> mGoogleNewsList,mTheHinduNewsList
            ,mTheTimeOfIndiaNewsList,mABCNewsList,
            mNewYorkTimesNewsList, mGuardian_AU_NewsList,
            mGuardian_UK_NewsList;
    /**
     * Built in initializeAllField and shared by all seven requests; setData tells the results
     * apart only by request code.
     */
    private DownloadResultReceiver mReceiver;

    /**
     * Shown non-cancelable in initializeAllField; it is dismissed by a STATUS_ERROR result, by the
     * Guardian UK result, or in onDestroyView.
     */
    private ProgressDialog progressDialog;
    private ScrollView scrollView,homeView;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.home_fragment,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle("News");
        // This must run before the thread starts, since populateData passes mReceiver into every
        // request and the results need the recycler views already configured.
        initializeAllField();

        // populateData runs off the main thread; the views are touched later only from
        // receiveResult, through the receiver.
        Thread netThread = new Thread(new Runnable() {
            @Override
            public void run() {
                populateData();
            }
        });
        netThread.start();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Results still on their way are dropped, and the dialog goes with the views it covers.
        mReceiver.setReceiver(null);
        progressDialog.dismiss();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    private void initializeAllField(){
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("please wait..");
        // With cancel disabled, the back key cannot close the dialog, so only the dismiss calls in
        // this class remove it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // It stays as the layout sets it until setData handles the Guardian UK result.
        homeView = getActivity().findViewById(R.id.home_rootId);

        // The Handler is created on the thread running onActivityCreated, the main thread, which
        // is the thread the receiver is bound to.
        mReceiver = new DownloadResultReceiver(new Handler());
        // The fragment registers itself as the callback target; onDestroyView clears it again.
        mReceiver.setReceiver(this);
        // Each row gets its own LinearLayoutManager, because a layout manager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager googleManager = new LinearLayoutManager(getActivity());
        googleManager.setOrientation(LinearLayoutManager.HORIZONTAL);
         // The lookup goes through the activity; it finds the fragment's views because
         // onCreateView has already returned them into the activity's hierarchy.
         mGoogleNewsRecyclerView = getActivity()
                .findViewById(R.id.home_fragment_google_recycler_view);
        // setHasFixedSize lets the RecyclerView skip a relayout of itself when adapter contents
        // change; its size comes from the layout alone.
        mGoogleNewsRecyclerView.setHasFixedSize(true);
         mGoogleNewsRecyclerView.setLayoutManager(googleManager);

        LinearLayoutManager abcManager = new LinearLayoutManager(getActivity());
        abcManager.setOrientation(LinearLayoutManager.HORIZONTAL);
         mABCNewsRecyclerView = getActivity()
                .findViewById(R.id.home_fragment_abc_recycler_view);
        mABCNewsRecyclerView.setHasFixedSize(true);
         mABCNewsRecyclerView.setLayoutManager(abcManager);


        LinearLayoutManager theHinduManager = new LinearLayoutManager(getActivity());
        theHinduManager.setOrientation(LinearLayoutManager.HORIZONTAL);
         mTheHinduRecyclerView = getActivity()
                .findViewById(R.id.home_fragment_the_hindu_recycler_view);
        mTheHinduRecyclerView.setHasFixedSize(true);
         mTheHinduRecyclerView.setLayoutManager(theHinduManager);


        LinearLayoutManager timeOfIndiaManager = new LinearLayoutManager(getActivity());
        timeOfIndiaManager.setOrientation(LinearLayoutManager.HORIZONTAL);
         mTimesOfIndiaRecyclerView = getActivity()
                .findViewById(R.id.home_fragment_time_of_india_recycler_view);
        mTimesOfIndiaRecyclerView.setHasFixedSize(true);
         mTimesOfIndiaRecyclerView.setLayoutManager(timeOfIndiaManager);

        LinearLayoutManager newYorkTimesManager = new LinearLayoutManager(getActivity());
        newYorkTimesManager.setOrientation(LinearLayoutManager.HORIZONTAL);
         mNewYorkTimesRecyclerView = getActivity()
                .findViewById(R.id.home_fragment_new_york_times_recycler_view);
        mNewYorkTimesRecyclerView.setHasFixedSize(true);
         mNewYorkTimesRecyclerView.setLayoutManager(newYorkTimesManager);

        LinearLayoutManager guardian_AU_Manager = new LinearLayoutManager(getActivity());
        guardian_AU_Manager.setOrientation(LinearLayoutManager.HORIZONTAL);
         mGuardian_AU_RecyclerView = getActivity()
                .findViewById(R.id.home_fragment_guardian_au_recycler_view);
        mGuardian_AU_RecyclerView.setHasFixedSize(true);
         mGuardian_AU_RecyclerView.setLayoutManager(guardian_AU_Manager);

        LinearLayoutManager guardian_UK_Manager = new LinearLayoutManager(getActivity());
        guardian_UK_Manager.setOrientation(LinearLayoutManager.HORIZONTAL);
         mGuardian_UK_RecyclerView = getActivity()
                .findViewById(R.id.home_fragment_guardian_uk_recycler_view);
        mGuardian_UK_RecyclerView.setHasFixedSize(true);
         mGuardian_UK_RecyclerView.setLayoutManager(guardian_UK_Manager);
    }

    /*
    * Request the news data for every recycler view
    *
    * */
    private void populateData(){

        // New lists on every call mean a second populateData starts each row from empty rather
        // than appending to old results.
        mGoogleNewsList = new ArrayList<HomeNews>();
        mABCNewsList = new ArrayList<HomeNews>();
        mTheHinduNewsList= new ArrayList<HomeNews>();
        mTheTimeOfIndiaNewsList= new ArrayList<HomeNews>();
        mNewYorkTimesNewsList= new ArrayList<HomeNews>();
        mGuardian_AU_NewsList = new ArrayList<HomeNews>();
        mGuardian_UK_NewsList = new ArrayList<HomeNews>();
        // Called once, before the first getNewsData call, with the same activity that every
        // request below uses.
        NetworkTask.makeRequestQueue(getActivity());
        /*
        * Get data for Google News recycler view
        *
        * */
        String googleNewsUrl = "https://newsapi.org/v1/articles?source=google-news&sortBy=top&apiKey=YOUR_NEWS_API_KEY";
        // Each source gets its own request code, and setData matches the request_code of each
        // result against the same constants.
        NetworkTask.getNewsData(getActivity(),googleNewsUrl,mReceiver, Constants.GOOGLE_REQUEST_CODE);
        /*
        *
        * get data for ABC News Australia
        * */
        String abcNewsUrl = "https://newsapi.org/v1/articles?source=abc-news-au&sortBy=top&apiKey=YOUR_NEWS_API_KEY";
        // The steps match the Google request; only the URL and the request code change.
        NetworkTask.getNewsData(getActivity(),abcNewsUrl,mReceiver,Constants.ABC_REQUEST_CODE);
        /*
        *Get data for The Hindu
        * */
        String theHinduUrl = "https://newsapi.org/v1/articles?source=the-hindu&sortBy=top&apiKey=YOUR_NEWS_API_KEY";
        NetworkTask.getNewsData(getActivity(),theHinduUrl,mReceiver,Constants.THE_HINDU_REQUEST_CODE);
        /*
        *Get data for Times of India
        * */
        String timeOfIndiaUrl = "https://newsapi.org/v1/articles?source=the-times-of-india&sortBy=top&apiKey=YOUR_NEWS_API_KEY";
        NetworkTask.getNewsData(getActivity(),timeOfIndiaUrl,mReceiver,Constants.THE_TIMES_OF_INDIA_REQUEST_CODE);
        /*
        Get data for NewYorkTimes
        *
        * */
        String newYorkTimesUrl = "https://newsapi.org/v1/articles?source=the-new-york-times&sortBy=top&apiKey=YOUR_NEWS_API_KEY";
       NetworkTask.getNewsData(getActivity(),newYorkTimesUrl,mReceiver,Constants.THE_NEW_YORK_TIMES_REQUEST_CODE);

        /*
        * Get data for The Guardian AU
        *
        * */

        String theGuardian_AU_Url = "https://newsapi.org/v1/articles?source=the-guardian-au&sortBy=top&apiKey=YOUR_NEWS_API_KEY";
       NetworkTask.getNewsData(getActivity(),theGuardian_AU_Url , mReceiver, Constants.THE_GUARDIAN_AU_REQUEST_CODE);

        /*
        * Get data for The Guardian_UK
        *
        * */

        String theGuardian_UK_Url = "https://newsapi.org/v1/articles?source=the-guardian-uk&sortBy=top&apiKey=YOUR_NEWS_API_KEY";
         // The Guardian UK result is the one setData uses to dismiss the dialog and show homeView, whatever
         // has arrived for the other codes.
         NetworkTask.getNewsData(getActivity(),theGuardian_UK_Url, mReceiver, Constants.THE_GUARDIAN_UK_REQUEST_CODE);



    }

    /**
     * STATUS_FINISHED carries articles, STATUS_ERROR only dismisses the dialog, and any other code
     * is ignored.
     */
    @Override
    public void receiveResult(int resultCode, Bundle bundle) {
        // resultCode says whether the request finished or failed; which source it belongs to is
        // read later from the bundle.
        switch (resultCode){
            case NetworkTask.STATUS_FINISHED:
                // Only finished results carry a bundle with articles and a request_code, which
                // setData reads.
                setData(bundle);
                break;
            case NetworkTask.STATUS_ERROR:
                // This dismisses the dialog without showing homeView; only the Guardian UK request
                // makes homeView visible.
                progressDialog.dismiss();
                break;
            default:
                break;
        }

    }

    private void setData(Bundle bundle) {
        // getInt returns 0 when the key is absent, so such a bundle matches a branch only if one
        // of the request code constants is 0.
        int requestCode = bundle.getInt("request_code");
        // These are separate ifs, not else-ifs; if two constants had the same value, both branches
        // would run for one result.
        if (requestCode ==Constants.GOOGLE_REQUEST_CODE){
            addDataToGoogleNewsList(bundle);
        }
        if(requestCode == Constants.ABC_REQUEST_CODE){
            addDataToABCNewsList(bundle);
        }
        if (requestCode ==Constants.THE_HINDU_REQUEST_CODE){
            addDataToHinduNewsList(bundle);
        }
        if(requestCode ==Constants.THE_TIMES_OF_INDIA_REQUEST_CODE){
            addDataToTimesOfIndiaList(bundle);
        }
        if(requestCode == Constants.THE_NEW_YORK_TIMES_REQUEST_CODE){
            addDataToNewYorkTimeNewsList(bundle);
        }
        if (requestCode == Constants.THE_GUARDIAN_AU_REQUEST_CODE){
            addDataToGuardianAUNewsList(bundle);
        }
        if(requestCode == Constants.THE_GUARDIAN_UK_REQUEST_CODE){
            addDataToGuardianUKNewsList(bundle);
            // Only this source ends the loading state. If its result never comes, the dialog stays
            // up unless STATUS_ERROR arrives.
            progressDialog.dismiss();
            homeView.setVisibility(View.VISIBLE);
        }
    }
    /*
    * To add data to Google News ArrayList
    *
    *
    *
    * */
    private void addDataToGoogleNewsList(Bundle bundle){
     // The four arrays are parallel: index i of each describes the same article.
     String[] titles = bundle.getStringArray("title");
      String[] descriptions = bundle.getStringArray("description");
      String[] newsUrls = bundle.getStringArray("news_url");
      String[] imageUrls = bundle.getStringArray("image_url");
      // The loop length comes from titles, so the other three arrays must have at least as many
      // elements; 10 titles give 10 HomeNews items, indexes 0 to 9.
      for(int i =0; i < titles.length; i++){
       mGoogleNewsList.add(new HomeNews(titles[i], descriptions[i], newsUrls[i], imageUrls[i]));
      }
        // A new adapter is set on every result. Because the list is only appended to, a second
        // Google News result shows both batches, e.g. 10 + 10 = 20 items.
        HomeNewsAdapter adapter = new HomeNewsAdapter(getActivity(), mGoogleNewsList);
        mGoogleNewsRecyclerView.setAdapter(adapter);

    }
    /*
    * TO add data to ABCNews List
    *
    *
    * */
    private void addDataToABCNewsList(Bundle bundle){
        // Same pattern as the Google method: read the parallel arrays, append to this source's
        // list, then set a new adapter over the whole list.
        String[] titles = bundle.getStringArray("title");
        String[] descriptions = bundle.getStringArray("description");
        String[] newsUrls = bundle.getStringArray("news_url");
        String[] imageUrls = bundle.getStringArray("image_url");
        for(int i =0; i < titles.length; i++){
            mABCNewsList.add(new HomeNews(titles[i], descriptions[i], newsUrls[i], imageUrls[i]));
        }
        // Repeated ABC results accumulate, because the list is never cleared here.
        HomeNewsAdapter adapter = new HomeNewsAdapter(getActivity(), mABCNewsList);
        mABCNewsRecyclerView.setAdapter(adapter);

    }
    /*
    * To add data to THE Hindu List
    *
    *
    * */
    private void addDataToHinduNewsList(Bundle bundle){
        // Hindu results follow the same parallel array layout under the same four keys.
        String[] titles = bundle.getStringArray("title");
        String[] descriptions = bundle.getStringArray("description");
        String[] newsUrls = bundle.getStringArray("news_url");
        String[] imageUrls = bundle.getStringArray("image_url");
        for(int i =0; i < titles.length; i++){
            mTheHinduNewsList.add(new HomeNews(titles[i], descriptions[i], newsUrls[i], imageUrls[i]));
        }
        // The adapter wraps the whole accumulated list, not just this batch.
        HomeNewsAdapter adapter = new HomeNewsAdapter(getActivity(), mTheHinduNewsList);
        mTheHinduRecyclerView.setAdapter(adapter);
    }

    /*
    * To add data to Times Of India  List
    *
    *
    * */
    private void addDataToTimesOfIndiaList(Bundle bundle){
        // Times of India results use the same keys; titles.length decides how many items are
        // added.
        String[] titles = bundle.getStringArray("title");
        String[] descriptions = bundle.getStringArray("description");
        String[] newsUrls = bundle.getStringArray("news_url");
        String[] imageUrls = bundle.getStringArray("image_url");
        for(int i =0; i < titles.length; i++){
            mTheTimeOfIndiaNewsList.add(new HomeNews(titles[i], descriptions[i], newsUrls[i], imageUrls[i]));
        }
        // Setting a new adapter replaces whatever this row showed before.
        HomeNewsAdapter adapter = new HomeNewsAdapter(getActivity(), mTheTimeOfIndiaNewsList);
        mTimesOfIndiaRecyclerView.setAdapter(adapter);
    }


    /*
    * To add data to New York Times List
    *
    *
    * */
    private void addDataToNewYorkTimeNewsList(Bundle bundle){
        // New York Times results are read the same way as every other source.
        String[] titles = bundle.getStringArray("title");
        String[] descriptions = bundle.getStringArray("description");
        String[] newsUrls = bundle.getStringArray("news_url");
        String[] imageUrls = bundle.getStringArray("image_url");
        for(int i =0; i < titles.length; i++){
            mNewYorkTimesNewsList.add(new HomeNews(titles[i], descriptions[i], newsUrls[i], imageUrls[i]));
        }
        // This row is refreshed only when a result with the New York Times request code arrives.
        HomeNewsAdapter adapter = new HomeNewsAdapter(getActivity(), mNewYorkTimesNewsList);
        mNewYorkTimesRecyclerView.setAdapter(adapter);
    }

    /*
    * To Guardian AU News List
    *
    * */
    private void addDataToGuardianAUNewsList(Bundle bundle){
        // Guardian AU results fill their own list; unlike Guardian UK, this source's result leaves
        // the dialog and homeView unchanged.
        String[] titles = bundle.getStringArray("title");
        String[] descriptions = bundle.getStringArray("description");
        String[] newsUrls = bundle.getStringArray("news_url");
        String[] imageUrls = bundle.getStringArray("image_url");
        for(int i =0; i < titles.length; i++){
            mGuardian_AU_NewsList.add(new HomeNews(titles[i], descriptions[i], newsUrls[i], imageUrls[i]));
        }
        // A new adapter holds the accumulated Guardian AU list.
        HomeNewsAdapter adapter = new HomeNewsAdapter(getActivity(), mGuardian_AU_NewsList);
        mGuardian_AU_RecyclerView.setAdapter(adapter);
    }

    /*
    * To Guardian UK List
    *
    * */
    private void addDataToGuardianUKNewsList(Bundle bundle){
        // The Guardian UK arrays are read here, and setData then ends the loading state after this
        // method returns.
        String[] titles = bundle.getStringArray("title");
        String[] descriptions = bundle.getStringArray("description");
        String[] newsUrls = bundle.getStringArray("news_url");
        String[] imageUrls = bundle.getStringArray("image_url");
        for(int i =0; i < titles.length; i++){
            mGuardian_UK_NewsList.add(new HomeNews(titles[i], descriptions[i], newsUrls[i], imageUrls[i]));
        }
        // This adapter is set before the dialog is dismissed and homeView is shown in setData.
        HomeNewsAdapter adapter = new HomeNewsAdapter(getActivity(), mGuardian_UK_NewsList);
        mGuardian_UK_RecyclerView.setAdapter(adapter);
    }

}

/*
 * Fills three horizontal rows of news, business, technical and sport, from ten newsapi.org article
 * feeds. onCreateView first sets up the dialog, the receiver and the rows, then starts every
 * request tagged with the request code of its row. Results come back through receiveResult, and
 * setData routes each one by that code. Each result is appended to its row's list, and the adapter
 * is replaced, so a row grows as its feeds arrive. The progress dialog closes on the first result,
 * whether it succeeded or failed.
 */
package fragment;

import adapter.HomeNewsAdapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrolix.globalpocketnews.R;

import java.util.ArrayList;

import model.Constants;
import model.HomeNews;

import networktask.DownloadResultReceiver;
import networktask.NetworkTask;

/**
 * Implements the receiver callback so that DownloadResultReceiver can hand each finished download
 * back to this fragment.
 */
public class CategoryNews extends Fragment implements DownloadResultReceiver.ReceiveResult {

    private RecyclerView mBusinessNewsRecyclerView;
    private RecyclerView mTechnicalRecyclerView;
    private RecyclerView mSportNewsRecyclerView;


    /**
     * These lists live across results and are only ever appended to. A row therefore shows the
     * items of all its feeds, in arrival order.
     */
    private ArrayList<HomeNews> mBusinessNewsList;
    private ArrayList<HomeNews> mTechnicalNewsList;
    private ArrayList<HomeNews> mSportNewsList;
    /**
     * One receiver is shared by all ten requests. onDestroyView detaches it from this fragment.
     */
    private DownloadResultReceiver mReceiver;
    Context context;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for the layout managers, adapters and requests. It is set before onCreateView runs.
        this.context =context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.category_news,container,false);
        // Must run before populateData, because the requests need mReceiver and the arriving
        // results need the recycler views already set up.
        initializeAllField(parentView);
        populateData();
        return parentView ;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        getActivity().setTitle("Category News");
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Results still on their way are dropped, and the dialog goes with the views it covers.
        mReceiver.setReceiver(null);
        progressDialog.dismiss();
    }

    private void initializeAllField(View view){

        // Cannot be cancelled by the user. It closes on the first result or when the view is
        // destroyed.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("please wait..");
        progressDialog.setCancelable(false);

        progressDialog.show();

        // new Handler() binds to the looper of the calling thread, which is the main thread during
        // onCreateView.
        mReceiver = new DownloadResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        // Each row gets its own LinearLayoutManager, because RecyclerView refuses a layout manager
        // that is already attached to another view.
        LinearLayoutManager businessManager  = new LinearLayoutManager(context);
        businessManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBusinessNewsRecyclerView  = view.findViewById(R.id.category_news_business_recycler_view);
        // Tells the view that its own size does not depend on its adapter's contents.
        mBusinessNewsRecyclerView.setHasFixedSize(true);
        mBusinessNewsRecyclerView.setLayoutManager(businessManager);

        LinearLayoutManager technicalManager  = new LinearLayoutManager(this.context);
        technicalManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mTechnicalRecyclerView   = view.findViewById(R.id.category_news_technical_recycler_view);
        mTechnicalRecyclerView.setHasFixedSize(true);
        mTechnicalRecyclerView.setLayoutManager(technicalManager);

        LinearLayoutManager sportManager  = new LinearLayoutManager(context);
        sportManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mSportNewsRecyclerView  = view.findViewById(R.id.category_news_sport_recycler_view);
        mSportNewsRecyclerView.setHasFixedSize(true);
        mSportNewsRecyclerView.setLayoutManager(sportManager);


    }

    private void populateData(){


         // Created before any request starts, so a result can never reach a null list.
         mBusinessNewsList = new ArrayList<>();
         mTechnicalNewsList = new ArrayList<>();
         mSportNewsList = new ArrayList<>();

        // Runs once, before the ten getNewsData calls below.
        NetworkTask.makeRequestQueue(context);
        //for business News

        String businessNewsPaperUrl = " https://newsapi.org/v1/articles?source=business-insider&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
         // The last argument picks the row: business, technical or sport. setData checks the same
         // codes.
         NetworkTask.getNewsData(context,businessNewsPaperUrl,mReceiver,Constants.BUSINESS_NEWS_REQUEST_CODE);

        // The variable is reused. The previous URL has already been passed to its request, so
        // overwriting it changes nothing.
        businessNewsPaperUrl = " https://newsapi.org/v1/articles?source=financial-times&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";

         NetworkTask.getNewsData(context,businessNewsPaperUrl,mReceiver,Constants.BUSINESS_NEWS_REQUEST_CODE);

        businessNewsPaperUrl = "https://newsapi.org/v1/articles?source=business-insider-uk&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
         NetworkTask.getNewsData(context,businessNewsPaperUrl,mReceiver,Constants.BUSINESS_NEWS_REQUEST_CODE);

        //for technical news

        String technicalNewsPaperUrl = " https://newsapi.org/v1/articles?source=techradar&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
         // Two technical feeds, both tagged TECHNICAL_NEWS_REQUEST_CODE.
         NetworkTask.getNewsData(context,technicalNewsPaperUrl,mReceiver,Constants.TECHNICAL_NEWS_REQUEST_CODE);

        technicalNewsPaperUrl = "https://newsapi.org/v1/articles?source=techcrunch&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
         NetworkTask.getNewsData(context,technicalNewsPaperUrl,mReceiver,Constants.TECHNICAL_NEWS_REQUEST_CODE);

        // Five sport feeds follow. The espn-cric-info feed asks for sortBy=latest, and the others
        // ask for top.
        String  sportsNewsPaperUrl = "https://newsapi.org/v1/articles?source=talksport&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
         NetworkTask.getNewsData(context,sportsNewsPaperUrl,mReceiver,Constants.SPORT_NEWS_REQUEST_CODE);

        sportsNewsPaperUrl = "https://newsapi.org/v1/articles?source=the-sport-bible&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
         NetworkTask.getNewsData(context,sportsNewsPaperUrl,mReceiver,Constants.SPORT_NEWS_REQUEST_CODE);

        sportsNewsPaperUrl = " https://newsapi.org/v1/articles?source=football-italia&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
         NetworkTask.getNewsData(context,sportsNewsPaperUrl,mReceiver,Constants.SPORT_NEWS_REQUEST_CODE);

        sportsNewsPaperUrl = "https://newsapi.org/v1/articles?source=espn-cric-info&sortBy=latest&apiKey=YOUR_NEWSAPI_KEY";
         NetworkTask.getNewsData(context,sportsNewsPaperUrl,mReceiver,Constants.SPORT_NEWS_REQUEST_CODE);

        sportsNewsPaperUrl = " https://newsapi.org/v1/articles?source=bbc-sport&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";
         NetworkTask.getNewsData(context,sportsNewsPaperUrl,mReceiver,Constants.SPORT_NEWS_REQUEST_CODE);

    }

    @Override
    public void receiveResult(int resultCode, Bundle resultData) {
        // Result codes other than these two match no case, so nothing happens and the dialog stays
        // up.
        switch (resultCode){
            // failure
            case NetworkTask.STATUS_ERROR: {
                // Whichever result arrives first closes the dialog. Dismissing it again on later
                // results has no further effect.
                progressDialog.dismiss();
                break;
            }
            // success
            case NetworkTask.STATUS_FINISHED: {
                progressDialog.dismiss();
                // For example, if business-insider returns 10 articles and financial-times returns
                // 10, the business row holds 20 once both have arrived.
                setData(resultData);
                break;
            }
        }
    }


    private void setData(Bundle resultData){

        // The request_code sent back with the result says which row it belongs to. Any other code
        // is dropped.
        int requestCode = resultData.getInt("request_code");

        if(requestCode==Constants.BUSINESS_NEWS_REQUEST_CODE){
            addDataToBusinessNewsList(resultData);
        }
        if(requestCode==Constants.TECHNICAL_NEWS_REQUEST_CODE){
            addDataToTechnicalNewsList(resultData);
        }
        if(requestCode==Constants.SPORT_NEWS_REQUEST_CODE){
            addDataToSportNewsList(resultData);
        }
    }



    private void addDataToBusinessNewsList(Bundle resultData){
        // The four arrays are read at the same index. The loop runs over titleArray.length, so
        // each of the other arrays must be at least that long, or the read throws
        // ArrayIndexOutOfBoundsException.
        String titleArray[]= resultData.getStringArray("title");
        String descriptionArray[]= resultData.getStringArray("description");
        String  newsUrlArray[] = resultData.getStringArray("news_url");
        String  imageUrlArray[] = resultData.getStringArray("image_url");
        for (int i=0;i<titleArray.length;i++){
            // Arguments are passed in this order: title, description, news URL, image URL.
            HomeNews homeNews = new HomeNews(titleArray[i], descriptionArray[i], newsUrlArray[i],imageUrlArray[i]);
            mBusinessNewsList.add(homeNews);
        }
        // A new adapter is built over the whole list for each result instead of notifying the old
        // one, so the row is redrawn from its start.
        HomeNewsAdapter businessNewsAdapter = new HomeNewsAdapter(getActivity(),mBusinessNewsList);
        mBusinessNewsRecyclerView.setAdapter(businessNewsAdapter);
    }


    private void addDataToTechnicalNewsList(Bundle resultData){
        String titleArray[]= resultData.getStringArray("title");
        String descriptionArray[]= resultData.getStringArray("description");
        String  newsUrlArray[] = resultData.getStringArray("news_url");
        String  imageUrlArray[] = resultData.getStringArray("image_url");
        for (int i=0;i<titleArray.length;i++){
            HomeNews homeNews = new HomeNews(titleArray[i], descriptionArray[i], newsUrlArray[i],imageUrlArray[i]);
            // Same merge as the business row, appended to the technical list.
            mTechnicalNewsList.add(homeNews);
        }
        HomeNewsAdapter technicalNewsAdapter = new HomeNewsAdapter(this.context,mTechnicalNewsList);
        mTechnicalRecyclerView.setAdapter(technicalNewsAdapter);
    }

    private void addDataToSportNewsList(Bundle resultData){
        String titleArray[]= resultData.getStringArray("title");
        String descriptionArray[]= resultData.getStringArray("description");
        String  newsUrlArray[] = resultData.getStringArray("news_url");
        String  imageUrlArray[] = resultData.getStringArray("image_url");
        for (int i=0;i<titleArray.length;i++){
            HomeNews homeNews = new HomeNews(titleArray[i], descriptionArray[i], newsUrlArray[i],imageUrlArray[i]);
            // Same merge again, for the sport list, which receives the most feeds.
            mSportNewsList.add(homeNews);
        }
        HomeNewsAdapter sportNewsAdapter = new HomeNewsAdapter(context,mSportNewsList);
        mSportNewsRecyclerView.setAdapter(sportNewsAdapter);
    }




}

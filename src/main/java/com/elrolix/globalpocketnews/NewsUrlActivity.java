/*
 * Displays one article's web page from the URL passed in the launching intent, with a progress
 * bar, back navigation through page history, and buttons to save the article as a favourite or
 * share its link. The intent's four extras are read into fields at creation. The like button
 * writes all four to the database, while the share button sends only the URL. Page history is
 * saved with the instance state, so a recreation reopens where the reader was.
 */
package com.elrolix.globalpocketnews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import db.DataBaseAdapter;

public class NewsUrlActivity extends AppCompatActivity implements View.OnClickListener {
    private WebView webView;
    private ProgressBar progressBar;
    private String newsUrl;
    private String newsTitle;
    private String newsDescription;
    private String imageUrl;
    private ImageView likeButton;
    private ImageView shareButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_url);
        webView = findViewById(R.id.activity_news_url_webview);
        progressBar = findViewById(R.id.activity_news_url_progressbar);
        shareButton = findViewById(R.id.activity_news_url_share_button);
        likeButton = findViewById(R.id.activity_news_url_likeButton);
        shareButton.setOnClickListener(this);
        likeButton.setOnClickListener(this);
        loadWebView(savedInstanceState);
    }

    private void loadWebView(Bundle savedInstanceState) {
        Intent mIntent = getIntent();
        newsUrl = mIntent.getStringExtra("webAddress");
        newsDescription = mIntent.getStringExtra("description");
        newsTitle = mIntent.getStringExtra("title");
        imageUrl = mIntent.getStringExtra("image_url");

        // The settings apply to each new WebView. After a recreation the page comes back from the
        // saved state; the article's URL loads when there is no state to restore.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(newsUrl);
        }

        // Setting a client that returns the default keeps followed links loading inside this
        // WebView rather than in an external browser.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the bar hides; any lower value, as when the next link starts loading,
                // shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Storing the WebView's history and page in the bundle is what lets restoreState in
        // loadWebView skip reloading the URL.
        webView.saveState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through pages inside the WebView first; only when no history is left does it
        // fall through to closing the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.activity_news_url_likeButton) {
            DataBaseAdapter dataBaseAdapter = new DataBaseAdapter(this);
            // A positive row id counts as success and fills the heart icon; zero or below shows
            // the already-present toast.
            long row = dataBaseAdapter.addFavouriteNews(newsTitle, newsDescription, imageUrl, newsUrl);
            if (row > 0) {
                Toast.makeText(this, "Added to favourite list..", Toast.LENGTH_SHORT).show();
                likeButton.setImageResource(R.drawable.ic_color_heart);
            } else {
                Toast.makeText(this, "Already present in favourite list ... ", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Any click not on the like button is treated as share; only the share and like
            // buttons register this listener.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, newsUrl);
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share News"));
        }
    }
}

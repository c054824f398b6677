/*
 * Opens a newspaper site in a WebView from the intent's webAddress extra, with a progress bar and
 * in-page back navigation. Connectivity is checked once at creation. When online, the page loads.
 * When offline, a NetUnavailableDialogFragment is shown and handed this activity instead, and the
 * WebView and progress-bar fields stay unset.
 */
package com.elrolix.globalpocketnews;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import fragment.NetUnavailableDialogFragment;

import model.Utils;

public class UrlActivity extends AppCompatActivity {
    private WebView webView;
    private String paperUrl;
    private ProgressBar progressBar;
    private static final String WEB_VIEW = "web_view" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_url);
        // Connectivity is checked only here, so losing the network later does not bring up the
        // dialog from this class.
        boolean netAvailable = Utils.checkForNetConnectivity(this);

        if(netAvailable) {
            loadWebView() ;
        }else{
            NetUnavailableDialogFragment networkDialog = new NetUnavailableDialogFragment();
            FragmentManager manager = getSupportFragmentManager();
            networkDialog.show(manager , "ALERT");
            // registerContext passes this activity to the dialog after show has queued it.
            networkDialog.registerContext(this);
        }
    }

    private void loadWebView() {
        progressBar = findViewById(R.id.activity_url_progressbar);
        webView = findViewById(R.id.activity_url_webview);
        Intent mIntent = getIntent() ;
        paperUrl = mIntent.getStringExtra("webAddress");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(paperUrl) ;

        // Installing a WebViewClient keeps followed links inside this WebView; the two page
        // callbacks add nothing to the default behaviour.
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100; the bar disappears on completion and reappears when
                // a new load reports lower progress.
                if(newProgress == 100){
                    progressBar.setVisibility(View.GONE);
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode , KeyEvent event) {
        // Back first walks the WebView history; once none is left, the activity handles the key
        // normally.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode , event) ;
    }
}

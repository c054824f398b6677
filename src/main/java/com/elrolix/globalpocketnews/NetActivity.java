package com.elrolix.globalpocketnews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Says that there is no network connection. MainActivity and ConnectionReceiver open it offline.
 */
public class NetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net);
    }
}

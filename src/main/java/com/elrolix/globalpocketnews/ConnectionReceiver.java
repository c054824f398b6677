/*
 * Reacts to a broadcast by checking connectivity through Utils. When there is no connection, it
 * launches NetActivity as a fresh task so the user lands on the offline screen.
 */
package com.elrolix.globalpocketnews;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import model.Utils;

public class ConnectionReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("ONRECEIVE : " , "CALLED");

            if(Utils.checkForNetConnectivity(context)){
                Log.e("RECEIVER : " , "Network is available");
            }else {
                Log.e("RECEIVER : " , "NETWORK IS NOT AVAILABLE");

                Intent mIntent = new Intent(context,NetActivity.class);
                // NEW_TASK is needed to start an activity from a receiver's context; CLEAR_TASK
                // wipes the existing task.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(mIntent);
            }
    }
}

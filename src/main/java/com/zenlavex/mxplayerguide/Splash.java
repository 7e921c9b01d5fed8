/*
 * Splash screen that, when a network is available, attaches one listener object per ad id to five
 * remote database keys, and otherwise opens MainActivity at once. On the online path onCreate
 * itself starts no activity, and each listener receives this activity.
 */
package com.zenlavex.mxplayerguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.BannerIdListener;
import unnamed.Constants;
import unnamed.Interstitial;
import unnamed.InterstitialIdListener;
import unnamed.NativeIdListener;
import unnamed.RemoteDatabase;
import unnamed.SecondaryInterstitialIdListener;
import unnamed.StartAppIdListener;

public class Splash extends Activity {

    public Interstitial interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        if(Constants.isNetworkAvailable(getApplicationContext())){
            Log.e("aaa", "" + Constants.isNetworkAvailable(getApplicationContext()));

            RemoteDatabase database = RemoteDatabase.getInstance();
            database.getReference("Mx_Google_Banner").addValueListener(new BannerIdListener(this));
            database.getReference("Mx_Google_Interstitial").addValueListener(new InterstitialIdListener(this));
            // The same key gets two listeners, one for each interstitial id field.
            database.getReference("Mx_Google_Interstitial").addValueListener(new SecondaryInterstitialIdListener(this));
            database.getReference("Mx_Google_Native").addValueListener(new NativeIdListener(this));
            database.getReference("Mx_StartAppId").addValueListener(new StartAppIdListener(this));

        }
        else {
            // finish is not called, so the splash stays below MainActivity in the back stack.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        }
    }

    @Override
    public void onPause() {


        super.onPause();
    }


}

/*
 * Hosts the main screen: a full-width banner, a native ad, and a start button leading to the guide
 * list, with an interstitial shown first when one is loaded. Ad unit ids live in static Constants
 * fields. When an interstitial id is already set, onCreate loads the ads directly; otherwise it
 * only fetches the ids through remote database listeners, whose callbacks write the fields and
 * trigger the interstitial and native loads. Without a connection, onCreate registers a
 * NetworkReceiver that waits for one, then unregisters itself and runs the loading. Back press and
 * the start button share one pattern: show a loaded interstitial and navigate when it closes, or
 * navigate at once, and in both cases request the next interstitial.
 */
package com.zenlavex.mxplayerguide;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import unnamed.AdClientFactory;
import unnamed.AdClients;
import unnamed.AdEventListener;
import unnamed.AdListenerAdapter;
import unnamed.AdLoaderBuilderBinder;
import unnamed.AdLoaderBuilderFactory;
import unnamed.AdLoaderHandle;
import unnamed.AdLogging;
import unnamed.AdRequestParams;
import unnamed.AdRequestParamsBuilder;
import unnamed.AdRequestParcels;
import unnamed.AdapterCreator;
import unnamed.BannerAdRequest;
import unnamed.BannerSize;
import unnamed.BannerView;
import unnamed.Checks;
import unnamed.Constants;
import unnamed.LoadedNativeAd;
import unnamed.NativeAdContent;
import unnamed.NativeAdListenerAdapter;
import unnamed.ReadError;
import unnamed.RemoteDatabase;
import unnamed.ValueConverter;
import unnamed.ValueListener;
import unnamed.ValueSnapshot;

public class MainActivity extends Activity {
    public RelativeLayout adContainer;
    public BannerView adView;
    public LinearLayout startButton;
    public FrameLayout nativeAdLayout;
    /**
     * Set to true on the receiver's first broadcast and back to false once a broadcast finds a
     * connection and starts loading.
     */
    public boolean networkReconnected;
    /**
     * Non-null only while the receiver is registered; onReceive nulls it after unregistering, so
     * onDestroy does not unregister it a second time, which would throw IllegalArgumentException.
     */
    public BroadcastReceiver networkReceiver;


    /**
     * Registers four listeners on remote database keys. Each callback converts the stored value to
     * a String and writes one Constants field, and two of them also start loads that need the new
     * id.
     */
    public void loadRemoteConfig() {

        RemoteDatabase database = RemoteDatabase.getInstance();
        database.getReference("Mx_Google_Banner").addValueListener(new ValueListener() {
            @Override
            public void onValueChanged(ValueSnapshot dataSnapshot) {
                Log.e("aaaa", "inside");
                // The banner on this screen already received the earlier id in onCreate, so a new
                // value here affects only banners created afterwards.
                Constants.BANNER_AD_UNIT_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
                Log.e("onDaaaaataChange: ", "" + ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class));
            }

            @Override
            public void onReadFailed(ReadError databaseError) {
                // A failed read only prints the reason; the field keeps its old value and no load
                // follows from this listener.
                System.out.println("The read failed: " + databaseError.reason);
            }
        });

        database.getReference("Mx_Google_Interstitial").addValueListener(new ValueListener() {
            @Override
            public void onValueChanged(ValueSnapshot dataSnapshot) {
                Constants.INTERSTITIAL_AD_UNIT_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
                Log.e("11111", "onDataChange: " + ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class));
                // The load is requested right after the id is stored, so it uses the fresh value,
                // and it goes through the application context rather than this activity.
                Constants.loadInterstitialAd(getApplicationContext());
                Log.e("onDaaaaataChange: ", "" + ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class));
            }

            @Override
            public void onReadFailed(ReadError databaseError) {
                System.out.println("The read failed: " + databaseError.reason);
            }
        });


        // A second listener on the same key fills the secondary interstitial field, so both
        // interstitial fields hold the value stored under that one key.
        database.getReference("Mx_Google_Interstitial").addValueListener(new ValueListener() {
            @Override
            public void onValueChanged(ValueSnapshot dataSnapshot) {
                Constants.SECONDARY_INTERSTITIAL_AD_UNIT_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
                Log.e("onDaaaaataChange: ", "" + ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class));
            }

            @Override
            public void onReadFailed(ReadError databaseError) {
                System.out.println("The read failed: " + databaseError.reason);
            }
        });

        database.getReference("Mx_Google_Native").addValueListener(new ValueListener() {
            @Override
            public void onValueChanged(ValueSnapshot dataSnapshot) {
                Constants.GOOGLE_NATIVE_AD_UUNIT_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
                Log.e("onDaaaaataChange: ", "" + ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class));
                // On the path where onCreate found no interstitial id and skipped loadNativeAd,
                // this call is what loads the native ad, once its id has arrived.
                loadNativeAd(MainActivity.this, nativeAdLayout);
            }

            @Override
            public void onReadFailed(ReadError databaseError) {
                System.out.println("The read failed: " + databaseError.reason);
            }
        });

    }

    /**
     * Reads the native id at call time and registers two listeners: one fills nativeAdLayout when
     * an ad arrives, the other handles no events. It then builds the loader and sends a request;
     * each RemoteException is logged and the later steps still run.
     */
    public void loadNativeAd(final Activity context,final FrameLayout nativeAdLayout){
        String nativeAdUnitId = Constants.GOOGLE_NATIVE_AD_UUNIT_ID;
        Checks.notNull(context, "context cannot be null");
        AdClientFactory clientFactory = AdClients.shared.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        AdLoaderHandle adLoader = null;
        AdLoaderBuilderBinder loaderBuilder = new AdLoaderBuilderFactory(clientFactory, context, nativeAdUnitId, adapterCreator).create(context, false);
        LoadedNativeAd.OnLoadedListener nativeAdListener = new LoadedNativeAd.OnLoadedListener() {
            @Override
            public void onLoaded(LoadedNativeAd nativeAd) {
                // Show the ad.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) context.getLayoutInflater().inflate(R.layout.google_native, null);
                populateUnifiedNativeAdView(nativeAd, adView);
                // Clearing the frame first makes a later loaded ad replace the earlier one instead
                // of stacking beside it.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(adView);
            }
        };
        try {
            loaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(nativeAdListener));
        } catch (RemoteException e) {
            AdLogging.log.reportListenerFailure("Failed to add google native ad listener", e);
        }
        // The anonymous subclass overrides nothing, so other ad events get only the base type's
        // behaviour.
        AdEventListener adListener = new AdEventListener() {};
        try {
            loaderBuilder.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            AdLogging.log.reportListenerFailure("Failed to set AdListener.", e);
        }
        try {
            adLoader = new AdLoaderHandle(context, loaderBuilder.buildLoader());
        } catch (RemoteException e) {
            AdLogging.log.reportLoadFailure("Failed to build AdLoader.", e);
        }
        AdRequestParamsBuilder requestBuilder = new AdRequestParamsBuilder();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParams request = new AdRequestParams(requestBuilder);
        try {
            // adLoader is null when buildLoader threw, and then no request is sent.
            if (adLoader != null) adLoader.loader.loadAd(AdRequestParcels.create(adLoader.context, request));
        } catch (RemoteException e) {
            AdLogging.log.reportLoadFailure("Failed to load ad.", e);
        }

    }
    /**
     * Registers each asset view with adView, fills it from nativeAd, and attaches the ad last.
     * Headline and media are set unconditionally. A missing body, call to action, price or store
     * makes its view INVISIBLE, keeping its space, while a missing icon makes its view GONE and
     * gives up the space.
     */
    public static void populateUnifiedNativeAdView(LoadedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);



        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.headline());

        // getMediaView returns the MediaView registered at the top of this method.
        adView.getMediaView().setMediaContent(nativeAd.mediaContent());

        // Missing optional assets hide their views.
        if (nativeAd.body() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.body());
        }

        if (nativeAd.callToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.callToAction());
        }

        // The icon is read through a cast, so nativeAd must really be a NativeAdContent or this
        // throws ClassCastException.
        if (((NativeAdContent) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable( ((NativeAdContent) nativeAd).icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }



        if (nativeAd.price() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.price());
        }

        if (nativeAd.store() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.store());
        }

        // Called after every asset view is registered and filled, so the ad is attached to a fully
        // populated view.
        adView.setNativeAd(nativeAd);

    }

    /**
     * As an inner class, the receiver reads and writes this activity's fields and calls its
     * methods directly.
     */
    public class NetworkReceiver extends BroadcastReceiver {
        public boolean firstReceive = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Network Available ", "Flag No 11");
            if (firstReceive) {
                firstReceive = false;
                networkReconnected =  true;
                Log.d("Network Available ", "Flag No 22");
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null for a network type the device lacks, hence the null
            // checks before isAvailable.
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((wifi != null && wifi.isAvailable()) || (mobile != null && mobile.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                // The first broadcast that passes both checks loads the ads once; the receiver is
                // then unregistered, so later broadcasts register no more remote listeners.
                if (Constants.isNetworkAvailable(MainActivity.this)) {
                    networkReconnected =  false;
                    unregisterReceiver(this);
                    networkReceiver = null;
                    // Starts the remote config fetch and also loads the native ad and interstitial
                    // directly, whatever the interstitial id currently holds.
                    loadRemoteConfig();
                    loadNativeAd(MainActivity.this, nativeAdLayout);
                    Constants.loadInterstitialAd(getApplicationContext());
                }
            }
        }
    }


    /**
     * super.onBackPressed is never called, so this screen is not finished. Exit opens on top of
     * it, after the interstitial closes when one is loaded, or at once otherwise.
     */
    @Override
    public void onBackPressed() {
        if (Constants.mInterstitialAd != null && Constants.mInterstitialAd.isLoaded() ) {
            Constants.mInterstitialAd.show();
            // The listener is attached after show and acts only on close, navigating and then
            // requesting the next interstitial; load failures and opening do nothing.
            Constants.mInterstitialAd.setAdListener(new AdEventListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdFailedToLoad() {
                }

                @Override
                public void onAdClosed() {
                    startActivity(new Intent(getApplicationContext(), Exit.class));
                    Constants.loadInterstitialAd(getApplicationContext());
                }

                @Override
                public void onAdOpened() {

                }
            });

        }else {
            startActivity(new Intent(getApplicationContext(), Exit.class));
            // Whichever way the user leaves, a new interstitial is requested for the next
            // navigation.
            Constants.loadInterstitialAd(getApplicationContext());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new BannerView(this);
        adView.setAdUnitId(Constants.BANNER_AD_UNIT_ID);
        adContainer.addView(adView);
        BannerAdRequest.Builder adRequestBuilder = new BannerAdRequest.Builder();
        adRequestBuilder.params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        BannerAdRequest adRequest = new BannerAdRequest(adRequestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 720 px at density 2.0 gives a banner 360 dp wide.
        int adWidth = (int) (widthPixels / density);

        // The banner spans the full screen width, in dp.
        BannerSize adSize = BannerSize.forWidth(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        nativeAdLayout = findViewById(R.id.google_native);
        startButton = findViewById(R.id.startButton);
        if (Constants.isNetworkAvailable(getApplicationContext())) {
            // An empty interstitial id means the remote ids have not been fetched yet. Only the
            // config is loaded then, and its listeners start the interstitial and native loads
            // once the ids arrive. The field must not be null, or equals would throw.
            if (Constants.INTERSTITIAL_AD_UNIT_ID.equals(""))
                loadRemoteConfig();
            else {
                // The ids are already set, so both ads load directly with the stored values.
                loadNativeAd(MainActivity.this, nativeAdLayout);
                Constants.loadInterstitialAd(getApplicationContext());
            }
        }else {
            // Without a connection, wait for one before loading ads.
            networkReceiver = new NetworkReceiver();
            IntentFilter filter = new IntentFilter();
            // Listening to both wifi state and connectivity changes means the receiver can run
            // several times before a connection is found.
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(networkReceiver, filter);
        }
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the back press: a loaded interstitial is shown and the guide
                // list opens when it closes, otherwise the list opens at once. Either way a fresh
                // interstitial is requested.
                if (Constants.mInterstitialAd != null && Constants.mInterstitialAd.isLoaded() ) {
                    Constants.mInterstitialAd.show();
                    Constants.mInterstitialAd.setAdListener(new AdEventListener() {
                        @Override
                        public void onAdLoaded() {
                        }
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(MainActivity.this, selectGuide.class));
                            Constants.loadInterstitialAd(getApplicationContext());
                        }

                        @Override
                        public void onAdFailedToLoad() {
                        }

                        @Override
                        public void onAdOpened() {

                        }
                    });

                }else {
                    startActivity(new Intent(MainActivity.this, selectGuide.class));
                    Constants.loadInterstitialAd(getApplicationContext());
                }

            }
        });
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A receiver still waiting for a connection goes with the screen.
        if (networkReceiver != null) unregisterReceiver(networkReceiver);
    }


}

/*
 * Shows six tip entries under a full-width banner and a native ad. Tapping entry i opens
 * TipsMainContent with the extra positions set to i. When an interstitial is loaded, it is shown
 * first and the tip opens only after it closes. The native ad goes through ordered steps
 * (listeners, loader, request), with each RemoteException logged and the later steps still
 * running.
 */
package com.zenlavex.mxplayerguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import unnamed.NativeAdListenerAdapter;
import unnamed.TipsAdListener;
import unnamed.TipsNativeAdCallback;

public class TipsActivity extends Activity {

    /**
     * Six slots for the six entries looked up in onCreate; the click loop uses the array length,
     * so an added entry needs a bigger array and its own lookup.
     */
    public TextView[] tipViews = new TextView[6];

    public BannerView adView;
    public RelativeLayout adContainer;

    public FrameLayout nativeAdLayout;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        adContainer = findViewById(R.id.ad_view_container);
        adView = new BannerView(this);
        // Takes the banner id Constants holds when the screen is created.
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

        // For example, 1440 px at density 3.5 is 411.4, truncated to 411 dp.
        int adWidth = (int) (widthPixels / density);

        // The banner spans the full screen width, in dp.
        BannerSize adSize = BannerSize.forWidth(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        nativeAdLayout = findViewById(R.id.google_native);

        String nativeAdUnitId = Constants.GOOGLE_NATIVE_AD_UUNIT_ID;
        Checks.notNull(this, "context cannot be null");
        AdClientFactory clientFactory = AdClients.shared.clientFactory;
        AdapterCreator adapterCreator = new AdapterCreator();
        // Remains null when buildLoader throws; the check before loadAd then skips the request.
        AdLoaderHandle adLoader = null;
        AdLoaderBuilderBinder loaderBuilder = new AdLoaderBuilderFactory(clientFactory, this, nativeAdUnitId, adapterCreator).create(this, false);
        // The callback receives this activity, passed twice, and nativeAdLayout.
        TipsNativeAdCallback nativeAdCallback = new TipsNativeAdCallback(this, this, nativeAdLayout);
        try {
            loaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(nativeAdCallback));
        } catch (RemoteException e) {
            AdLogging.log.reportListenerFailure("Failed to add google native ad listener", e);
        }
        TipsAdListener adListener = new TipsAdListener(this);
        try {
            loaderBuilder.setAdListener(new AdListenerAdapter(adListener));
        } catch (RemoteException e) {
            AdLogging.log.reportListenerFailure("Failed to set AdListener.", e);
        }
        try {
            adLoader = new AdLoaderHandle(this, loaderBuilder.buildLoader());
        } catch (RemoteException e) {
            AdLogging.log.reportLoadFailure("Failed to build AdLoader.", e);
        }
        AdRequestParamsBuilder requestBuilder = new AdRequestParamsBuilder();
        // The native request registers the same fixed device id as a test device that the banner
        // request uses.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParams request = new AdRequestParams(requestBuilder);
        try {
            if (adLoader != null) adLoader.loader.loadAd(AdRequestParcels.create(adLoader.context, request));
        } catch (RemoteException e) {
            AdLogging.log.reportLoadFailure("Failed to load ad.", e);
        }

        // All six ids must exist in the activity_tips layout; a missing one leaves null here, and
        // the loop below throws NullPointerException on setOnClickListener.
        tipViews[0] = findViewById(R.id.a);
        tipViews[1] = findViewById(R.id.b);
        tipViews[2] = findViewById(R.id.c);
        tipViews[3] = findViewById(R.id.d);
        tipViews[4] = findViewById(R.id.e);
        tipViews[5] = findViewById(R.id.f);

        for (int i = 0; i < tipViews.length; i++) {
            // The index is copied into a final local for the anonymous listener; tapping the view
            // found by R.id.c, for instance, sends positions equal to 2.
            final int position = i;
            tipViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Constants.mInterstitialAd != null && Constants.mInterstitialAd.isLoaded() ) {
                        Constants.mInterstitialAd.show();
                        // The listener is attached after show, and only its close callback acts:
                        // it opens the tip and requests the next interstitial.
                        Constants.mInterstitialAd.setAdListener(new AdEventListener() {
                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdFailedToLoad() {
                            }

                            @Override
                            public void onAdClosed() {
                                Intent intent = new Intent(TipsActivity.this, TipsMainContent.class);
                                intent.putExtra("positions", position);
                                startActivity(intent);
                                Constants.loadInterstitialAd(getApplicationContext());
                            }

                            @Override
                            public void onAdOpened() {

                            }
                        });

                    }else {
                        // With no loaded interstitial the tip opens at once, and a new
                        // interstitial is requested for the next tap.
                        Intent intent = new Intent(TipsActivity.this, TipsMainContent.class);
                        intent.putExtra("positions", position);
                        startActivity(intent);
                        Constants.loadInterstitialAd(getApplicationContext());
                    }

                }
            });
        }
    }



    @Override
    public void onPause() {
        super.onPause();
    }
}

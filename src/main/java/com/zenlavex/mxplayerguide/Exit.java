/*
 * Shows the exit screen: a full-width adaptive banner, a native ad, and two tappable areas, one
 * opening this app's store listing and one closing the app's task. Both ad unit ids are read from
 * the static Constants fields once, in onCreate, so ids written there later apply only when the
 * screen is created again. The native ad goes through a fixed order of steps: register listeners,
 * build the loader, then send the request. A RemoteException at any step is logged and the
 * remaining steps still run.
 */
package com.zenlavex.mxplayerguide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import unnamed.AdClientFactory;
import unnamed.AdClients;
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
import unnamed.ExitAdListener;
import unnamed.ExitNativeAdCallback;
import unnamed.NativeAdListenerAdapter;

public class Exit extends Activity {
    public LinearLayout exitLayout,rateLayout;
    public BannerView adView;
    public RelativeLayout adContainer;
    public FrameLayout nativeAdLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit);

        exitLayout=findViewById(R.id.Exit);
        rateLayout=findViewById(R.id.rate);

        adContainer = findViewById(R.id.ad_view_container);
        // The banner is built in code and added to the container, and it takes whatever banner id
        // Constants holds at this moment.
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

        // Dividing pixels by density gives dp; for example, 1080 px at density 2.75 is 392.7,
        // which the cast truncates to 392.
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
        // Stays null if building the loader throws, and the check before loadAd then skips the
        // request instead of throwing.
        AdLoaderHandle adLoader = null;
        AdLoaderBuilderBinder loaderBuilder = new AdLoaderBuilderFactory(clientFactory, this, nativeAdUnitId, adapterCreator).create(this, false);
        ExitNativeAdCallback nativeAdCallback = new ExitNativeAdCallback(this, this, nativeAdLayout);
        try {
            // Each try catches only RemoteException, so a failed listener registration is logged
            // and the loader is still built afterwards.
            loaderBuilder.addNativeAdListener(new NativeAdListenerAdapter(nativeAdCallback));
        } catch (RemoteException e) {
            AdLogging.log.reportListenerFailure("Failed to add google native ad listener", e);
        }
        ExitAdListener adListener = new ExitAdListener(this);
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
        // The native request is built separately from the banner request and registers the same
        // fixed device id as a test device.
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestParams request = new AdRequestParams(requestBuilder);
        try {
            if (adLoader != null) adLoader.loader.loadAd(AdRequestParcels.create(adLoader.context, request));
        } catch (RemoteException e) {
            AdLogging.log.reportLoadFailure("Failed to load ad.", e);
        }

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: scheme asks an installed store app for this package's listing; when
                // nothing handles it, startActivity throws ActivityNotFoundException and a toast
                // appears instead.
                Uri uri= Uri.parse("market://details?id="+getPackageName());
                Intent intent= new Intent(Intent.ACTION_VIEW,uri);
                try{
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    Toast.makeText(Exit.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        exitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, so the app leaves rather than returning to the previous screen.
                Exit.this.finishAffinity();
            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
    }
}

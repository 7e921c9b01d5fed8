/*
 * Turns a loaded native ad into a view: onLoaded inflates the google_native layout, lets
 * MainActivity.populateUnifiedNativeAdView fill it from the ad, then swaps it into the container.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zenlavex.mxplayerguide.MainActivity;
import com.zenlavex.mxplayerguide.R;

/**
 * Shows TipsActivity's native ad (and, through ExitNativeAdCallback, Exit's) in place of what its
 * container held, as MainActivity does.
 */
public class TipsNativeAdCallback implements LoadedNativeAd.OnLoadedListener {
    public final Activity activity;
    public final FrameLayout nativeAdLayout;

    public TipsNativeAdCallback(Activity screen, Activity activity, FrameLayout nativeAdLayout) {
        this.activity = activity;
        this.nativeAdLayout = nativeAdLayout;
    }

    @Override
    public void onLoaded(LoadedNativeAd nativeAd) {
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.google_native, null);
        MainActivity.populateUnifiedNativeAdView(nativeAd, adView);
        // Clearing first leaves only this ad in the container, so a later load replaces the
        // earlier ad rather than stacking beside it.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
    }
}

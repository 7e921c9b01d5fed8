// Stand-in for the ad SDK's loaded native ad: its assets, null where the ad has none.
package unnamed;

import android.graphics.drawable.Drawable;

public interface LoadedNativeAd {
    String headline();

    String body();

    String callToAction();

    String price();

    String store();

    Drawable mediaContent();

    interface OnLoadedListener {
        void onLoaded(LoadedNativeAd nativeAd);
    }
}

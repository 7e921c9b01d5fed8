// Stand-in for the ad SDK's native-ad loader builder; in this stand-in the loader it builds is
// itself. No network: a load posts one NativeAdContent to the main looper, or a failure for an
// empty ad unit id.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public class AdLoaderBuilderBinder {
    private final String adUnitId;
    private NativeAdListenerAdapter nativeAdListener;
    private AdListenerAdapter adListener = new AdListenerAdapter(new AdEventListener() {});

    public AdLoaderBuilderBinder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(NativeAdListenerAdapter listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilderBinder buildLoader() throws RemoteException {
        return this;
    }

    public void loadAd(AdRequestParams request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                adListener.listener.onAdFailedToLoad();
                return;
            }
            if (nativeAdListener != null) {
                nativeAdListener.listener.onLoaded(new NativeAdContent(adUnitId));
            }
            adListener.listener.onAdLoaded();
        });
    }
}

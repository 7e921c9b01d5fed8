// Stand-in for the ad SDK's interstitial ad. No network: events are posted to the main looper; a
// load for an empty ad unit id fails.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Interstitial {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdEventListener listener = new AdEventListener() {};
    private boolean loaded;

    public Interstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        handler.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad();
                return;
            }
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show() {
        loaded = false;
        handler.post(() -> {
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}

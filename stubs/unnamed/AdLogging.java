// Stand-in for the ad SDK's logger.
package unnamed;

import android.util.Log;

public class AdLogging {
    public static final AdLogging log = new AdLogging();

    public void reportListenerFailure(String message, Exception e) {
        Log.w("Ads", message, e);
    }

    public void reportLoadFailure(String message, Exception e) {
        Log.w("Ads", message, e);
    }
}

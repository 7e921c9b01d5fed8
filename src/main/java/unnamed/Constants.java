package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ad unit ids shared by every screen, filled from the remote keys, and the interstitial they load.
 */
public class Constants {
    public static String BANNER_AD_UNIT_ID = "";
    public static String INTERSTITIAL_AD_UNIT_ID = "";
    public static String SECONDARY_INTERSTITIAL_AD_UNIT_ID = "";
    public static String GOOGLE_NATIVE_AD_UUNIT_ID = "";
    public static String START_APP_ID = "";
    public static Interstitial mInterstitialAd;

    /** Replaces the shared interstitial with a new one for the current interstitial id. */
    public static void loadInterstitialAd(Context context) {
        mInterstitialAd = new Interstitial(INTERSTITIAL_AD_UNIT_ID);
        mInterstitialAd.loadAd();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}

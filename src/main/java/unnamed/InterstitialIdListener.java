package unnamed;

import com.zenlavex.mxplayerguide.Splash;

/**
 * Splash's listener for Mx_Google_Interstitial: stores the interstitial id and loads the interstitial,
 * as MainActivity.loadRemoteConfig does.
 */
public class InterstitialIdListener implements ValueListener {
    public final Splash splash;

    public InterstitialIdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onValueChanged(ValueSnapshot dataSnapshot) {
        Constants.INTERSTITIAL_AD_UNIT_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
        Constants.loadInterstitialAd(splash.getApplicationContext());
    }

    @Override
    public void onReadFailed(ReadError databaseError) {
        System.out.println("The read failed: " + databaseError.reason);
    }
}

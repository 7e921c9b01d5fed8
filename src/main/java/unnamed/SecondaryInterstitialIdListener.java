package unnamed;

import com.zenlavex.mxplayerguide.Splash;

/**
 * Splash's second listener for Mx_Google_Interstitial: stores the secondary interstitial id as
 * MainActivity.loadRemoteConfig does.
 */
public class SecondaryInterstitialIdListener implements ValueListener {
    public SecondaryInterstitialIdListener(Splash splash) {
    }

    @Override
    public void onValueChanged(ValueSnapshot dataSnapshot) {
        Constants.SECONDARY_INTERSTITIAL_AD_UNIT_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
    }

    @Override
    public void onReadFailed(ReadError databaseError) {
        System.out.println("The read failed: " + databaseError.reason);
    }
}

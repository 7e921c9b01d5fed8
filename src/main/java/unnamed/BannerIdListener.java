/*
 * Copies the remote banner id into Constants.BANNER_AD_UNIT_ID on each value event; a failed read
 * only prints its reason and leaves the earlier id in place.
 */
package unnamed;

import com.zenlavex.mxplayerguide.Splash;

/** Splash's listener for Mx_Google_Banner: stores the banner id as MainActivity.loadRemoteConfig does. */
public class BannerIdListener implements ValueListener {
    public BannerIdListener(Splash splash) {
    }

    @Override
    public void onValueChanged(ValueSnapshot dataSnapshot) {
        Constants.BANNER_AD_UNIT_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
    }

    @Override
    public void onReadFailed(ReadError databaseError) {
        System.out.println("The read failed: " + databaseError.reason);
    }
}

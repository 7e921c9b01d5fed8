/*
 * Copies the remote native ad id into Constants.GOOGLE_NATIVE_AD_UUNIT_ID on each value event; a
 * failed read only prints its reason and leaves the earlier id in place.
 */
package unnamed;

import com.zenlavex.mxplayerguide.Splash;

/** Splash's listener for Mx_Google_Native: stores the native id as MainActivity.loadRemoteConfig does. */
public class NativeIdListener implements ValueListener {
    public NativeIdListener(Splash splash) {
    }

    @Override
    public void onValueChanged(ValueSnapshot dataSnapshot) {
        Constants.GOOGLE_NATIVE_AD_UUNIT_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
    }

    @Override
    public void onReadFailed(ReadError databaseError) {
        System.out.println("The read failed: " + databaseError.reason);
    }
}

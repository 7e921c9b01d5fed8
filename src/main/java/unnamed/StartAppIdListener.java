package unnamed;

import android.content.Intent;

import com.zenlavex.mxplayerguide.MainActivity;
import com.zenlavex.mxplayerguide.Splash;

/**
 * Splash's listener for Mx_StartAppId, registered last: stores the id like its siblings, then opens
 * MainActivity and finishes the splash.
 */
public class StartAppIdListener implements ValueListener {
    public final Splash splash;

    public StartAppIdListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onValueChanged(ValueSnapshot dataSnapshot) {
        Constants.START_APP_ID = ValueConverter.convert(dataSnapshot.data.node.getValue(), String.class);
        splash.startActivity(new Intent(splash.getApplicationContext(), MainActivity.class));
        splash.finish();
    }

    @Override
    public void onReadFailed(ReadError databaseError) {
        System.out.println("The read failed: " + databaseError.reason);
    }
}

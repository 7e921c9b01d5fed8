package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import com.zenlavex.mxplayerguide.Exit;

/** Shows Exit's native ad in place of what its container held, as TipsActivity's is shown. */
public class ExitNativeAdCallback extends TipsNativeAdCallback {
    public ExitNativeAdCallback(Exit screen, Activity activity, FrameLayout nativeAdLayout) {
        super(screen, activity, nativeAdLayout);
    }
}

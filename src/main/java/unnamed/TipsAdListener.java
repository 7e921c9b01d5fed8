package unnamed;

import com.zenlavex.mxplayerguide.TipsActivity;

/** Ad events of TipsActivity's native ad loader; like MainActivity's, they are ignored. */
public class TipsAdListener extends AdEventListener {
    public TipsAdListener(TipsActivity screen) {
    }
}

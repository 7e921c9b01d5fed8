package unnamed;

import com.zenlavex.mxplayerguide.Exit;

/** Ad events of Exit's native ad loader; like MainActivity's, they are ignored. */
public class ExitAdListener extends AdEventListener {
    public ExitAdListener(Exit screen) {
    }
}

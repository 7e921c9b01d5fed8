// Stand-in for the ad SDK's factory of remote objects.
package unnamed;

import android.content.Context;

public interface RemoteFactory<T> {
    T create(Context context, boolean remoteOnly);
}

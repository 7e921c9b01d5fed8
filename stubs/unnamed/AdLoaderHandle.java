// Stand-in for the ad SDK's native-ad loader handle.
package unnamed;

import android.content.Context;

public class AdLoaderHandle {
    public final Context context;
    public final AdLoaderBuilderBinder loader;

    public AdLoaderHandle(Context context, AdLoaderBuilderBinder loader) {
        this.context = context;
        this.loader = loader;
    }
}

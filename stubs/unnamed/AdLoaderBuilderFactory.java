// Stand-in for the ad SDK's factory of native-ad loader builders.
package unnamed;

import android.content.Context;

public class AdLoaderBuilderFactory {
    private final String adUnitId;

    public AdLoaderBuilderFactory(AdClientFactory clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilderBinder create(Context context, boolean remoteOnly) {
        return new AdLoaderBuilderBinder(adUnitId);
    }
}

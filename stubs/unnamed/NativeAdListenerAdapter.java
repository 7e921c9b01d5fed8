// Stand-in for the ad SDK's wrapper that hands an OnLoadedListener to a native-ad loader.
package unnamed;

public class NativeAdListenerAdapter {
    public final LoadedNativeAd.OnLoadedListener listener;

    public NativeAdListenerAdapter(LoadedNativeAd.OnLoadedListener listener) {
        this.listener = listener;
    }
}

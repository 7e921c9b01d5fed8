// Stand-in for the ad SDK's wrapper that hands an AdEventListener to a native-ad loader.
package unnamed;

public class AdListenerAdapter {
    public final AdEventListener listener;

    public AdListenerAdapter(AdEventListener listener) {
        this.listener = listener;
    }
}

// Stand-in for the ad SDK's banner ad request; with no network, nothing reads its settings.
package unnamed;

public class BannerAdRequest {
    public BannerAdRequest(Builder builder) {
    }

    public static class Builder {
        public final AdRequestParamsBuilder params = new AdRequestParamsBuilder();
    }
}

// Stand-in for the ad SDK's banner ad request.
package unnamed;

public class BannerAdRequest {
    public final AdRequestParams params;

    public BannerAdRequest(Builder builder) {
        params = new AdRequestParams(builder.params);
    }

    public static class Builder {
        public final AdRequestParamsBuilder params = new AdRequestParamsBuilder();
    }
}

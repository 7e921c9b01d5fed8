// Stand-in for the ad SDK's ad request; with no network, nothing reads its settings.
package unnamed;

public class AdRequestParams {
    public AdRequestParams(AdRequestParamsBuilder builder) {
    }
}

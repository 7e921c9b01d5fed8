// Stand-in for the ad SDK's ad request.
package unnamed;

import java.util.List;

public class AdRequestParams {
    public final List<String> testDevices;

    public AdRequestParams(AdRequestParamsBuilder builder) {
        testDevices = builder.testDevices;
    }
}

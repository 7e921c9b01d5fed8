// Stand-in for the ad SDK's request parceling; with no remote service, the request is handed on as
// it is.
package unnamed;

import android.content.Context;

public class AdRequestParcels {
    public static AdRequestParams create(Context context, AdRequestParams request) {
        return request;
    }
}

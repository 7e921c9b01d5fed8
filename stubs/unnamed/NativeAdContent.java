// Stand-in for the ad SDK's native ad content: a headline naming the ad unit id, a short body and
// a call to action; no price, store or icon. Its media is a plain grey block.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class NativeAdContent implements LoadedNativeAd {
    public static class Image {
        public Drawable drawable;
    }

    public Image icon;
    private final String adUnitId;

    public NativeAdContent(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String headline() {
        return "Sample ad for " + adUnitId;
    }

    public String body() {
        return "A stand-in native ad.";
    }

    public String callToAction() {
        return "Open";
    }

    public String price() {
        return null;
    }

    public String store() {
        return null;
    }

    public Drawable mediaContent() {
        return new ColorDrawable(Color.LTGRAY);
    }
}

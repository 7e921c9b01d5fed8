// Stand-in for the ad SDK's adaptive banner size: the given width in dp, a usual banner height.
package unnamed;

import android.content.Context;

public class BannerSize {
    public final int widthDp;
    public final int heightDp = 50;

    private BannerSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static BannerSize forWidth(Context context, int widthDp) {
        return new BannerSize(widthDp);
    }
}

// Stand-in for the ad SDK's banner view. No network: a load for a non-empty ad unit id shows a
// solid placeholder of the banner's size with the word "Ad".
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerView extends TextView {
    private String adUnitId;
    private BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(BannerAdRequest request) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            ViewGroup.LayoutParams params = getLayoutParams();
            params.width = (int) (adSize.widthDp * density);
            params.height = (int) (adSize.heightDp * density);
            setLayoutParams(params);
            setBackgroundColor(Color.rgb(255, 193, 7));
            setTextColor(Color.BLACK);
            setGravity(Gravity.CENTER);
            setText("Ad");
        });
    }
}

/*
 * Checks TipsActivity and TipsMainContent under Robolectric. The list must show the six tip titles
 * in order and both ads, and each tip must start TipsMainContent with its index as the positions
 * extra. A tip page must show the tip_texts entry at that index.
 */
package com.zenlavex.mxplayerguide;

import static com.zenlavex.mxplayerguide.MainActivityTest.assertAdsShown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Constants;

@RunWith(RobolectricTestRunner.class)
public class TipsActivityTest {

    @Before
    public void setUp() {
        SplashTest.resetConstants();
        // Both ids are set so the banner and native loads have ids; assertAdsShown looks for the
        // native one in the headline.
        Constants.BANNER_AD_UNIT_ID = "banner-unit";
        Constants.GOOGLE_NATIVE_AD_UUNIT_ID = "native-unit";
    }

    @Test
    public void listsTheSixTipsWithAdsAndOpensEach() {
        TipsActivity tips = Robolectric.buildActivity(TipsActivity.class).setup().get();

        int[] titles = {R.string.tip_a, R.string.tip_b, R.string.tip_c, R.string.tip_d, R.string.tip_e, R.string.tip_f};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(tips.getString(titles[i]), tips.tipViews[i].getText().toString());
        }
        assertAdsShown(tips.getWindow().getDecorView());
        // Besides the banner that assertAdsShown checks, adContainer's first child is expected to
        // be a TextView reading Ad.
        assertEquals("Ad", ((TextView) tips.adContainer.getChildAt(0)).getText().toString());

        // The first and last indices cover both ends of the 0 to 5 range.
        for (int position : new int[]{0, 5}) {
            tips.tipViews[position].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start from its own click.
            Intent started = shadowOf(tips).getNextStartedActivity();
            assertEquals(TipsMainContent.class.getName(), started.getComponent().getClassName());
            assertEquals(position, started.getIntExtra("positions", -1));
        }
    }

    @Test
    public void aTipPageShowsThatTipsText() {
        String[] texts = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.tip_texts);
        for (int position : new int[]{2, 5}) {
            Intent intent = new Intent().putExtra("positions", position);
            TipsMainContent page = Robolectric.buildActivity(TipsMainContent.class, intent).setup().get();
            assertEquals(texts[position], ((TextView) page.findViewById(R.id.tipText)).getText().toString());
        }
    }
}

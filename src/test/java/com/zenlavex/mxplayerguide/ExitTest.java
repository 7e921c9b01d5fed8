/*
 * Runs the Exit screen under Robolectric with a fixed native id. It checks that the ads show, that
 * rate opens the store page or toasts when no app handles it, and that exit finishes the screen.
 */
package com.zenlavex.mxplayerguide;

import static com.zenlavex.mxplayerguide.MainActivityTest.assertAdsShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.Constants;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Before
    public void setUp() {
        SplashTest.resetConstants();
        // assertAdsShown looks for this id in the ad headline.
        Constants.GOOGLE_NATIVE_AD_UUNIT_ID = "native-unit";
    }

    @Test
    public void rateOpensTheStoreOrSaysThereIsNone() {
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
        assertAdsShown(exit.getWindow().getDecorView());

        exit.rateLayout.performClick();
        Intent started = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.zenlavex.mxplayerguide", started.getDataString());
        // No toast yet: with the activity check off, the store intent starts without error.
        assertNull(ShadowToast.getLatestToast());

        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which drives Exit into its toast branch.
        shadowOf(exit.getApplication()).checkActivities(true);
        exit.rateLayout.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitLeavesTheApp() {
        Exit exit = Robolectric.buildActivity(Exit.class).setup().get();

        exit.exitLayout.performClick();

        assertTrue(exit.isFinishing());
    }
}

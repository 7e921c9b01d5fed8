/*
 * Drives the Splash screen under Robolectric, online and offline, and holds helpers the other
 * screen tests share. The helpers reset the static ids in Constants, take the network away, read
 * the next started screen and assert the ids read from the remote database. Online, the test idles
 * the main looper and expects every id stored, a loaded interstitial, MainActivity started and the
 * splash finishing. Offline, MainActivity starts during setup and the splash does not finish.
 */
package com.zenlavex.mxplayerguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Constants;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Constants outlives each test: every test starts from the app's first state. */
    static void resetConstants() {
        Constants.BANNER_AD_UNIT_ID = "";
        Constants.INTERSTITIAL_AD_UNIT_ID = "";
        Constants.SECONDARY_INTERSTITIAL_AD_UNIT_ID = "";
        Constants.GOOGLE_NATIVE_AD_UUNIT_ID = "";
        Constants.START_APP_ID = "";
        Constants.mInterstitialAd = null;
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes Constants.isNetworkAvailable return false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The class name of the next screen the app started, or null where it started none. */
    static String nextStartedScreen() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The ids of stubs/remote-database.json, and an interstitial loaded for them. */
    static void assertIdsFromTheDatabase() {
        assertEquals("sample-banner-unit", Constants.BANNER_AD_UNIT_ID);
        assertEquals("sample-interstitial-unit", Constants.INTERSTITIAL_AD_UNIT_ID);
        // The secondary interstitial id is read from the same key as the primary, so both are
        // expected to hold the same value.
        assertEquals("sample-interstitial-unit", Constants.SECONDARY_INTERSTITIAL_AD_UNIT_ID);
        assertEquals("sample-native-unit", Constants.GOOGLE_NATIVE_AD_UUNIT_ID);
        assertTrue(Constants.mInterstitialAd.isLoaded());
    }

    @Before
    public void setUp() {
        resetConstants();
    }

    @Test
    public void onlineFetchesTheIdsThenOpensHome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertIdsFromTheDatabase();
        assertEquals("sample-startapp-id", Constants.START_APP_ID);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStartedScreen());
    }

    @Test
    public void offlineOpensHomeAtOnceAndStays() {
        goOffline();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertEquals(MainActivity.class.getName(), nextStartedScreen());
        assertFalse(splash.isFinishing());
    }
}

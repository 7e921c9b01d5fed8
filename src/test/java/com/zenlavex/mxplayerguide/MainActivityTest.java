/*
 * Runs MainActivity and selectGuide under Robolectric against the remote database file. It checks
 * that the ids load and the ads show, that a failed read is reported, that the offline path waits
 * for a connectivity broadcast, and that start and back open the next screens around the
 * interstitial. Its assertAdsShown and goOnlineAndBroadcast helpers serve the other screen tests.
 * Tests idle the main looper so that posted reads and ad loads run before they assert.
 */
package com.zenlavex.mxplayerguide;

import static com.zenlavex.mxplayerguide.SplashTest.nextStartedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.BannerView;
import unnamed.Constants;
import unnamed.Interstitial;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        SplashTest.resetConstants();
    }

    /** Asserts that the screen's google_native holds the ad for the native id, its banner its container. */
    static void assertAdsShown(View screen) {
        ViewGroup nativeLayout = screen.findViewById(R.id.google_native);
        TextView headline = nativeLayout.findViewById(R.id.ad_headline);
        // The ad's headline carries the native id, which ties the shown ad to the id in Constants.
        assertTrue(headline.getText().toString().contains(Constants.GOOGLE_NATIVE_AD_UUNIT_ID));
        assertEquals(View.VISIBLE, nativeLayout.findViewById(R.id.ad_body).getVisibility());
        // These three states are what the loaded ad is expected to leave; INVISIBLE keeps the
        // view's layout space, GONE does not.
        assertEquals(View.INVISIBLE, nativeLayout.findViewById(R.id.ad_price).getVisibility());
        assertEquals(View.INVISIBLE, nativeLayout.findViewById(R.id.ad_store).getVisibility());
        assertEquals(View.GONE, nativeLayout.findViewById(R.id.ad_app_icon).getVisibility());
        ViewGroup adContainer = screen.findViewById(R.id.ad_view_container);
        assertTrue(adContainer.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void loadsTheIdsThenTheNativeAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the posted remote reads and ad loads that the assertions need.
        shadowOf(Looper.getMainLooper()).idle();

        SplashTest.assertIdsFromTheDatabase();
        assertAdsShown(activity.getWindow().getDecorView());
    }

    @Test
    public void aFailedReadKeepsTheIdsAndSaysWhy() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // The remote.database property points the remote reads at a file that does not exist, so
        // the reads fail with NoSuchFileException.
        System.setProperty("remote.database", "missing-database.json");
        // Standard output is captured because onReadFailed only prints the reason.
        System.setOut(new PrintStream(out, true));
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.setOut(stdout);
            System.clearProperty("remote.database");
        }

        assertTrue(out.toString().contains("The read failed: java.nio.file.NoSuchFileException: missing-database.json"));
        // The ids keep the empty strings that resetConstants set.
        assertEquals("", Constants.BANNER_AD_UNIT_ID);
        assertEquals("", Constants.GOOGLE_NATIVE_AD_UUNIT_ID);
    }

    @Test
    public void offlineWaitsForTheNetworkThenLoadsTheAds() {
        SplashTest.goOffline();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, MainActivity keeps a network receiver to wait for connectivity, and no id has
        // been read yet.
        assertNotNull(activity.networkReceiver);
        assertEquals("", Constants.GOOGLE_NATIVE_AD_UUNIT_ID);

        goOnlineAndBroadcast();

        assertEquals("sample-native-unit", Constants.GOOGLE_NATIVE_AD_UUNIT_ID);
        assertAdsShown(activity.getWindow().getDecorView());

        // A later broadcast while connected loads nothing again.
        Interstitial loaded = Constants.mInterstitialAd;
        goOnlineAndBroadcast();
        assertSame(loaded, Constants.mInterstitialAd);
    }

    @Test
    public void anOfflineScreenClosedBeforeTheNetworkLoadsNoAds() {
        SplashTest.goOffline();
        // The screen is destroyed before connectivity returns; the broadcast after that must load
        // no ids and no interstitial.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();

        goOnlineAndBroadcast();

        assertEquals("", Constants.GOOGLE_NATIVE_AD_UUNIT_ID);
        assertNull(Constants.mInterstitialAd);
    }

    /**
     * Sets a connected Wi-Fi network as active, sends the connectivity broadcast, then idles the
     * main looper. This lets a registered receiver and the loads it posts run before the caller
     * asserts.
     */
    static void goOnlineAndBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startOpensTheGuideAfterALoadedInterstitial() {
        // Building the screen runs the main looper: the ids arrive and the interstitial loads.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Interstitial shown = Constants.mInterstitialAd;
        assertTrue(shown.isLoaded());

        activity.startButton.performClick();
        // The click alone starts nothing; the guide opens only after the main looper runs the
        // posted work, and by then a new interstitial has replaced the shown one.
        assertNull(nextStartedScreen());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(selectGuide.class.getName(), nextStartedScreen());
        assertNotSame(shown, Constants.mInterstitialAd);

        // No interstitial loaded: the guide opens at once and one is requested.
        Constants.mInterstitialAd = null;
        activity.startButton.performClick();
        assertEquals(selectGuide.class.getName(), nextStartedScreen());
        assertNotNull(Constants.mInterstitialAd);
    }

    @Test
    public void backOpensExit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no interstitial, back is expected to open Exit at once and request a new one.
        Constants.mInterstitialAd = null;

        activity.onBackPressed();

        assertEquals(Exit.class.getName(), nextStartedScreen());
        assertNotNull(Constants.mInterstitialAd);
    }

    @Test
    public void theGuideOpensTheTips() {
        selectGuide guide = Robolectric.buildActivity(selectGuide.class).setup().get();

        guide.findViewById(R.id.tipsButton).performClick();

        assertEquals(TipsActivity.class.getName(), nextStartedScreen());
    }
}

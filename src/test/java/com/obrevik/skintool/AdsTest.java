/*
 * Checks under Robolectric that AdsLoaded sends banners, native ads, interstitials and rewarded
 * ads to whichever network MyApplication's type fields name. Each test loads the config from
 * ConfigServer, turns the connected flag on and builds MainActivity3 after choosing a network. It
 * then counts listener calls in runs to see each full-screen gate open exactly when expected.
 */
package com.obrevik.skintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.obrevik.skintool.Ads.AdsLoaded;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import configserver.ConfigServer;

/** AdsLoaded routes each kind of ad to the network that the config names. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Shared across calls within a test; passGates resets it to zero after each network.
     */
    private final AtomicInteger runs = new AtomicInteger();
    private final AdsLoaded.loadedAds listener = runs::incrementAndGet;
    private ConfigServer server;
    private MainActivity3 screen;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.loadConfig();
        SplashActivity.connected = true;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void useNetwork(String network) {
        // All four types are set before the activity is built, so the screen is created with that
        // network.
        MyApplication.banner_type = MyApplication.native_type = network;
        MyApplication.inter_type = MyApplication.rewarde_type = network;
        screen = Robolectric.setupActivity(MainActivity3.class);
    }

    private String shown(int container) {
        ViewGroup ads = screen.findViewById(container);
        // Waits for exactly one child whose text is not empty, then returns that text as the ad's
        // label.
        TestSupport.waitFor(() -> ads.getChildCount() == 1 && ((TextView) ads.getChildAt(0)).length() > 0);
        return ((TextView) ads.getChildAt(0)).getText().toString();
    }

    private void passGates() {
        AdsLoaded.interloaded(screen, listener);
        TestSupport.waitFor(() -> runs.get() == 1);
        AdsLoaded.rewardeLoaded(screen, listener);
        // The rewarded gate shows a dialog first; only its positive button goes on to the ad.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> runs.get() == 2);
        runs.set(0);
    }

    @Test
    public void eachStandInNetworkShowsItsAdsAndOpensTheGates() {
        // Each row holds the network type, the expected banner text and the expected native text;
        // null skips the native check, as for unity.
        String[][] networks = {
                {"Yandex", "yandex-banner", "yandex-native"},
                {"appodeal", "appodeal-app-key", "appodeal-app-key"},
                {"facebook", "facebook-banner", "facebook-native"},
                {"unity", "Banner_Android", null}};
        for (String[] network : networks) {
            useNetwork(network[0]);
            assertEquals(network[1], shown(R.id.banner_container));
            if (network[2] != null) assertEquals(network[2], shown(R.id.native_container));
            passGates();
        }
    }

    @Test
    public void admobLoadsTheRealSdkAndItsFailureOpensTheGate() {
        useNetwork("admob");
        // Only a real AdView is placed here; its load fails under Robolectric, and that failure is
        // what raises runs to 1.
        assertTrue(((ViewGroup) screen.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        AdsLoaded.interloaded(screen, listener);
        TestSupport.waitFor(() -> runs.get() == 1);
    }

    @Test
    public void gatesOpenOnceWhenOfflineUnknownOrFailing() {
        useNetwork("unknown");
        // Offline, both gates open at once with no dialog and no wait, so runs is already 2 when
        // the calls return.
        SplashActivity.connected = false;
        AdsLoaded.interloaded(screen, listener);
        AdsLoaded.rewardeLoaded(screen, listener);
        assertEquals(2, runs.get());

        SplashActivity.connected = true;
        AdsLoaded.interloaded(screen, listener);
        TestSupport.waitFor(() -> runs.get() == 3);
        AdsLoaded.rewardeLoaded(screen, listener);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Two seconds of looper time let the dialog close after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(4, runs.get());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        MyApplication.inter_type = "yandex";
        MyApplication.INTERSTITIAL_YANDEX = null;
        AdsLoaded.interloaded(screen, listener);
        TestSupport.waitFor(() -> runs.get() == 5);
        // Five more seconds pass to prove that no second call follows the failed yandex load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(5, runs.get());
    }
}

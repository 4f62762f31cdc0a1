/*
 * Tests MyApplication's config loading, SplashActivity's timed hand-off and permission request,
 * the alarm-driven offer in AlertDialoge and the home screen's offer in MainActivity2. Each test
 * loads the config from ConfigServer first. Time is advanced on the main looper, so ten-second
 * delays and alarms fire without real waiting, and started activities are read from Robolectric's
 * shadows.
 */
package com.obrevik.skintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import configserver.ConfigServer;

/** Start-up config, splash, timed offer, home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartAndOfferTest {
    /**
     * A one-element array, used both to grant the permission and as the permissions passed to
     * onRequestPermissionsResult.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private ConfigServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.loadConfig();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void configFillsTheFieldsAndAFailedFetchOnlySetsEnd() {
        // These values come from the config already loaded in setUp.
        assertEquals("unity", MyApplication.inter_type);
        assertEquals("Opens the timed offer page", MyApplication.CpaPopUpSousTitle);
        assertEquals(server.base() + "/popup_offer", MyApplication.CpaPopUpUrl);
        assertTrue(MyApplication.showCpa);
        // onCreate's fetch of the default url fails here: no such host.
        TestSupport.waitFor(() -> MyApplication.end == 2);
        // end is reset so that the next wait sees only the new fetch.
        MyApplication.end = 0;
        app.url = server.base() + "/missing.json";
        app.callAds();
        TestSupport.waitFor(() -> MyApplication.end == 2);
        // The title loaded earlier survives the failed fetch; only end changed.
        assertEquals("Timed offer", MyApplication.CpaPopUpTitle);
    }

    /**
     * Ten seconds of looper time cover the splash delay, so its hand-off has run by the time this
     * returns.
     */
    private SplashActivity splashAfterTenSeconds() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return splash;
    }

    @Test
    public void splashOpensHomeAndItsAlarmOpensTheTimedOffer() {
        shadowOf(app).grantPermissions(STORAGE);
        // A splash destroyed before its delay ends must start nothing, which is checked after the
        // same ten seconds.
        Robolectric.buildActivity(SplashActivity.class).setup().destroy(); // left during the splash
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(app).getNextStartedActivity());
        SplashActivity splash = splashAfterTenSeconds();
        assertEquals(MainActivity2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("test true", ShadowToast.getTextOfLatestToast());
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Firing the splash's scheduled alarm should start AlertDialoge, the timed offer.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlertDialoge.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashAsksForStorageAndOpensHomeOnlyOnceGranted() {
        SplashActivity splash = splashAfterTenSeconds();
        // Without the permission, the splash requests storage access instead of opening home.
        assertEquals(STORAGE[0], shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Drains the intent Robolectric records for the permission prompt, so later reads see only
        // app starts.
        shadowOf(splash).getNextStartedActivity(); // the system's permission prompt
        // A denial starts nothing; only a grant with the same request code opens MainActivity2.
        splash.onRequestPermissionsResult(112, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.onRequestPermissionsResult(112, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MainActivity2.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void timedOfferShowsThePopUpAndAcceptingStopsTheAlarm() {
        AlertDialoge host = Robolectric.setupActivity(AlertDialoge.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Timed offer", ((TextView) dialog.findViewById(R.id.titlecpa)).getText().toString());
        assertEquals("Opens the timed offer page", ((TextView) dialog.findViewById(R.id.soustitlecpa)).getText().toString());
        ImageView image = dialog.findViewById(R.id.cpaimg);
        TestSupport.waitFor(() -> image.getDrawable() != null);
        // Close hides the dialog; its OK button is still clicked afterwards to test accepting.
        dialog.findViewById(R.id.closedialoge).performClick();
        assertFalse(dialog.isShowing());
        dialog.findViewById(R.id.buttonOkk).performClick();
        // Accepting opens CpaPopUpUrl through an ACTION_VIEW intent.
        Intent offer = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, offer.getAction());
        assertEquals(server.base() + "/popup_offer", offer.getDataString());

        shadowOf(app).grantPermissions(STORAGE);
        splashAfterTenSeconds();
        // After accepting, a new splash schedules no alarm, so the timed offer stops coming back.
        assertNull(shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void homeShowsItsOfferUntilAcceptedAndStartPassesTheGate() {
        // Set by hand, since setUp in this class leaves connected alone.
        SplashActivity.connected = true;
        MainActivity2 home = Robolectric.setupActivity(MainActivity2.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Home offer", ((TextView) dialog.findViewById(R.id.titlecpa)).getText().toString());
        dialog.findViewById(R.id.buttonOkk).performClick();
        assertEquals(server.base() + "/home_offer", shadowOf(home).getNextStartedActivity().getDataString());
        // A second home screen must not show the offer again once it has been accepted.
        Robolectric.setupActivity(MainActivity2.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Start passes the interstitial gate and then opens MainActivity3.
        home.findViewById(R.id.btnstr).performClick();
        TestSupport.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(MainActivity3.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

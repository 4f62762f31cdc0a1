/*
 * Lets Robolectric tests wait on asynchronous work: waitFor alternately idles the main looper and
 * sleeps, and loadConfig uses it to block until MyApplication.callAds() has loaded the config from
 * a fresh local ConfigServer.
 */
package com.obrevik.skintool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/** Waits for work that finishes on other threads, and loads the config from the stand-in server. */
final class TestSupport {

    /** Runs the main looper, 100 ms of its clock at a time, until the condition holds (90 s at most). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 90_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs main-looper tasks, such as the ad stubs' callbacks, that fall due in the next
            // 100 ms of its clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Points MyApplication at a new stand-in server and waits until callAds() has filled the fields. */
    static ConfigServer loadConfig() throws Exception {
        ConfigServer server = new ConfigServer();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.url = server.base() + "/config.json";
        // Cleared so the wait sees the key set by this load, not one left by an earlier test.
        MyApplication.APPODEALAPPKEY = null;
        app.callAds();
        waitFor(() -> MyApplication.APPODEALAPPKEY != null);
        return server;
    }
}

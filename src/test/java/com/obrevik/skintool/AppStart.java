/*
 * Runs the app's start-up path end to end and prints what each step produced. It shows the loaded
 * config, the splash's connection flag, the home screen's class, its banner and native texts, and
 * whether the offer dialog is showing.
 */
package com.obrevik.skintool;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import configserver.ConfigServer;

/**
 * Starts the app in Robolectric as Android would: Robolectric creates MyApplication from the
 * manifest, its config comes from the stand-in server in stubs/, then SplashActivity runs its ten
 * seconds and opens the home screen. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ConfigServer server = TestSupport.loadConfig();
        System.out.println("MyApplication: config loaded from " + server.base() + "/config.json");
        // The user granted the storage permission on an earlier start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setupActivity drives the splash through create, start and resume.
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        System.out.println("SplashActivity: started, connected = " + SplashActivity.connected);
        // Ten seconds of main-looper time let the splash's delayed hand-off run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Home is built from the intent the splash started, so it receives whatever that intent
        // carries.
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class, next).setup().get();
        // The print below reads child 0 of both containers, so it waits until the native ad is
        // placed.
        TestSupport.waitFor(() -> ((ViewGroup) home.findViewById(R.id.native_container)).getChildCount() > 0);
        System.out.println("Home screen: " + home.getClass().getSimpleName()
                + ", banner ad " + ((TextView) ((ViewGroup) home.findViewById(R.id.banner_container)).getChildAt(0)).getText()
                + ", native ad " + ((TextView) ((ViewGroup) home.findViewById(R.id.native_container)).getChildAt(0)).getText()
                + ", offer dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        server.stop();
    }
}

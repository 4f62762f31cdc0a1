/*
 * Shows the splash screen for ten seconds. It records right away, in the static connected flag,
 * whether a network is up, for AdsLoaded to read later. When the wait ends it asks for storage
 * write permission if that is missing. Otherwise it may schedule a one-minute alarm that fires
 * timeReceiver, and then it opens MainActivity2. A granted permission request opens MainActivity2
 * directly, and a denial leaves the user on the splash screen.
 */
package com.obrevik.skintool;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class SplashActivity extends AppCompatActivity
{

    private static final int REQUEST = 112;
    public static boolean connected;
    /**
     * Alarm delay in minutes.
     */
    int timer = 1;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);


        // Waits ten seconds. Ticks are ignored, and only onFinish acts. onDestroy cancels it.
        countDownTimer = new CountDownTimer(10000, 1000){

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (ContextCompat.checkSelfPermission(SplashActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SplashActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST);
                } else {

                    SharedPreferences preferences = getSharedPreferences("loadedcpa", MODE_PRIVATE);
                    // Defaults to true when the key is absent, in which case the alarm is set.
                    boolean loadcpa = preferences.getBoolean("cpaloadcpa", true);
                    if (loadcpa) {
                        Toast.makeText(SplashActivity.this, "test true", Toast.LENGTH_SHORT).show();
                        setUpAlarm();

                    }

                    Intent intent = new Intent(getBaseContext(), MainActivity2.class);
                    startActivity(intent);
                    finish();

                }

            }
        }.start();

        // Runs synchronously in onCreate, so connected is set well before the timer finishes.
        connected = checkConnectivity();


    }



    @Override
    protected void onDestroy() {
        // Stops the timer so onFinish cannot start activities from a destroyed screen.
        countDownTimer.cancel();
        super.onDestroy();
    }

    public void setUpAlarm() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent activityIntent = new Intent(this, timeReceiver.class);
        // FLAG_CANCEL_CURRENT drops any earlier pending intent for request code 0, so only the
        // newest alarm intent stays live.
        PendingIntent pi = PendingIntent.getBroadcast(this,
                0, activityIntent,
                PendingIntent.FLAG_CANCEL_CURRENT);

        // A timer of 1 gives 1 * 60 * 1000 = 60000 ms after now, and RTC_WAKEUP wakes the device
        // for it.
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + (timer * 60 * 1000), pi);
        finish();
    }

    public boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // False when there is no active network, or when it is not both connected and available.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.isAvailable();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant path opens MainActivity2 without the alarm check that onFinish performs.
        if (requestCode == REQUEST && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(getBaseContext(), MainActivity2.class);
                startActivity(intent);
                finish();
            }
        }
    }
}

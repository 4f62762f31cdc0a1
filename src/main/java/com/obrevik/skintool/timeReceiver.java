/*
 * Opens AlertDialoge when the alarm set in SplashActivity fires.
 */
package com.obrevik.skintool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class timeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Intent i = new Intent(context.getApplicationContext(), AlertDialoge.class);

        // Required to start an activity from a receiver's context, which has no task of its own.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        context.startActivity(i);

    }

}

// Stand-in for the Audience Network SDK (see README.md).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        // Instant here; the Audience Network SDK initializes asynchronously.
        initialized = true;
    }

    /** A load before initialize, or without a placement id, fails. */
    static void load(Ad ad, String placementId, AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialized && placementId != null) listener.onAdLoaded(ad);
            else listener.onError(ad, new AdError());
        });
    }
}

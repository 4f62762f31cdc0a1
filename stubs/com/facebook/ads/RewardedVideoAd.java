// Stand-in for the Audience Network SDK (see README.md).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A show completes, then is closed, at once. */
public class RewardedVideoAd implements Ad {
    private final String placementId;
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, placementId, listener);
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Always completes here; the SDK completes only if the video is watched through.
            listener.onRewardedVideoCompleted();
            listener.onRewardedVideoClosed();
        });
    }
}

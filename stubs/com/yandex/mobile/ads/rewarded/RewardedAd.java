// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/** A load without an ad unit id fails; a show gives the reward, then is closed. */
public class RewardedAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private RewardedAdEventListener listener;

    public RewardedAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        main.post(() -> {
            if (adUnitId == null) listener.onAdFailedToLoad(new AdRequestError());
            else listener.onAdLoaded();
        });
    }

    public void show() {
        main.post(() -> {
            // An empty Reward is passed, so no amount or type reaches the listener.
            listener.onRewarded(new Reward() {
            });
            listener.onAdDismissed();
        });
    }
}

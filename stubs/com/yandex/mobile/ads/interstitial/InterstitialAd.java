// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/** A load without an ad unit id fails; a show is closed at once. */
public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * The request is ignored; only a set ad unit id decides success, with no network fetch.
     */
    public void loadAd(AdRequest request) {
        main.post(() -> {
            if (adUnitId == null) listener.onAdFailedToLoad(new AdRequestError());
            else listener.onAdLoaded();
        });
    }

    public void show() {
        main.post(listener::onAdDismissed);
    }
}

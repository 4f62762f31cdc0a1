// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

/** A load without an ad unit id fails. */
public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a non-null id is needed; no network request is made.
            if (configuration.adUnitId == null) listener.onAdFailedToLoad(new AdRequestError());
            else listener.onAdLoaded(new NativeAd(configuration.adUnitId));
        });
    }
}

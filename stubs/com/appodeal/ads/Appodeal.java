// Stand-in for the Appodeal SDK (see README.md).
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Caching fails until initialize has been given an app key; a shown interstitial or rewarded video
 * is closed at once, and the banner view shows the app key.
 */
public final class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 2;
    public static final int REWARDED_VIDEO = 4;
    public static final int NATIVE = 8;

    private static String appKey;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static NativeCallbacks nativeCallbacks;
    private static TextView bannerView;

    public static void initialize(Activity activity, String appKey, int adTypes) {
        Appodeal.appKey = appKey;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static void setNativeCallbacks(NativeCallbacks callbacks) {
        nativeCallbacks = callbacks;
    }

    public static void cache(Activity activity, int adTypes) {
        boolean ready = appKey != null;
        post(() -> {
            // Each branch matches one type alone, so a combined mask such as INTERSTITIAL |
            // REWARDED_VIDEO (5) calls nothing, whereas the Appodeal SDK accepts types OR'ed
            // together.
            if (adTypes == INTERSTITIAL && ready) interstitialCallbacks.onInterstitialLoaded(false);
            else if (adTypes == INTERSTITIAL) interstitialCallbacks.onInterstitialFailedToLoad();
            else if (adTypes == REWARDED_VIDEO && ready) rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            else if (adTypes == REWARDED_VIDEO) rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            else if (adTypes == NATIVE && ready) nativeCallbacks.onNativeLoaded();
        });
    }

    public static View getBannerView(Context context) {
        bannerView = new TextView(context);
        return bannerView;
    }

    public static List<NativeAd> getNativeAds(int count) {
        List<NativeAd> ads = new ArrayList<>();
        // Gives count ads whenever a key is set, cached or not; the Appodeal SDK returns only
        // loaded native ads.
        for (int i = 0; i < count && appKey != null; i++) ads.add(new NativeAd(appKey));
        return ads;
    }

    public static void show(Activity activity, int adType) {
        post(() -> {
            if (adType == BANNER_VIEW) {
                bannerView.setText(appKey);
            } else if (adType == INTERSTITIAL) {
                interstitialCallbacks.onInterstitialClosed();
            } else if (adType == REWARDED_VIDEO) {
                rewardedVideoCallbacks.onRewardedVideoFinished(1, "reward");
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

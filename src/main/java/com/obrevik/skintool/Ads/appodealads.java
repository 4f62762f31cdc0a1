/*
 * Shows Appodeal banners, native ads, interstitials and rewarded videos for AdsLoaded. Every
 * method first runs init, then registers its callbacks on the static Appodeal class and asks it to
 * cache that ad type. The callbacks show or place the ad once it is cached, and they call
 * inter.onfinished when a full-screen ad closes or fails.
 */
package com.obrevik.skintool.Ads;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewNewsFeed;
import com.obrevik.skintool.MyApplication;
import com.obrevik.skintool.R;

/**
 * Appodeal for AdsLoaded, with MyApplication.APPODEALAPPKEY as the app key.
 */
public class appodealads {

    public interface inter {
        void onfinished();
    }

    /**
     * All four ad types are initialized at once from one bitmask, so whichever method runs first
     * enables the others too.
     */
    private static void init(Activity activity) {
        Appodeal.initialize(activity, MyApplication.APPODEALAPPKEY,
                Appodeal.INTERSTITIAL | Appodeal.BANNER_VIEW | Appodeal.REWARDED_VIDEO | Appodeal.NATIVE);
    }

    public static void showbanner(Activity activity) {
        init(activity);
        // The SDK's banner view is put into banner_container before show is asked to fill it.
        AdsLoaded.place(activity, R.id.banner_container, Appodeal.getBannerView(activity));
        Appodeal.show(activity, Appodeal.BANNER_VIEW);
    }

    public static void loadnative(Activity activity) {
        init(activity);
        // Callbacks are set on the static class, so each call replaces the callbacks of an earlier
        // one.
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // Asks for at most one cached native ad; an empty list places nothing.
                for (NativeAd nativeAd : Appodeal.getNativeAds(1)) {
                    AdsLoaded.place(activity, R.id.native_container, new NativeAdViewNewsFeed(activity, nativeAd));
                }
            }
        });
        Appodeal.cache(activity, Appodeal.NATIVE);
    }

    /**
     * Shows the interstitial once it has loaded; listener runs when it is closed or fails to load.
     */
    public static void loadinter(Activity activity, inter listener) {
        init(activity);
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            // Called when caching finishes; the interstitial is shown at once.
            @Override
            public void onInterstitialLoaded(boolean isPrecache) {
                Appodeal.show(activity, Appodeal.INTERSTITIAL);
            }

            @Override
            public void onInterstitialFailedToLoad() {
                listener.onfinished();
            }

            @Override
            public void onInterstitialClosed() {
                listener.onfinished();
            }
        });
        Appodeal.cache(activity, Appodeal.INTERSTITIAL);
    }

    /**
     * Shows the rewarded video once it has loaded; listener runs when it is closed or fails to load.
     */
    public static void loadrewarde(Activity activity, inter listener) {
        init(activity);
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean isPrecache) {
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
                listener.onfinished();
            }

            // The reward amount and name are ignored; the flow ends in onRewardedVideoClosed,
            // whether or not the video finished.
            @Override
            public void onRewardedVideoFinished(double amount, String name) {
            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {
                listener.onfinished();
            }
        });
        Appodeal.cache(activity, Appodeal.REWARDED_VIDEO);
    }
}

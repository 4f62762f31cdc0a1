/*
 * Shows Yandex Mobile Ads banners, native ads, interstitials and rewarded ads for AdsLoaded. No
 * method here initializes the SDK. Banners are placed and then loaded, and native ads are wrapped
 * in the SDK's NativeBannerView template once loaded. Interstitial and rewarded ads show from
 * their load callback and call interr.inter when they are dismissed or fail to load.
 */
package com.obrevik.skintool.Ads;

import android.app.Activity;

import com.obrevik.skintool.MyApplication;
import com.obrevik.skintool.R;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

/**
 * Yandex Mobile Ads for AdsLoaded, with the Yandex ids that MyApplication holds. MyApplication
 * starts the SDK.
 */
public class yandex_ads {

    /**
     * Callback for the end of a full-screen ad: either it was dismissed or it failed to load.
     */
    public interface interr {
        void inter();
    }

    public static void banner(Activity activity) {
        // A new BannerAdView is made on each call; it gets its unit id before it is placed and
        // loaded.
        BannerAdView bannerAdView = new BannerAdView(activity);
        bannerAdView.setAdUnitId(MyApplication.BANNER_YANDEX);
        AdsLoaded.place(activity, R.id.banner_container, bannerAdView);
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadnative(Activity activity) {
        NativeAdLoader loader = new NativeAdLoader(activity);
        loader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                // The SDK's template view renders the ad, so no asset views are bound by hand.
                NativeBannerView bannerView = new NativeBannerView(activity);
                bannerView.setAd(nativeAd);
                AdsLoaded.place(activity, R.id.native_container, bannerView);
            }

            // Load errors are dropped, and native_container is never given a view.
            @Override
            public void onAdFailedToLoad(AdRequestError error) {
            }
        });
        loader.loadAd(new NativeAdRequestConfiguration.Builder(MyApplication.NATIVE_YANDEX).build());
    }

    /**
     * Shows the interstitial once it has loaded; listener runs when it is closed or fails to load.
     */
    public static void inter(Activity activity, interr listener) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(MyApplication.INTERSTITIAL_YANDEX);
        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            // With the unit id cleared, AdsTest expects this failure path to run the listener once
            // and not again.
            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                listener.inter();
            }

            // Dismissal ends the flow the same way a failed load does.
            @Override
            public void onAdDismissed() {
                listener.inter();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the rewarded ad once it has loaded; listener runs when it is closed or fails to load.
     */
    public static void rewarde(Activity activity, interr listener) {
        RewardedAd rewardedAd = new RewardedAd(activity);
        rewardedAd.setAdUnitId(MyApplication.YANDEX_REWARDE);
        rewardedAd.setRewardedAdEventListener(new RewardedAdEventListener() {
            @Override
            public void onAdLoaded() {
                rewardedAd.show();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                listener.inter();
            }

            // The reward itself is ignored; the caller only learns that the ad was dismissed.
            @Override
            public void onRewarded(Reward reward) {
            }

            @Override
            public void onAdDismissed() {
                listener.inter();
            }
        });
        // The listener is set before loadAd, so every load outcome reaches it.
        rewardedAd.loadAd(new AdRequest.Builder().build());
    }
}

/*
 * Shows Google Mobile Ads banners, native ads, interstitials and rewarded ads for AdsLoaded. Each
 * method initializes MobileAds, builds a new ad with a unit id from MyApplication and loads it
 * with a default AdRequest. Banners are placed before loading, and native views are built and
 * placed only when an ad arrives. Interstitial and rewarded ads show themselves from their load
 * callbacks and call inter.onfinished when they close or fail, so callers continue in every case.
 */
package com.obrevik.skintool.Ads;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.obrevik.skintool.MyApplication;
import com.obrevik.skintool.R;

/**
 * Google Mobile Ads for AdsLoaded, with the AdMob ids that MyApplication holds.
 */
public class admob_ads {

    /**
     * Runs once a full-screen ad is closed or could not load or show.
     */
    public interface inter {
        void onfinished();
    }

    public static void loadBanner(Activity activity) {
        MobileAds.initialize(activity);
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MyApplication.BANNER_ID_ADMOB);
        // The view is placed in banner_container before loadAd, so it is in the layout when the
        // request returns.
        AdsLoaded.place(activity, R.id.banner_container, adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNative(Activity activity) {
        MobileAds.initialize(activity);
        new AdLoader.Builder(activity, MyApplication.NATIVE_ADMOB)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                        // The native view holds one headline TextView only; no media, icon or
                        // call-to-action views are attached.
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                        TextView headline = new TextView(activity);
                        headline.setText(nativeAd.getHeadline());
                        adView.addView(headline);
                        // The TextView is registered as the headline view before setNativeAd binds
                        // the ad to this view.
                        adView.setHeadlineView(headline);
                        adView.setNativeAd(nativeAd);
                        AdsLoaded.place(activity, R.id.native_container, adView);
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial once it has loaded; listener runs when it is closed or fails to load.
     */
    public static void loadinter(Activity activity, inter listener) {
        MobileAds.initialize(activity);
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(MyApplication.INTERSTITIAL_ADMOB);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is shown straight from the load callback; nothing waits for a later
                // moment in the app.
                interstitialAd.show();
            }

            // The error code is ignored; any load failure ends the flow just as a close does.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onfinished();
            }

            @Override
            public void onAdClosed() {
                listener.onfinished();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the rewarded ad once it has loaded; listener runs when it is closed or fails to load or
     * show.
     */
    public static void RewardeLoad(Activity activity, inter listener) {
        MobileAds.initialize(activity);
        RewardedAd rewardedAd = new RewardedAd(activity, MyApplication.ADMOB_REWARDE);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // The show callback is created only once the ad has loaded, and a failure to show
                // ends the flow as well.
                rewardedAd.show(activity, new RewardedAdCallback() {
                    // Earning the reward does nothing here; the caller is notified on close,
                    // whether or not a reward was earned.
                    @Override
                    public void onUserEarnedReward(RewardItem rewardItem) {
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        listener.onfinished();
                    }

                    @Override
                    public void onRewardedAdFailedToShow(int errorCode) {
                        listener.onfinished();
                    }
                });
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                listener.onfinished();
            }
        });
    }
}

/*
 * Wraps Audience Network banner, native, interstitial and rewarded video ads so that AdsLoaded can
 * call them. Every method initializes the SDK again, builds a new ad object with an id read from
 * MyApplication, and starts its load. A native view is placed in the layout only after its load
 * succeeds, and each full-screen ad is shown from its own load callback. The full-screen methods
 * report through AdFinished once the ad is gone or has failed, so a caller moves on either way.
 */
package com.obrevik.skintool.Ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.obrevik.skintool.MyApplication;
import com.obrevik.skintool.R;

/**
 * Audience Network for AdsLoaded, with the Facebook ids that MyApplication holds.
 */
public class FaceAds {

    /**
     * Called when a full-screen ad flow ends, whether the ad was seen or was never shown.
     */
    public interface AdFinished {
        void onAdFinished();
    }

    public static void showBanner(Activity activity) {
        AudienceNetworkAds.initialize(activity);
        AdView adView = new AdView(activity, MyApplication.BANNER_ID_FACEBOOK, AdSize.BANNER_HEIGHT_50);
        // The banner view goes into banner_container before loadAd, so it is already in the layout
        // when the ad arrives.
        AdsLoaded.place(activity, R.id.banner_container, adView);
        adView.loadAd();
    }

    public static void loadFacebookNative(Activity activity) {
        AudienceNetworkAds.initialize(activity);
        NativeAd nativeAd = new NativeAd(activity, MyApplication.NATIVE_FACEBOOK);
        nativeAd.setAdListener(new NativeAdListener() {
            // A failed load never reaches place, so nothing is added to native_container.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rendering waits for this callback, so the view is built from an ad that has
                // loaded.
                AdsLoaded.place(activity, R.id.native_container, NativeAdView.render(activity, nativeAd));
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Shows the interstitial once it has loaded; listener runs when it is dismissed or fails.
     */
    public static void showInter(Activity activity, AdFinished listener) {
        AudienceNetworkAds.initialize(activity);
        InterstitialAd interstitialAd = new InterstitialAd(activity, MyApplication.INTERSTITIAL_FACEBOOK);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors end the flow too, so the caller does not wait for an ad that will not
                // show.
                listener.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                listener.onAdFinished();
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the rewarded video once it has loaded; listener runs when it is closed or fails.
     */
    public static void fanRewa1(Activity activity, AdFinished listener) {
        AudienceNetworkAds.initialize(activity);
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity, MyApplication.FACEBOOK_REWARDE);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.onAdFinished();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                rewardedVideoAd.show();
            }

            // Completion grants nothing here; the caller continues on close whether or not the
            // video played to the end.
            @Override
            public void onRewardedVideoCompleted() {
            }

            @Override
            public void onRewardedVideoClosed() {
                listener.onAdFinished();
            }
        });
        rewardedVideoAd.loadAd();
    }
}

/*
 * Shows Unity Ads banners, interstitials and rewarded videos for AdsLoaded. Each entry point
 * initializes the SDK with the game id and test mode from MyApplication. The two full-screen
 * methods share display, which loads a placement and shows it from the load callback.
 */
package com.obrevik.skintool.Ads;

import android.app.Activity;

import com.obrevik.skintool.MyApplication;
import com.obrevik.skintool.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Unity Ads for AdsLoaded, with MyApplication.unity_id as the game id.
 */
public class UnityAds {

    /**
     * Placement ids sent to the SDK; the banner id is also the text AdsTest expects to find in
     * banner_container.
     */
    private static final String BANNER = "Banner_Android";
    private static final String INTERSTITIAL = "Interstitial_Android";
    private static final String REWARDED = "Rewarded_Android";

    /**
     * Callback for the end of a full-screen ad, fired on completion or on any failure.
     */
    public interface inter {
        void inter();
    }

    public static void loadbanner(Activity activity) {
        com.unity3d.ads.UnityAds.initialize(activity, MyApplication.unity_id, MyApplication.testmode);
        // The size is fixed at 320 by 50, and the view is placed before load so that it sits in
        // the layout when it is filled.
        BannerView bannerView = new BannerView(activity, BANNER, new UnityBannerSize(320, 50));
        AdsLoaded.place(activity, R.id.banner_container, bannerView);
        bannerView.load();
    }

    public static void DisplayInterstitialAd(Activity activity, inter listener) {
        display(activity, INTERSTITIAL, listener);
    }

    public static void DisplayRewarde(Activity activity, inter listener) {
        display(activity, REWARDED, listener);
    }

    /**
     * Loads the placement and shows it; listener runs when the ad completes or fails to load or
     * show.
     */
    private static void display(Activity activity, String placementId, inter listener) {
        com.unity3d.ads.UnityAds.initialize(activity, MyApplication.unity_id, MyApplication.testmode);
        // Show is called only from the load callback, so a placement is never shown before it is
        // ready.
        com.unity3d.ads.UnityAds.load(placementId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                com.unity3d.ads.UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {
                        listener.inter();
                    }

                    // The completion state is ignored: skipped and finished ads both end the flow
                    // the same way.
                    @Override
                    public void onUnityAdsShowComplete(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state) {
                        listener.inter();
                    }
                });
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, com.unity3d.ads.UnityAds.UnityAdsLoadError error, String message) {
                listener.inter();
            }
        });
    }
}

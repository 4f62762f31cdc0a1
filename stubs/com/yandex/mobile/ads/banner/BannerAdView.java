// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;

/** Shows its ad unit id once loaded. */
public class BannerAdView extends TextView {
    private String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        post(() -> setText(adUnitId));
    }
}

// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.nativeads;

public final class NativeAd {
    private final String adUnitId;

    NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}

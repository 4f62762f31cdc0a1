// Stand-in for the Appodeal SDK (see README.md).
package com.appodeal.ads;

public final class NativeAd {
    private final String appKey;

    NativeAd(String appKey) {
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }
}

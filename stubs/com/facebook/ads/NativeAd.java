// Stand-in for the Audience Network SDK (see README.md).
package com.facebook.ads;

import android.content.Context;

/**
 * The context argument is ignored in this stub, unlike the SDK class, which uses it to load.
 */
public class NativeAd implements Ad {
    final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AudienceNetworkAds.load(this, placementId, listener);
    }
}

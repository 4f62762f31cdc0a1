// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.NativeAd;

/** Shows the ad unit id of the ad that it is given. */
public class NativeBannerView extends TextView {

    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd nativeAd) {
        setText(nativeAd.getAdUnitId());
    }
}

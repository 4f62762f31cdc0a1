// Stand-in for the Appodeal SDK (see README.md).
package com.appodeal.ads.native_ad.views;

import android.content.Context;
import android.widget.TextView;

import com.appodeal.ads.NativeAd;

/** Shows the app key of the ad that it is given. */
public class NativeAdViewNewsFeed extends TextView {

    public NativeAdViewNewsFeed(Context context, NativeAd nativeAd) {
        super(context);
        setText(nativeAd.getAppKey());
    }
}

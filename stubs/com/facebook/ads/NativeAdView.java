// Stand-in for the Audience Network SDK (see README.md).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class NativeAdView {

    /** A plain view that shows the ad's placement id. */
    public static View render(Context context, NativeAd nativeAd) {
        // Bare text here; the SDK renders ad assets.
        TextView view = new TextView(context);
        view.setText(nativeAd.placementId);
        return view;
    }
}

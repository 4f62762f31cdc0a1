// Stand-in for the Unity Ads SDK (see README.md).
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

/** Shows its placement id once loaded. */
public class BannerView extends TextView {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        post(() -> setText(placementId));
    }
}

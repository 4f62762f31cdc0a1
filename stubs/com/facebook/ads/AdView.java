// Stand-in for the Audience Network SDK (see README.md).
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** Shows its placement id once loaded. */
public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        post(() -> setText(placementId));
    }
}

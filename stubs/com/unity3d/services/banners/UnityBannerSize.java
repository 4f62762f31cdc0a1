// Stand-in for the Unity Ads SDK (see README.md).
package com.unity3d.services.banners;

public class UnityBannerSize {

    /**
     * Width and height are dropped here.
     */
    public UnityBannerSize(int width, int height) {
    }
}

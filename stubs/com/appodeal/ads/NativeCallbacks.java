// Stand-in for the Appodeal SDK (see README.md).
package com.appodeal.ads;

public interface NativeCallbacks {
    void onNativeLoaded();
}

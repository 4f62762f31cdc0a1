// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

public interface RewardedAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onRewarded(Reward reward);

    void onAdDismissed();
}

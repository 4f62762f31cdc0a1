// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.rewarded;

/**
 * Empty here; the SDK's Reward has getAmount and getType.
 */
public interface Reward {
}

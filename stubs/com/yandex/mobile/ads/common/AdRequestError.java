// Stand-in for the Yandex Mobile Ads SDK (see README.md).
package com.yandex.mobile.ads.common;

public final class AdRequestError {
}

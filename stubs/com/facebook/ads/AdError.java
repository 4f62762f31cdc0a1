// Stand-in for the Audience Network SDK (see README.md).
package com.facebook.ads;

public class AdError {
}

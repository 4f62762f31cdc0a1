// Stand-in for the Audience Network SDK, which does not load on the JVM here (see README.md).
package com.facebook.ads;

public class AdError {
}

// Stand-in for the ad network's SDK: no network, it only lets the app's code run.
package com.facebook.ads;

public class AdSize {

    /** The standard banner, 50 dp high. */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

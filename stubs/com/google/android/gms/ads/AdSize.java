package com.google.android.gms.ads;

/**
 * Stand-in for Google's AdMob SDK, an ad service that is not rebuilt here: a banner size in dp.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

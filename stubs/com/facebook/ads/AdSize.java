package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK, an ad service that is not rebuilt here: a banner
 * height in dp.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}

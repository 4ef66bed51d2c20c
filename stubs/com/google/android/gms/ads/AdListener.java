package com.google.android.gms.ads;

/**
 * Stand-in for Google's AdMob SDK, an ad service that is not rebuilt here: the listener with the
 * callbacks the app overrides.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}

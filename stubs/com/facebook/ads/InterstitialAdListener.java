package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK, an ad service that is not rebuilt here: the
 * interstitial's callbacks.
 */
public interface InterstitialAdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}

package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google's AdMob SDK, an ad service that is not rebuilt here. A load answers as
 * AdRequest says; showing a loaded ad reports it opened and then closed, as there is no ad to
 * display, and it must be loaded again.
 */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answerLater(new Runnable() {
            @Override
            public void run() {
                loaded = AdRequest.fills(context, adUnitId);
                if (listener == null) return;
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener == null) return;
        // Closed follows opened at once, while the SDK waits for the user to dismiss the ad.
        listener.onAdOpened();
        listener.onAdClosed();
    }
}

package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's AdMob SDK, an ad service that is not rebuilt here. A request answers a
 * second later on the main looper: it fills when the ad unit id is set and a network is up, and
 * fails otherwise. There is never a real ad.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    static final long ANSWER_DELAY_MILLIS = 1000;

    /**
     * Contacts no server: only the id and connectivity decide the answer.
     */
    static boolean fills(Context context, String adUnitId) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return adUnitId != null && !adUnitId.isEmpty() && network != null && network.isConnected();
    }

    static void answerLater(Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, ANSWER_DELAY_MILLIS);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

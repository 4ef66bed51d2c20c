package com.dalnozo.positivethoughts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalnozo.positivethoughts.Utility.AppConfig;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests share: a fresh AppConfig, going offline, and waiting for the app's work. */
public final class TestApp {

    /** AppConfig as a new process has it; its statics outlive a Robolectric test. */
    public static void resetConfig() {
        // Empty strings rather than null, so code calling isEmpty() on the ids works.
        AppConfig.quoteList = null;
        AppConfig.bannerList = null;
        AppConfig.showQuotes = true;
        AppConfig.admobBannerId = AppConfig.admobInterstitialId = "";
        AppConfig.admobBannerId2 = AppConfig.admobInterstitialId2 = "";
        AppConfig.facebookBannerId = AppConfig.facebookInterstitialId = "";
        AppConfig.facebookBannerId2 = AppConfig.facebookInterstitialId2 = "";
        AppConfig.webLink = "";
    }

    public static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app's connection check reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Runs the main looper while background work goes on, until done holds or 10 s pass. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 200 × 50 ms is ten seconds. A timeout returns quietly, and the caller's assertions
        // report it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets time pass on the main looper, so delayed work such as an ad's answer runs. */
    public static void idleFor(int seconds) {
        // This only moves the looper's clock forward. Background threads get no extra real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}

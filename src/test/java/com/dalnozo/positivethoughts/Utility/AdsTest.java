/*
 * Robolectric tests for the ad helpers: banner slots that fall back from AdMob to Facebook, and
 * InterstitialAdManager showing a loaded interstitial before starting the waiting intent. Each
 * test resets AppConfig and then sets only the ids it needs. Time is advanced with TestApp.idleFor
 * so the ad libraries' loads and callbacks run.
 */
package com.dalnozo.positivethoughts.Utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.dalnozo.positivethoughts.Activity.TextViewActivity;
import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        TestApp.resetConfig();
    }

    @Test
    public void bannerFallsBackToFacebookWhenAdmobFails() {
        AppConfig.admobBannerId = "admob-banner-1";
        AppConfig.facebookBannerId = "fb-banner-1";
        AppConfig.facebookBannerId2 = "fb-banner-2";
        // Going offline makes the AdMob load fail, so after 2 s of looper time the primary slot
        // should hold the Facebook view.
        TestApp.goOffline();
        TextViewActivity screen = Robolectric.buildActivity(TextViewActivity.class).setup().get();
        ViewGroup primary = (ViewGroup) screen.findViewById(R.id.adView);
        ViewGroup secondary = (ViewGroup) screen.findViewById(R.id.adView1);
        assertTrue(primary.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // no second AdMob id: the second Facebook banner goes in directly
        assertTrue(secondary.getChildAt(0) instanceof com.facebook.ads.AdView);

        TestApp.idleFor(2);
        // There is one child, because the Facebook view replaces the AdMob view rather than
        // joining it.
        assertEquals(1, primary.getChildCount());
        assertTrue(primary.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void loadedInterstitialIsShownAdmobFirstThenTheWaitingScreenOpens() {
        AppConfig.admobInterstitialId = "admob-inter-1";
        AppConfig.facebookInterstitialId = "fb-inter-1";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager(activity, 0);
        // This lets both interstitials finish loading before the first show.
        TestApp.idleFor(2);
        Intent first = new Intent("first");
        Intent second = new Intent("second");

        manager.showFirstInterstitial(first);
        // AdMob goes first. After the first show its ad is used up while Facebook's is still
        // loaded, and the very same intent object is started.
        assertFalse(manager.admobInterstitial.isLoaded());
        assertTrue(manager.facebookInterstitial.isAdLoaded());
        assertSame(first, shadowOf(activity).getNextStartedActivity());

        // With AdMob's ad gone, the second show uses Facebook's.
        manager.showFirstInterstitial(second);
        assertFalse(manager.facebookInterstitial.isAdLoaded());
        assertSame(second, shadowOf(activity).getNextStartedActivity());

        // after closing, each asked for its next ad
        TestApp.idleFor(2);
        assertTrue(manager.admobInterstitial.isLoaded());
        assertTrue(manager.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void withNoAdLoadedTheIntentStartsAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager(activity, 2);
        TestApp.idleFor(2);
        Intent next = new Intent("next");
        manager.showSecondInterstitial(next);
        assertSame(next, shadowOf(activity).getNextStartedActivity());
        // The manager adds FLAG_ACTIVITY_NEW_TASK to the intent it starts here.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A null intent starts nothing and does not throw.
        manager.showFirstInterstitial(null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

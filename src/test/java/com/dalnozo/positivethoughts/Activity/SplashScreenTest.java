/*
 * Robolectric tests for three splash starts: online against a local ad server serving a data
 * folder, offline, and with ad ids already cached while the server answers 404. Each test resets
 * AppConfig, whose statics outlive a test, and tearDown stops any server. The online and cached
 * runs wait with TestApp.await for the background fetch. They then advance the main looper so
 * delayed ad callbacks and the move to MenuActivity run.
 */
package com.dalnozo.positivethoughts.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;

import com.dalnozo.positivethoughts.TestApp;
import com.dalnozo.positivethoughts.Utility.AdCacheHelper;
import com.dalnozo.positivethoughts.Utility.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void setUp() {
        TestApp.resetConfig();
    }

    @After
    public void tearDown() {
        // The server is stopped with no delay so it does not keep running into the next test;
        // server stays null when a test never started one.
        if (server != null) server.stop(0);
    }

    /**
     * Both must be seen: MenuActivity started, and the splash finishing itself.
     */
    private static void assertMenuOpened(SplashScreen splash) {
        assertEquals(MenuActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineStartFillsListsStoresAdIdsAndOpensMenu() throws Exception {
        server = AdServer.start(new File("stubs/adserver/data"));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // This waits up to 10 s for both lists and the AdMob banner id to be filled from the
        // server's answers.
        TestApp.await(() -> AppConfig.quoteList != null && AppConfig.bannerList != null
                && !AppConfig.admobBannerId.isEmpty());
        // the interstitial has no id on a first start, so its failure opens the menu
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Two seconds of looper time let the interstitial's failure callback run before the menu
        // check.
        TestApp.idleFor(2);

        // The served data holds five quotes, and index 1 is the first image quote.
        assertEquals(5, AppConfig.quoteList.size());
        assertEquals("2", AppConfig.quoteList.get(1).getCategory());
        assertEquals("http://adserver.example/images/q1.png", AppConfig.quoteList.get(1).getText());
        assertEquals("com.example.apptwo", AppConfig.bannerList.get(1).getPackageName());
        assertEquals("http://adserver.example/images/b2.png", AppConfig.bannerList.get(1).getImageUrl());
        assertTrue(AppConfig.showQuotes);
        // The ids are stored in one row under key "ad". Following insertAdView's order, column 0
        // holds the AdMob banner id and column 7 the second Facebook interstitial id.
        Cursor cursor = new AdCacheHelper(splash).queryAdView("ad");
        assertTrue(cursor.moveToFirst());
        assertEquals("admob-banner-1", cursor.getString(0));
        assertEquals("fb-inter-2", cursor.getString(7));
        // One start leaves a single row for key "ad".
        assertEquals(1, cursor.getCount());
        cursor.close();
        assertMenuOpened(splash);
    }

    @Test
    public void offlineStartToastsThenOpensMenuWithoutServerQuotes() {
        // With no active network the toast appears during setup, and nothing starts until the
        // looper is advanced 3 s.
        TestApp.goOffline();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("No Internet Connection!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestApp.idleFor(3);
        assertFalse(AppConfig.showQuotes);
        assertMenuOpened(splash);
    }

    @Test
    public void laterStartTakesCachedIdsAndShowsTheAdWhenServerFails() throws Exception {
        AdCacheHelper cache = new AdCacheHelper(RuntimeEnvironment.getApplication());
        // The apostrophes check that quoted text is stored and read back unchanged.
        cache.insertAdView("ad", "it's-banner", "inter-1", "banner-2", "inter-2",
                "fb-banner", "fb-inter", "fb-banner-2", "fb-inter-2", "o'link");
        server = AdServer.start(emptyData.getRoot());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // These ids are read from the cache during setup, before any network answer.
        assertEquals("it's-banner", AppConfig.admobBannerId);
        assertEquals("o'link", AppConfig.webLink);

        // the server answers 404 everywhere: no quotes, and the cached ids stay
        TestApp.await(() -> !AppConfig.showQuotes);
        TestApp.idleFor(2);
        assertNull(AppConfig.quoteList);
        assertEquals("inter-1", AppConfig.admobInterstitialId);
        // the cached interstitial id loads an ad; it is shown and its closing opens the menu
        assertMenuOpened(splash);

        // clearAdView removes the key's row, so the cursor comes back empty.
        cache.clearAdView("ad");
        Cursor cursor = cache.queryAdView("ad");
        assertEquals(0, cursor.getCount());
        cursor.close();
    }
}

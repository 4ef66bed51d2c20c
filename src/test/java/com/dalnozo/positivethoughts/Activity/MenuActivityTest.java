/*
 * Robolectric tests for the home screen. They cover the grid and banner strip built from
 * AppConfig, the drawer turning a touch into a press and then a click, the SideBar's per-side item
 * shift, the grid opening the image viewer at the tapped index, and banners opening a store or web
 * link. setUp resets AppConfig and seeds three quotes, two of them category "2", plus two banners,
 * so every test starts MenuActivity on the same data.
 */
package com.dalnozo.positivethoughts.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.TestApp;
import com.dalnozo.positivethoughts.Utility.AppConfig;
import com.dalnozo.positivethoughts.Utility.QuoteItem;
import com.dalnozo.positivethoughts.eclipdrawer.EclipDrawerLayout;
import com.dalnozo.positivethoughts.eclipdrawer.SideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Before
    public void setUp() {
        TestApp.resetConfig();
        AppConfig.quoteList = new ArrayList<>();
        // Only the two category "2" rows should become grid images. The category "1" row must stay
        // out, which the counts of 2 check.
        String[][] quotes = {{"1", "A text quote"}, {"2", "http://adserver.example/images/q1.png"},
                {"2", "http://adserver.example/images/q2.png"}};
        for (String[] quote : quotes) {
            QuoteItem item = new QuoteItem();
            item.setCategory(quote[0]);
            item.setText(quote[1]);
            AppConfig.quoteList.add(item);
        }
        AppConfig.bannerList = new ArrayList<>();
        for (String app : new String[]{"com.example.appone", "com.example.apptwo"}) {
            QuoteItem banner = new QuoteItem();
            banner.setPackageName(app);
            // Both banners share one image URL, so the tests tell them apart by package name only.
            banner.setImageUrl("http://adserver.example/images/b1.png");
            AppConfig.bannerList.add(banner);
        }
    }

    /**
     * setup() takes the activity through resume and makes it visible, so the lists have laid out
     * their children before the counts are read.
     */
    private static MenuActivity startMenu() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private static RecyclerView list(MenuActivity menu, int id) {
        return (RecyclerView) menu.findViewById(id);
    }

    @Test
    public void menuShowsImageQuotesAndBannersAndIsEmptyWithoutServerLists() {
        MenuActivity menu = startMenu();
        assertEquals(2, list(menu, R.id.image_grid).getAdapter().getItemCount());
        // The child count checks that rows were actually laid out, not only that the adapter
        // reports them.
        assertEquals(2, list(menu, R.id.image_grid).getChildCount());
        assertEquals(2, list(menu, R.id.banner_list).getChildCount());

        // Both lists are nulled and a second activity is started, so creation must cope with no
        // server data. imageQuotes returns an empty list and the banner strip gets an empty one.
        AppConfig.quoteList = null;
        AppConfig.bannerList = null;
        menu = startMenu();
        assertEquals(0, list(menu, R.id.image_grid).getAdapter().getItemCount());
        assertEquals(0, list(menu, R.id.banner_list).getAdapter().getItemCount());
    }

    @Test
    public void tapOnTextInOpenDrawerOpensTextList() {
        MenuActivity menu = startMenu();
        View item = menu.findViewById(R.id.item_text);
        View drawer = menu.findViewById(R.id.drawer_layout);
        // The touch y is the item's vertical centre. EclipDrawerLayout hands each event's y to its
        // drawer container, and the pressed check below shows that this picks the item.
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();

        // The drawer must be opened first. While the slide offset is 0, EclipDrawerLayout passes
        // events to DrawerLayout instead of to the drawer items.
        menu.findViewById(R.id.btn_menu).performClick();
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, y, 0));
        assertTrue(item.isPressed());
        // On ACTION_UP, EclipDrawerLayout clicks the pressed child. That child's listener goes
        // through the ad manager and starts TextViewActivity.
        drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, y, 0));

        assertEquals(TextViewActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // After the click the item is no longer pressed, and the container wrapping the side bar
        // is invisible, meaning the drawer has closed.
        assertFalse(item.isPressed());
        assertEquals(View.INVISIBLE, ((View) menu.findViewById(R.id.side_bar).getParent()).getVisibility());
    }

    @Test
    public void rightSideBarShiftsTheTouchedItemInwardAndOneBuiltInCodeSlides() {
        MenuActivity menu = startMenu();
        // These are params for a 240 dp drawer on the end side with a 40 dp childOffset. Both
        // drawers below get these layout params, but only the first bar is built from this set.
        AttributeSet right = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "240dp")
                .addAttribute(android.R.attr.layout_height, "match_parent")
                .addAttribute(android.R.attr.layout_gravity, "end")
                .addAttribute(R.attr.childOffset, "40dp").build();
        // the one built in code has no childOffset, so its item stays put
        SideBar[] bars = {new SideBar(menu, right), new SideBar(menu)};
        // These are the expected translationX values. At Robolectric's default density of 1, 40 dp
        // is 40 px, so the end-side bar moves its pressed item to -40. The code-built bar keeps it
        // at 0.
        float[] shifts = {-40, 0};
        for (int i = 0; i < bars.length; i++) {
            EclipDrawerLayout drawer = new EclipDrawerLayout(menu, null);
            TextView item = new TextView(menu);
            item.setText("Text");
            bars[i].addView(item);
            // Adding a SideBar makes EclipDrawerLayout wrap it in a DrawerContainer, which is what
            // turns touches into presses.
            drawer.addView(bars[i], drawer.generateLayoutParams(right));
            menu.setContentView(drawer);
            // Idling the main looper runs layout, so getTop and getHeight hold real values before
            // the touch.
            shadowOf(Looper.getMainLooper()).idle();
            drawer.openDrawer(Gravity.END);
            long now = SystemClock.uptimeMillis();
            // This is integer division, unlike the float division in the drawer tap test; both
            // land inside the item.
            float y = item.getTop() + item.getHeight() / 2;
            drawer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 200, y, 0));
            assertTrue(item.isPressed());
            assertEquals(shifts[i], item.getTranslationX(), 0.01f);
        }
    }

    @Test
    public void tapOnGridImageOpensViewerAtThatImage() {
        MenuActivity menu = startMenu();
        // This clicks the second grid cell, so the viewer intent must carry index 1 as "order".
        list(menu, R.id.image_grid).getChildAt(1).performClick();
        Intent zoom = shadowOf(menu).getNextStartedActivity();
        assertEquals(ImagesZoomActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(1, zoom.getIntExtra("order", -1));

        // The viewer is started from the captured intent itself, so the extra reaches it the same
        // way a real start would deliver it.
        ImagesZoomActivity viewer = Robolectric.buildActivity(ImagesZoomActivity.class, zoom).setup().get();
        // ImagesZoomActivity makes the ViewPager its whole content view, so the pager is the first
        // child of android.R.id.content.
        ViewPager pager = (ViewPager) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        // There are two pages: the viewer filters the same two category "2" quotes as the grid.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void tapOnBannerOpensStoreOrWebPage() {
        MenuActivity menu = startMenu();
        View banner = list(menu, R.id.banner_list).getChildAt(0);
        // On the first click the test expects a market details URI built from the first banner's
        // package name.
        banner.performClick();
        assertEquals("market://details?id=com.example.appone",
                shadowOf(menu).getNextStartedActivity().getData().toString());

        // no store app: only a browser takes the web link
        String web = "http://play.google.com/store/apps/details?id=com.example.appone";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // A browser is registered for the web link only. checkActivities(true) then makes a start
        // throw when nothing resolves the intent, so the market URI fails and the click must fall
        // back to the web page.
        shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(menu.getApplication()).checkActivities(true);
        banner.performClick();
        assertEquals(web, shadowOf(menu).getNextStartedActivity().getData().toString());
    }
}

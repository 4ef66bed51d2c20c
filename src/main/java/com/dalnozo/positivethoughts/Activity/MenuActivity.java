/*
 * Builds the home screen from the static AppConfig lists, once, at creation. A menu button opens
 * the start-side drawer. The text entry starts TextViewActivity through the interstitial manager.
 * A three-column grid shows the image quotes, and a horizontal strip shows the banners.
 * imageQuotes is also called by ImagesZoomActivity, so the grid and the viewer both index the same
 * filtered list.
 */
package com.dalnozo.positivethoughts.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.Utility.AppConfig;
import com.dalnozo.positivethoughts.Utility.InterstitialAdManager;
import com.dalnozo.positivethoughts.Utility.QuoteItem;
import com.dalnozo.positivethoughts.adapters.BannerAdapter;
import com.dalnozo.positivethoughts.adapters.ImageGridAdapter;
import com.dalnozo.positivethoughts.eclipdrawer.EclipDrawerLayout;
import com.dalnozo.positivethoughts.eclipdrawer.SideBar;
import com.dalnozo.positivethoughts.eclipdrawer.SideBarListener;

import java.util.ArrayList;

public class MenuActivity extends AppCompatActivity {
    EclipDrawerLayout drawer;
    InterstitialAdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // This one manager instance serves both the text entry below and the grid adapter.
        adManager = new InterstitialAdManager(this, 2);
        // The layout's drawer_layout must be an EclipDrawerLayout, or this cast throws
        // ClassCastException.
        drawer = (EclipDrawerLayout) findViewById(R.id.drawer_layout);

        findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.START);
            }
        });
        findViewById(R.id.item_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manager decides whether an ad shows before the intent starts. As AdsTest
                // shows, with no ad loaded it starts the intent at once.
                adManager.showFirstInterstitial(new Intent(MenuActivity.this, TextViewActivity.class));
            }
        });
        ((SideBar) findViewById(R.id.side_bar)).setSideBarListener(new SideBarListener() {
            @Override
            public void onNothingPressed() {
                // This closes the start drawer without acting on any item.
                drawer.closeDrawer(Gravity.START);
            }

            @Override
            public boolean onChildPressed(View child, int position) {
                return false;
            }

            @Override
            public boolean onChildClicked(View child, int position) {
                // This only closes the drawer. The clicked item's own listener still runs: the
                // drawer tap test sees TextViewActivity start after this.
                drawer.closeDrawer(Gravity.START);
                return false;
            }
        });

        RecyclerView grid = (RecyclerView) findViewById(R.id.image_grid);
        // The grid has three columns.
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new ImageGridAdapter(this, imageQuotes(), adManager));

        RecyclerView banners = (RecyclerView) findViewById(R.id.banner_list);
        banners.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A null bannerList gives the adapter an empty list, so the strip shows nothing instead of
        // failing. The null-list test expects zero items.
        banners.setAdapter(new BannerAdapter(this,
                AppConfig.bannerList == null ? new ArrayList<QuoteItem>() : AppConfig.bannerList));
    }

    /**
     * The server's image quotes (category "2"), in server order; empty when the server never
     * answered.
     */
    static ArrayList<QuoteItem> imageQuotes() {
        // A new list is built on every call, so callers may change it without touching
        // AppConfig.quoteList.
        ArrayList<QuoteItem> images = new ArrayList<>();
        if (AppConfig.quoteList == null) return images;
        for (QuoteItem item : AppConfig.quoteList) {
            // The constant comes first in equals, so an item with a null category is skipped
            // rather than throwing.
            if ("2".equals(item.getCategory())) images.add(item);
        }
        return images;
    }
}

/*
 * Shows the image quotes from MenuActivity.imageQuotes in a full-screen ViewPager, opening at the
 * page given by the "order" int extra.
 */
package com.dalnozo.positivethoughts.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.dalnozo.positivethoughts.adapters.ImagePagerAdapter;

/**
 * Swipes through the image quotes, starting at the one given as "order".
 */
public class ImagesZoomActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        setContentView(pager);
        pager.setAdapter(new ImagePagerAdapter(this, MenuActivity.imageQuotes()));
        // With no "order" extra the pager opens at page 0. The index counts within imageQuotes(),
        // not within the full quote list.
        pager.setCurrentItem(getIntent().getIntExtra("order", 0));
    }
}

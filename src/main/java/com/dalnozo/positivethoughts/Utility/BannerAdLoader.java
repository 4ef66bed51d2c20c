/*
 * Puts one banner ad into a holder view, trying an AdMob banner first and falling back to a
 * Facebook banner. loadPrimary reads the first pair of unit ids from AppConfig and loadSecondary
 * reads the second pair. A pair with an empty AdMob id goes straight to Facebook, and a pair with
 * both ids empty shows nothing. The holder is cast to RelativeLayout on every add, so it must be
 * one.
 */
package com.dalnozo.positivethoughts.Utility;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class BannerAdLoader {
    /**
     * Holds the AdMob view from the latest load call; each call replaces it with a new instance.
     */
    com.google.android.gms.ads.AdView adView;
    Context context;
    View container;

    public BannerAdLoader(Context context,View holder)
    {
        this.context = context;
        container = holder;
    }

    // Shows an AdMob banner and falls back to a Facebook banner if it fails to load.
    public void loadPrimary(){
        // Example: with the AdMob id empty and the Facebook id set, this test fails and the else
        // branch loads only the Facebook banner.
        if(!AppConfig.admobBannerId.isEmpty())
        {
            adView = new com.google.android.gms.ads.AdView(context);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(AppConfig.admobBannerId);

            ((RelativeLayout)container).addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // With no Facebook id, the failed AdMob view remains in the container;
                    // otherwise it is removed before the Facebook banner is added.
                    if(!AppConfig.facebookBannerId.isEmpty())
                    {
                        ((RelativeLayout)container).removeAllViews();
                        AdView bview = new AdView(context,AppConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);

                        ((RelativeLayout)container).addView(bview);
                        bview.loadAd();
                    }
                }
            });
        }
        else if(!AppConfig.facebookBannerId.isEmpty()){

            ((RelativeLayout)container).removeAllViews();
            // The container was cleared just above, so this Facebook banner is its only child.
            AdView view = new AdView(context,AppConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);

            ((RelativeLayout)container).addView(view);
            view.loadAd();
        }
    }

    /**
     * Same flow as loadPrimary, including the fallback when AdMob fails to load, but with
     * admobBannerId2 and facebookBannerId2.
     */
    public void loadSecondary()
    {
        if(!AppConfig.admobBannerId2.isEmpty())
        {
            adView = new com.google.android.gms.ads.AdView(context);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(AppConfig.admobBannerId2);

            ((RelativeLayout)container).addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // The fallback uses the second Facebook id; when it is empty, the failed AdMob
                    // view is left as it is.
                    if(!AppConfig.facebookBannerId2.isEmpty())
                    {
                        ((RelativeLayout)container).removeAllViews();
                        AdView bview = new AdView(context,AppConfig.facebookBannerId2, AdSize.BANNER_HEIGHT_50);

                        ((RelativeLayout)container).addView(bview);
                        bview.loadAd();
                    }
                }
            });
        }
        else if(!AppConfig.facebookBannerId2.isEmpty()){

            ((RelativeLayout)container).removeAllViews();
            AdView view = new AdView(context, AppConfig.facebookBannerId2, AdSize.BANNER_HEIGHT_50);

            ((RelativeLayout)container).addView(view);
            view.loadAd();
        }

    }
}

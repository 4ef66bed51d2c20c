/*
 * Preloads full-screen interstitial ads and shows one before opening an activity. The
 * constructor's which value picks the ad sets: 0 the first AdMob and Facebook pair, 1 the second
 * pair, 2 both; any other value creates none. A show call stores its Intent in pendingIntent and
 * shows the AdMob ad if it is loaded, else the Facebook ad, else starts the Intent at once. Every
 * ad listener reloads its ad on close and then starts whatever pendingIntent holds, so all four
 * ads share that one field.
 */
package com.dalnozo.positivethoughts.Utility;

import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialAdManager {
    InterstitialAd facebookInterstitial;
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    com.google.android.gms.ads.InterstitialAd admobInterstitial2;
    InterstitialAd facebookInterstitial2;
    /**
     * Set by the latest show call and not cleared on close, so each later ad close starts it again
     * while it is still set.
     */
    Intent pendingIntent;
    private Context context;

    /**
     * The show methods use the instances created here. showFirstInterstitial needs which 0 or 2
     * and showSecondInterstitial needs 1 or 2; otherwise they dereference null fields.
     */
    public InterstitialAdManager(Context context, int which)
    {
        this.context = context;
        if(which==0)
        {
            createAdmobInterstitial(context);
            createFacebookInterstitial(context);
        }
        else if(which==1)
        {
            createAdmobInterstitial2(context);
            createFacebookInterstitial2(context);
        }
        else if(which==2)
        {
            createAdmobInterstitial(context);
            createFacebookInterstitial(context);
            createAdmobInterstitial2(context);
            createFacebookInterstitial2(context);
        }
    }

    private void requestAdmobInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
    }
    /**
     * Creates the ad, attaches the close listener, then starts the first load. Exceptions from
     * this setup are caught and ignored, which leaves the instance unloaded.
     */
    private void createAdmobInterstitial(Context context)
    {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        try{
            admobInterstitial.setAdUnitId(AppConfig.admobInterstitialId);
            admobInterstitial.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    // Reloads before starting the activity so that the next show call can find an
                    // ad ready.
                    requestAdmobInterstitial();
                    if(pendingIntent!=null){
                        InterstitialAdManager.this.context.startActivity(pendingIntent);
                    }
                }
            });

            requestAdmobInterstitial();
        }
        catch (Exception e){}
    }

    private void requestAdmobInterstitial2()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial2.loadAd(adRequest);
    }
    /**
     * Same setup as createAdmobInterstitial, but for the second AdMob unit id.
     */
    private void createAdmobInterstitial2(Context context)
    {
        admobInterstitial2 = new com.google.android.gms.ads.InterstitialAd(context);
        try{
            admobInterstitial2.setAdUnitId(AppConfig.admobInterstitialId2);
            admobInterstitial2.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    requestAdmobInterstitial2();
                    if(pendingIntent!=null){
                        InterstitialAdManager.this.context.startActivity(pendingIntent);
                    }
                }
            });

            requestAdmobInterstitial2();
        }
        catch (Exception e){}
    }

    private void createFacebookInterstitial(Context context)
    {
        facebookInterstitial = new InterstitialAd(context, AppConfig.facebookInterstitialId);
        facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Starts loading the next Facebook ad as soon as this one is dismissed.
                facebookInterstitial.loadAd();
                if(pendingIntent!=null){
                    InterstitialAdManager.this.context.startActivity(pendingIntent);
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookInterstitial.loadAd();
    }

    /**
     * The second Facebook unit, set up and reloaded on dismiss just like the first.
     */
    private void createFacebookInterstitial2(Context context)
    {
        facebookInterstitial2 = new InterstitialAd(context, AppConfig.facebookInterstitialId2);
        facebookInterstitial2.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookInterstitial2.loadAd();
                if(pendingIntent!=null){
                    InterstitialAdManager.this.context.startActivity(pendingIntent);
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        facebookInterstitial2.loadAd();
    }

    public void showFirstInterstitial(Intent intent){
        // A null Intent clears the earlier pendingIntent, so closing the ad opens nothing.
        if(intent!=null) {
            // The flag lets context start an activity even when that context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        pendingIntent = intent;
        // Example: if AdMob is not loaded and Facebook is, the Facebook ad shows, and on dismiss
        // it reloads and starts the intent. With neither loaded, the intent starts right away.
        if(admobInterstitial.isLoaded()) {
            admobInterstitial.show();
        }
        else if(facebookInterstitial.isAdLoaded()){
            facebookInterstitial.show();
        }
        else{
            if(intent!=null)
                context.startActivity(intent);
        }
    }

    /**
     * Mirrors showFirstInterstitial, using the second AdMob and Facebook ads.
     */
    public void showSecondInterstitial(Intent intent){
        if(intent!=null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        pendingIntent = intent;
        if(admobInterstitial2.isLoaded()) {
            admobInterstitial2.show();
        }
        else if(facebookInterstitial2.isAdLoaded()){
            facebookInterstitial2.show();
        }
        else{
            if(intent!=null)
                context.startActivity(intent);
        }
    }


}

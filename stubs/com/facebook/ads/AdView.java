package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook's Audience Network SDK, an ad service that is not rebuilt here: a plain
 * blue-grey box of the banner's height. The app sets no listener on banners, so a load has no one
 * to answer.
 */
public class AdView extends View {
    private final int heightPx;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        heightPx = (int) (size.heightDp * getResources().getDisplayMetrics().density);
        setBackgroundColor(0xFF90A4AE);
    }

    /**
     * Empty here, while the SDK requests an ad.
     */
    public void loadAd() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
    }
}

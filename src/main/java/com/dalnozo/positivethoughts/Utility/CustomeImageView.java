/*
 * Image view that uses Glide to load a picture from a URL into itself.
 */
package com.dalnozo.positivethoughts.Utility;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CustomeImageView extends BaseImageView {

    private String imageUrl;

    public CustomeImageView(Context context) {
        super(context);
    }

    public CustomeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageUrl(String url){
        imageUrl = url;
        // Requests the image at 1200 by 1200 pixels and skips Glide's disk cache, so any call that
        // misses the memory cache fetches the image again.
        Glide.with(getContext()).load(url).override(1200,1200).diskCacheStrategy(DiskCacheStrategy.NONE).into(this);
    }
}

package com.dalnozo.positivethoughts.Utility;

import android.content.Context;
import android.util.AttributeSet;

import com.b.a.d.b.b_2;
import com.b.a.e_2;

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

    /**
     * Keeps the url and starts loading the image into this view, sized to 1200 by 1200.
     */
    public void setImageUrl(String url){
        imageUrl = url;
        e_2.b(getContext()).a(url).a(1200,1200).a(b_2.NONE).a(this);
    }
}

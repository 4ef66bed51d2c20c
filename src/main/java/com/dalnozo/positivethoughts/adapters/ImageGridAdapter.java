/*
 * Shows QuoteItem entries as rounded thumbnails in a RecyclerView, using each item's text as the
 * image source for Glide. Tapping a thumbnail builds an intent for ImagesZoomActivity that carries
 * the tapped position. The intent goes to the InterstitialAdManager rather than being started
 * here.
 */
package com.dalnozo.positivethoughts.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnozo.positivethoughts.Activity.ImagesZoomActivity;
import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.Roundimageview.RoundedImageView;
import com.dalnozo.positivethoughts.Utility.InterstitialAdManager;
import com.dalnozo.positivethoughts.Utility.QuoteItem;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter {

    Context context;
    List<QuoteItem> items = new ArrayList<QuoteItem>();
    /**
     * Each thumbnail tap calls this with no null check, so it must be non-null once clicks are
     * possible.
     */
    InterstitialAdManager listener;
    public ImageGridAdapter(Context context, ArrayList<QuoteItem> items,InterstitialAdManager listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return createImageHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        bindImage(((ImageViewHolder) holder), position);
    }


    public void bindImage(final ImageViewHolder viewHolder, final int position) {
        // Here getText() supplies the image location, not quote text; images are resized to
        // 200x200 and not cached on disk.
        Glide.with(context).load(items.get(position).getText()).override(200,200).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.image);
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(context,ImagesZoomActivity.class);
                myIntent.putExtra("order",position);
                // The intent is never started in this class; showSecondInterstitial receives it,
                // so whether and when the zoom screen opens is up to the manager.
                listener.showSecondInterstitial(myIntent);
            }
        });

    }

    public ImageViewHolder createImageHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.image_grid, parent, false);
        return new ImageViewHolder(view);
    }


    class ImageViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (RoundedImageView) itemView.findViewById(R.id.nt_image);
            // On a 1080 px wide screen the width is 324 px and the height is (int) (1080 * .25 /
            // .66) = (int) 409.09 = 409 px.
            image.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * .30);
            image.getLayoutParams().height = (int) (context.getResources().getDisplayMetrics().widthPixels * .25 / .66);
        }


    }
}

/*
 * Shows a list of QuoteItem entries as banner tiles in a RecyclerView. onCreateViewHolder inflates
 * banner_item and sizes its image from the screen width. onBindViewHolder loads each item's image
 * URL through Glide at 200x200 with no disk cache, then sets a tap that opens the item's package
 * page in a store app. If no activity handles the market scheme, the tap falls back to the Google
 * Play web page. The adapter keeps the caller's list reference, so changes made to that list show
 * up here once the adapter is notified.
 */
package com.dalnozo.positivethoughts.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.Utility.QuoteItem;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The empty list is always replaced in the constructor, so a null items argument surfaces as a
     * NullPointerException in getItemCount.
     */
    List<QuoteItem> items = new ArrayList<QuoteItem>();

    public BannerAdapter(Context context, ArrayList<QuoteItem> items) {
        this.context = context;
        this.items = items;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return createBannerHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder returns a BannerViewHolder for every viewType.
        bindBanner(((BannerViewHolder) holder), position);
    }


    public void bindBanner(final BannerViewHolder viewHolder, final int position) {
        // getImageUrl() goes to the loader chain. The store link below uses getPackageName() as
        // the package id.
        Glide.with(context).load(items.get(position).getImageUrl()).override(200,200).diskCacheStrategy(DiskCacheStrategy.NONE).into(viewHolder.image);
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is looked up again at tap time, so the URI
                // uses whatever item sits at that index when the user taps.
                Uri appStoreUri = Uri.parse("market://details?id=" +items.get(position).getPackageName());
                Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, appStoreUri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT
                // together with MULTIPLE_TASK opens it in a task of its own.
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    context.startActivity(rateAppIntent);
                }catch (ActivityNotFoundException e1){
                    context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + items.get(position).getPackageName())));
                }
            }
        });

    }

    public BannerViewHolder createBannerHolder(ViewGroup parent, int viewType) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.banner_item, parent, false);
        return new BannerViewHolder(view);
    }


    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public BannerViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.nt_image);
            // Width is 40% of the screen width, and height is screen width times .31 divided by
            // .66. On a 1080 px wide screen that gives 432 px wide and (int) 507.27 = 507 px high.
            image.getLayoutParams().width = (int) (context.getResources().getDisplayMetrics().widthPixels * .40);
            image.getLayoutParams().height = (int) (context.getResources().getDisplayMetrics().widthPixels * .31 / .66);
        }


    }
}

/*
 * Supplies ViewPager pages, one per QuoteItem. Each page is inflated from swipe_layout and its
 * CustomeImageView gets the item's text as an image URL. The pager identifies each page by the
 * root view that instantiateItem returns. isViewFromObject and destroyItem cast that root to
 * LinearLayout, so the root of swipe_layout must be a LinearLayout.
 */
package com.dalnozo.positivethoughts.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnozo.positivethoughts.R;
import com.dalnozo.positivethoughts.Utility.CustomeImageView;
import com.dalnozo.positivethoughts.Utility.QuoteItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter{

    Context context;
    LayoutInflater inflater;
    List<QuoteItem> items = new ArrayList<QuoteItem>();
    public ImagePagerAdapter(Context context, ArrayList<QuoteItem> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The inflater is fetched again for every page; the field only holds the latest one.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.swipe_layout, container,
                false);
        final QuoteItem item = items.get(position);
        CustomeImageView image = (CustomeImageView) itemView.findViewById(R.id.nt_image);
        image.setImageUrl(item.getText());
        // PagerAdapter leaves adding the page to the container to instantiateItem; the returned
        // view is also the key object that destroyItem later receives.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}

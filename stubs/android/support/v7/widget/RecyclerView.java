package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the v7 support library's RecyclerView, which no registry serves here: the
 * framework's own copy (com.android.internal.widget) under the support name. Its Adapter and
 * ViewHolder are inherited member types.
 */
public class RecyclerView extends com.android.internal.widget.RecyclerView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

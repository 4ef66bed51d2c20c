package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the v7 support library's GridLayoutManager: the framework's own copy under the
 * support name.
 */
public class GridLayoutManager extends com.android.internal.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

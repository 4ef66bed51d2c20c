package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for the v7 support library's LinearLayoutManager: the framework's own copy under the
 * support name.
 */
public class LinearLayoutManager extends com.android.internal.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}

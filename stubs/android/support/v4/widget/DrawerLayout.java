package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout, which no registry serves here: a FrameLayout
 * whose children with a layout_gravity are drawers, laid out but invisible until opened. A drawer
 * opens and closes at once, reporting slide offset 1 or 0 to the listener.
 */
public class DrawerLayout extends FrameLayout {
    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void openDrawer(int gravity) {
        slideDrawer(gravity, 1f);
    }

    public void closeDrawer(int gravity) {
        slideDrawer(gravity, 0f);
    }

    private void slideDrawer(int gravity, float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Gravity must match exactly, unlike the support library, which resolves START and END
            // against layout direction.
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                child.setVisibility(offset == 1f ? VISIBLE : INVISIBLE);
                if (listener != null) listener.onDrawerSlide(child, offset);
            }
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (((LayoutParams) params).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
            child.setVisibility(INVISIBLE);
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public interface DrawerListener {
        void onDrawerSlide(View drawerView, float slideOffset);
    }

    /** gravity, FrameLayout's field, holds the child's layout_gravity. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}

package com.dalnozo.positivethoughts.eclipdrawer;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * DrawerLayout whose SideBar drawer gets a curved edge that follows the finger. While the drawer
 * is open the touches go to it: the item under the finger is pressed and shifted, and a release
 * clicks it.
 */
public class EclipDrawerLayout extends DrawerLayout implements DrawerLayout.DrawerListener {
    private DrawerContainer container;
    private float slideOffset;
    private float touchY;

    public EclipDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // It listens to its own drawer so that dispatchTouchEvent knows the current slide offset.
        setDrawerListener(this);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The bar gets its params before wrap, so the wrapper can take them from it. The
        // container's params, which keep the gravity, are the ones added.
        if (child instanceof SideBar) {
            child.setLayoutParams(params);
            child = container = DrawerContainer.wrap((SideBar) child);
            params = child.getLayoutParams();
        }
        super.addView(child, index, params);
    }

    @Override
    public void onDrawerSlide(View drawerView, float offset) {
        slideOffset = offset;
        if (drawerView == container) container.setSlideOffset(touchY, offset);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // touchY is kept even while closed, so the curve starts at the finger's last height when
        // the drawer begins to slide.
        touchY = event.getY();
        // An offset of 0 means fully closed, and touches dispatch normally. At any other offset
        // every event ends here, and neither the content nor DrawerLayout's own handling sees it.
        if (container == null || slideOffset == 0) return super.dispatchTouchEvent(event);
        container.setSlideOffset(touchY, slideOffset);
        // Lifting the finger clicks whichever child the bar has pressed.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) container.clickPressedChild();
        return true;
    }
}

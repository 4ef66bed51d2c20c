/*
 * Vertical menu inside a drawer that tracks a touch height as the drawer slides. updateChildren
 * marks the child under that height as pressed, but only when the drawer is fully open, and moves
 * each child through a SlideTransformer. clickPressedChild later clicks that pressed child. A
 * SideBarListener can claim a press or a click by returning true, which skips the default
 * setPressed or performClick.
 */
package com.dalnozo.positivethoughts.eclipdrawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnozo.positivethoughts.R;

public class SideBar extends LinearLayout {

    private SideBarListener listener;
    private ChildTransformer transformer;
    private boolean open;
    /**
     * DrawerContainer sets this value. Until then it is 0, which isLeftGravity treats as not left.
     */
    private int parentGravity;

    public SideBar(Context context) {
        super(context);
        initAttributes(null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // updateChildren needs the transformer. Without attributes (the one-argument constructor)
        // it gets the default offset 0.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SideBar);
            // The child offset defaults to 0, which means no horizontal shift.
            float childOffset = a.getDimension(R.styleable.SideBar_childOffset, 0);

            transformer = new SlideTransformer(childOffset);

            a.recycle();
        } else {
            transformer = new SlideTransformer(0);
        }
    }

    public void setSideBarListener(SideBarListener listener) {
        this.listener = listener;
    }

    void clickPressedChild() {
        // The loop only runs while open; when the drawer is not fully open, the method goes
        // straight to onNothingPressed.
        for (int i = 0; open && i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.isPressed()) {
                if (listener == null || !listener.onChildClicked(child, i)) {
                    child.performClick();
                }
                // Returning here means onNothingPressed is only reached when no pressed child was
                // found.
                return;
            }
        }
        if (listener != null) listener.onNothingPressed();
    }

    void updateChildren(float top, float offset) {
        // Open requires exactly 1f; an offset of 0.99 still counts as closed, so nothing gets
        // pressed.
        open = offset == 1f;
        boolean childPressed = false;
        for (int i = 0, s = getChildCount(); i < s; i++) {
            final View child = getChildAt(i);
            child.setPressed(false);
            // Both comparisons are strict, so a top lying exactly on a child's edge presses
            // neither neighbour.
            if (open && child.getTop() < top && child.getBottom() > top) {
                if (listener == null || !listener.onChildPressed(child, i)) {
                    child.setPressed(true);
                }
                childPressed = true;
            }
            // The parent is passed as the container, and the transformer divides by its height.
            transformer.transformChild((ViewGroup) getParent(), child, top, offset, DrawerGravity.isLeftGravity(parentGravity));
        }
        // When open but no child lies under top, the listener is told with a null child and index
        // -1.
        if (open && !childPressed && listener != null) listener.onChildPressed(null, -1);
    }

    void setParentLayoutGravity(int parentGravity) {
        this.parentGravity = parentGravity;
    }
}

/*
 * Wraps a SideBar in a RelativeLayout that takes over the sidebar's DrawerLayout params and puts a
 * CurvedEdgeView behind it. The sidebar's background moves to that view and the sidebar becomes
 * transparent, so the curved shape is what shows. setSlideOffset passes each slide update to both
 * views.
 */
package com.dalnozo.positivethoughts.eclipdrawer;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.widget.RelativeLayout;

class DrawerContainer extends RelativeLayout {
  private CurvedEdgeView shadow;
  private SideBar sideBar;

  public DrawerContainer(Context context) {
    super(context);
  }

  public static DrawerContainer wrap(SideBar menu) {
    DrawerContainer newContainer = new DrawerContainer(menu.getContext());
    newContainer.attachTo(menu);
    return newContainer;
  }

  private void attachTo(SideBar sideBar) {
    // The sidebar's params must be DrawerLayout.LayoutParams, since the next line casts them to
    // read the gravity.
    setLayoutParams(sideBar.getLayoutParams());
    int gravity = ((DrawerLayout.LayoutParams) getLayoutParams()).gravity;
    this.sideBar = sideBar;
    shadow = new CurvedEdgeView(getContext());
    shadow.setGravity(gravity);
    // Index 0 puts the curved view beneath the sidebar, which is added after it.
    addView(shadow, 0, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    shadow.setFillDrawable(sideBar.getBackground());
    sideBar.setBackgroundColor(Color.TRANSPARENT);
    sideBar.setParentLayoutGravity(gravity);
    // The two int arguments are the width and height, both MATCH_PARENT.
    addView(sideBar, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  public void clickPressedChild() {
    sideBar.clickPressedChild();
  }

  void setSlideOffset(float top, float offset) {
    shadow.setCurve(top, offset);
    sideBar.updateChildren(top, offset);
  }
}

/*
 * Classifies DrawerLayout gravities as left or right. Gravities are compared by exact equality, so
 * a value combined with other flags matches neither side.
 */
package com.dalnozo.positivethoughts.eclipdrawer;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;

class DrawerGravity {
    static boolean isLeftGravity(int gravity) {
        return gravity == Gravity.START || gravity == Gravity.LEFT;
    }

    static boolean isLeftDrawer(View drawerView) {
        return isLeftGravity(getDrawerGravity(drawerView));
    }

    static boolean isRightGravity(int gravity) {
        return gravity == Gravity.END || gravity == Gravity.RIGHT;
    }

    static boolean isRightDrawer(View drawerView) {
        return isRightGravity(getDrawerGravity(drawerView));
    }

    /**
     * Throws IllegalArgumentException for any view whose layout params are not
     * DrawerLayout.LayoutParams.
     */
    static int getDrawerGravity(View drawerView) {
        if (!(drawerView.getLayoutParams() instanceof DrawerLayout.LayoutParams)) {
            throw new IllegalArgumentException("Not child of DrawerLayout");
        }
        return ((DrawerLayout.LayoutParams) drawerView.getLayoutParams()).gravity;
    }
}

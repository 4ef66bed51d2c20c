/*
 * Hooks for SideBar presses and clicks; returning true skips SideBar's default handling.
 */
package com.dalnozo.positivethoughts.eclipdrawer;

import android.view.View;

public interface SideBarListener {

	void onNothingPressed();

	boolean onChildPressed(View child, int position);

	boolean onChildClicked(View child, int position);

}

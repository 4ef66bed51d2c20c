/*
 * Contract SideBar uses to move each child from the touch height, slide offset and drawer side.
 */
package com.dalnozo.positivethoughts.eclipdrawer;

import android.view.View;
import android.view.ViewGroup;

public interface ChildTransformer {

	void transformChild(ViewGroup container, View child, float top, float offset, boolean isLeft);

}

/*
 * Shifts each child sideways by the configured offset, reduced by its distance from the touch
 * height and scaled by the slide progress.
 */
package com.dalnozo.positivethoughts.eclipdrawer;

import android.view.View;
import android.view.ViewGroup;

class SlideTransformer implements ChildTransformer {

	private float offset;

	SlideTransformer(float offset) {
		this.offset = offset;
	}

	@Override
	public void transformChild(ViewGroup container, View child, float top, float offset, boolean isLeft) {
		float relativeChildTop = child.getTop() + child.getHeight() / 2;
		// With a container of height 900, a child centre at 300 and top at 450, the ratio is 150 /
		// 900 * 3 = 0.5. A left offset of 40 then gives max(0, 40 - 20) = 20 px at full slide, and
		// any child a third of the height away or more gets 0.
		float distanceRatio = Math.abs(top - relativeChildTop) / container.getHeight() * 3;
		float translateChildX = isLeft ? Math.max(0, this.offset - distanceRatio * this.offset) : Math.min(0,
				distanceRatio * this.offset - this.offset);
		child.setTranslationX(translateChildX * offset);
	}
}

/*
 * Checks CoustomTextView's outline drawing by drawing it onto a canvas that records each drawText
 * call's paint instead of drawing. passes builds the view from given attributes, lays it out at
 * its measured size and returns one line per text pass. It also asserts that drawing leaves the
 * text colour and paint style as they were. The test then checks the colour, join and width rules
 * against those lines.
 */
package com.dalnozo.positivethoughts.Utility;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dalnozo.positivethoughts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoustomTextViewTest {

    /** Draws the view and tells, for each text pass, the paint's style, colour, join, miter and width. */
    private static List<String> passes(AttributeSet attrs) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoustomTextView view = new CoustomTextView(activity, attrs);
        view.setText("Text");
        // The fill is green, so the fill pass (ff00ff00) can be told apart from the blue stroke
        // pass.
        view.setTextColor(0xFF00FF00);
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        final List<String> passes = new ArrayList<>();
        // drawText only records the pass and draws nothing. The 200 px bitmap just gives the
        // canvas a target.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                passes.add(paint.getStyle() + " " + Integer.toHexString(paint.getColor()) + " "
                        + paint.getStrokeJoin() + " " + paint.getStrokeMiter() + " " + paint.getStrokeWidth());
            }
        };
        view.draw(canvas);
        // After drawing, the view must be back to its own colour and FILL style, so the stroke
        // settings do not carry into later draws.
        assertEquals(0xFF00FF00, view.getCurrentTextColor());
        assertEquals(Paint.Style.FILL, view.getPaint().getStyle());
        return passes;
    }

    @Test
    public void outlineAttributesFollowTheLayoutRules() {
        // colour alone: miter join, width 1 px and miter 10 px; the fill pass comes first
        List<String> defaults = passes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textStrokeColor, "#FF0000FF").build());
        // Only the first 13 characters of the fill pass are compared: "FILL" plus a space plus 8
        // hex digits, 4 + 1 + 8 = 13. Its join, miter and width are not part of the rule.
        assertEquals("FILL ff00ff00", defaults.get(0).substring(0, 13));
        assertEquals("STROKE ff0000ff MITER 10.0 1.0", defaults.get(1));

        List<String> bevel = passes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textStrokeColor, "#FF0000FF")
                .addAttribute(R.attr.textStrokeJoinStyle, "bevel").build());
        assertEquals("STROKE ff0000ff BEVEL 10.0 1.0", bevel.get(1));

        // no colour: no outline, whatever the width
        List<String> plain = passes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textStrokeWidth, "4px").build());
        // Only one pass is recorded, the fill, despite the 4 px width.
        assertEquals(1, plain.size());
    }
}

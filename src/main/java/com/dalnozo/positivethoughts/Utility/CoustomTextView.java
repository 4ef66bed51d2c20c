/*
 * Draws text with an optional coloured outline. The outline settings come from XML attributes
 * through loadAttributes or from setOutline. onDraw paints the text normally and then, if a stroke
 * colour is set, paints it again with a stroke paint in that colour.
 */
package com.dalnozo.positivethoughts.Utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalnozo.positivethoughts.R;

public class CoustomTextView extends TextView {

    private float strokeWidth;
    /**
     * Boxed so that null can mean no outline; onDraw checks it before stroking.
     */
    private Integer strokeColor;
    private Paint.Join strokeJoin;
    private float strokeMiter;

    public CoustomTextView(Context context) {
        super(context);
        loadAttributes(null);
    }

    public CoustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public CoustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    /**
     * Only stores the outline settings for the next draw; it does not request a redraw itself.
     */
    public void setOutline(float width, int color, Paint.Join join, float miter)
    {
        strokeWidth = width;
        strokeColor = color;
        strokeJoin = join;
        strokeMiter = miter;
    }

    public void loadAttributes(AttributeSet attrs)
    {
        if(attrs!=null)
        {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.CoustomTextView);
            // The outline attributes are read only when the colour is set. Width then defaults to
            // 1 px and miter to 10 px.
            if(typedArray.hasValue(R.styleable.CoustomTextView_textStrokeColor))
            {
                float width = typedArray.getDimensionPixelSize(R.styleable.CoustomTextView_textStrokeWidth, 1);
                int color = typedArray.getColor(R.styleable.CoustomTextView_textStrokeColor, Color.BLACK);
                float miter = typedArray.getDimensionPixelSize(R.styleable.CoustomTextView_textStrokeMiter, 10);
                Paint.Join join = null;

                // Maps the enum value to a join: 0 is miter, 1 bevel and 2 round. Any other value
                // leaves join null.
                switch (typedArray.getInt(R.styleable.CoustomTextView_textStrokeJoinStyle, 0))
                {
                case 0:
                    join = Paint.Join.MITER;
                    break;
                case 1:
                    join = Paint.Join.BEVEL;
                    break;
                case 2:
                    join = Paint.Join.ROUND;
                    break;
                }

                setOutline(width, color, join, miter);
            }
            // Recycled whether or not the colour attribute was present.
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Saved before the stroke pass changes the text colour, so that the fill colour can be put
        // back afterwards.
        int restoreColor = this.getCurrentTextColor();

        // Draws the outline on top of the normal text, then restores the fill state.
        if (strokeColor != null) {
            TextPaint tp = this.getPaint();
            tp.setStyle(Paint.Style.STROKE);
            tp.setStrokeJoin(strokeJoin);
            tp.setStrokeMiter(strokeMiter);

            this.setTextColor(strokeColor);

            tp.setStrokeWidth(strokeWidth);

            // Reuses TextView's own drawing with the paint now in stroke mode, so the outline
            // follows the same layout as the fill.
            super.onDraw(canvas);

            tp.setStyle(Paint.Style.FILL);
            this.setTextColor(restoreColor);
        }
    }

}

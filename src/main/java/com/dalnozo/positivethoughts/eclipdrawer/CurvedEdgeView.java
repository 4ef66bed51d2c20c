/*
 * Draws a drawer background whose inner edge bulges toward the touch height. DrawerContainer first
 * sets the gravity and fill drawable, then calls setCurve on each slide. setCurve rebuilds the
 * path and invalidates the view. onDraw fills the path with a plain color or, for other drawables,
 * with a bitmap shader built the first time a draw happens after the drawable is set.
 */
package com.dalnozo.positivethoughts.eclipdrawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

class CurvedEdgeView extends View {
  private int gravity;
  private boolean shaderReady;
  private Path path;
  private Paint paint;
  private Drawable background;

  public CurvedEdgeView(Context context) {
    super(context);
    initPaint();
  }

  private void initPaint() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    path = new Path();
  }

  /**
   * A non-bitmap drawable is rendered into a bitmap the size of the view, so this needs a nonzero
   * width and height; that is why it runs from onDraw.
   */
  private Shader createShader() {
    Bitmap bitmap;
    if (background instanceof BitmapDrawable) {
      bitmap = ((BitmapDrawable) background).getBitmap();
    } else {
      bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      background.setBounds(0, 0, getWidth(), getHeight());
      background.draw(canvas);
    }

    // REPEAT tiles a bitmap smaller than the view across the whole path.
    return new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
  }

  public void setCurve(float top, float shadowRangePercentage) {
    path.reset();

    // edge bulges out toward the touch position
    float shadowRange = getWidth() * shadowRangePercentage;
    float h = getHeight();
    // x is half the shadow range and sets how far the curve reaches past it. For example, width
    // 600 and percentage 1 give shadowRange 600 and x 300, and the left path's control point lies
    // at x 900.
    float x = shadowRange / 2;
    // s extends both curve ends by an eighth of the height above and below the view, so the ends
    // fall outside the visible area.
    float s = h / 8;
    if (DrawerGravity.isLeftGravity(gravity)) {
      path.lineTo(shadowRange - x, -s);
      path.quadTo(shadowRange + x, top, shadowRange - x, s + h);
      path.lineTo(0, h);
      path.close();
      // The left-gravity shape is built from x 0 and then shifted so that it ends shadowRange from
      // the right edge.
      path.offset(getWidth() - shadowRange, 0);
    } else {
      path.moveTo(x, -s);
      path.lineTo(shadowRange, 0);
      path.lineTo(shadowRange, h);
      path.lineTo(x, h + s);
      path.quadTo(-x, top, x, -s);
      path.close();
    }

    invalidate();
  }

  void setGravity(int gravity) {
    this.gravity = gravity;
  }

  public void setFillDrawable(Drawable d) {
    if (d instanceof ColorDrawable) {
      // A color drawable only sets the paint color; background and the shader flag are left as
      // they were.
      paint.setColor(((ColorDrawable) d).getColor());
    } else {
      background = d;
      // Clearing the flag makes onDraw rebuild the shader for the new drawable.
      shaderReady = false;
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // create the shader when we have drawable and dimens
    if (background != null && !shaderReady) {
      // Setting the flag first means the shader is built once per drawable rather than on every
      // frame.
      shaderReady = true;
      paint.setShader(createShader());
    }

    paint.setStyle(Paint.Style.FILL);
    canvas.drawPath(path, paint);
  }
}

/*
 * Draws a background block in one of four shapes, chosen by an int type fixed at construction.
 * Type 0 is a rounded block in the selected colour and type 2 a plain block in the fill colour.
 * Types 3 and 4 lay the rounded selected block over a square fill strip on its right or left edge.
 * onBoundsChange builds the rectangles that draw later paints, so bounds must be set before the
 * first draw; any other type value builds and draws nothing.
 */
package com.altevik.android.presentation.ui.widget.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class MonthFilterDrawable extends Drawable {
  
  private final Paint selectedPaint;
  private final Paint fillPaint;
  /**
   * Shape selector read by both draw and onBoundsChange; the two switches must list the same cases
   * or draw will use a rectangle that was never built.
   */
  private final int type;
  /**
   * Corner radius in pixels, used both for the rounded rectangle and as the width of the square
   * fill strip in types 3 and 4.
   */
  private final int radius;
  
  private RectF selectedRect;
  private Rect fillRect;
  
  public MonthFilterDrawable(int type, int selectedColor, int fillColor, int radius) {
    this.type = type;
    this.radius = radius;
    selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    selectedPaint.setStyle(Paint.Style.FILL);
    selectedPaint.setColor(selectedColor);
    
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(fillColor);
  }
  
  @Override
  public void draw(@NonNull Canvas canvas) {
    switch (type) {
      case 0:
        canvas.drawRoundRect(selectedRect, radius, radius, selectedPaint);
        break;
      case 2:
        canvas.drawRect(fillRect, fillPaint);
        break;
      // The fill strip is drawn first so the rounded selected rectangle covers it, leaving the
      // fill colour visible only in the cut-away corners on that edge.
      case 3:
        canvas.drawRect(fillRect, fillPaint);
        canvas.drawRoundRect(selectedRect, radius, radius, selectedPaint);
        break;
      case 4:
        canvas.drawRect(fillRect, fillPaint);
        canvas.drawRoundRect(selectedRect, radius, radius, selectedPaint);
        break;
    }
  }
  
  @Override
  public void setAlpha(int alpha) {
    selectedPaint.setAlpha(alpha);
    fillPaint.setAlpha(alpha);
  }
  
  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    selectedPaint.setColorFilter(colorFilter);
    fillPaint.setColorFilter(colorFilter);
  }
  
  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
  
  @Override
  public void onBoundsChange(Rect bounds) {
    switch (type) {
      case 0:
        selectedRect = new RectF(bounds);
        break;
      case 2:
        fillRect = new Rect(bounds);
        break;
      case 3:
        // square fill strip along the right edge, under the rounded corners
        selectedRect = new RectF(bounds);
        // With bounds 0,0,100,40 and radius 8 the strip is 92,0,100,40.
        fillRect = new Rect(bounds.right - radius, bounds.top, bounds.right, bounds.bottom);
        break;
      case 4:
        // square fill strip along the left edge, under the rounded corners
        selectedRect = new RectF(bounds);
        fillRect = new Rect(bounds.left, bounds.top, bounds.left + radius, bounds.bottom);
        break;
    }
  }
}

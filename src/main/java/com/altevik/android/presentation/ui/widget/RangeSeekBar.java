/*
 * Draws a horizontal track with two draggable round thumbs that pick a sub-range of an integer
 * range. Thumb positions are kept as fractions from 0 to 1 of the usable track width and are
 * converted to integers only in calculateChangedRange, which reports new and previous values to
 * the listener. Touch input flows from onTouchEvent through trackTouchEvent, which moves the
 * active thumb, lets the thumbs swap roles when they cross, redraws and recomputes the integer
 * values. progressWidth is set in onSizeChanged, so touch handling and drawing depend on the view
 * having been laid out.
 */
package com.altevik.android.presentation.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;

/**
 * Class to support seekbar with two thumbs.
 * It's being parameterized with minimum and max value.
 * It provides a listener
 */

public class RangeSeekBar
    extends View {

  private final int FLAGS = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;

  /**
   * The selected segment gets its gradient shader in onSizeChanged, once the width is known.
   */
  private final Paint selectedPaint = new Paint(FLAGS) {{ setStyle(Paint.Style.STROKE); }};
  private final Paint notSelectedPaint = new Paint(FLAGS) {{
    setStyle(Paint.Style.STROKE);
    setStrokeJoin(Paint.Join.ROUND);
    setStrokeCap(Paint.Cap.ROUND);
  }};
  private final Paint thumbPaint = new Paint(FLAGS);

  /**
   * Thumb positions as fractions of progressWidth; the left fraction is kept at or below the right
   * one.
   */
  private float leftProgress = 0.f;
  private float rightProgress = 1.f;

  /* default range is 0 to 100 */
  private int minValue = 0;
  private int maxValue = 100;

  private int currentLeftValue;
  private int currentRightValue;

  private float thumbRadius;
  private float shadowRadius;

  private float progressWidth;
  private float thumbOffset;

  /**
   * True when the left thumb is the one being moved; also decides which thumb onDraw paints on
   * top.
   */
  private boolean leftThumbMoved;

  private boolean dragging;
  private float touchDownX;
  private OnRangeChangeListener onRangeChangeListener;

  public RangeSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void calculateChangedRange(boolean isChanged) {
    // Maps a fraction onto the integer range, e.g. min 0, max 100, progress 0.254 gives
    // round(25.4) + 0 = 25. The fields are written only after the listener call so it can receive
    // both the new and the previous values.
    int currentLeftValue = Math.round((maxValue - minValue) * leftProgress) + minValue;
    int currentRightValue = Math.round((maxValue - minValue) * rightProgress) + minValue;
    if (isChanged && onRangeChangeListener != null) {
      onRangeChangeListener.onRangeChanged(this, currentLeftValue, currentRightValue,
                                           this.currentLeftValue, this.currentRightValue);
    }
    this.currentLeftValue = currentLeftValue;
    this.currentRightValue = currentRightValue;
  }

  private void startDrag(MotionEvent event) {
    dragging = true;
    trackTouchEvent(event);
    final ViewParent parent = getParent();
    // Stops a scrolling parent from taking over the gesture once a horizontal drag has begun.
    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
  }

  private void trackTouchEvent(MotionEvent event) {
    final float progressX = event.getX();
    // Touches inside the end margins snap to 0 or 1, and -1 marks a touch on the track itself. A
    // track touch can't produce -1, so the marker is unambiguous. Example: thumbOffset 40, width
    // 440, progressWidth 360, x 220 gives (220 - 40) / 360 = 0.5.
    float progress = progressX < thumbOffset ? 0.f : progressX > getWidth() - thumbOffset ? 1.f : -1.f;
    if (progress == -1.f) {
      progress = (progressX - thumbOffset) / progressWidth;
    }
    if (leftThumbMoved) {
      if (progress < rightProgress) {
        leftProgress = progress;
      } else {
        leftProgress = rightProgress;
        rightProgress = progress;
        leftThumbMoved = false;
      }
    } else {
      if (progress > leftProgress) {
        rightProgress = progress;
      } else {
        rightProgress = leftProgress;
        leftProgress = progress;
        leftThumbMoved = true;
      }
    }
    invalidate();
    calculateChangedRange(true);
  }

  public void init(Context context, AttributeSet attrs) {
    // Renders in software so the thumb paint's shadow layer is drawn.
    setLayerType(LAYER_TYPE_SOFTWARE, null);
    thumbRadius = DeviceUtil.dp2px(10);
    shadowRadius = DeviceUtil.dp2px(4);
    notSelectedPaint.setStrokeWidth(DeviceUtil.dp2px(4));
    notSelectedPaint.setColor(ContextCompat.getColor(context, R.color.cloudy_blue));
    selectedPaint.setStrokeWidth(DeviceUtil.dp2px(8));
    thumbPaint.setColor(ContextCompat.getColor(context, R.color.white));
    thumbPaint.setShadowLayer(shadowRadius, 0, 0, 0x26000000);
    // The track ends are inset by thumb radius plus shadow so a thumb at 0 or 1 and its shadow
    // stay inside the view.
    thumbOffset = thumbRadius + shadowRadius;
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Draws the selected part between the thumbs, then the unselected parts on each side of it.
    canvas.drawLine(thumbOffset + leftProgress * progressWidth, getHeight() / 2f,
                    thumbOffset + rightProgress * progressWidth, getHeight() / 2f, selectedPaint);
    canvas.drawLine(thumbOffset, getHeight() / 2f, thumbOffset + leftProgress * progressWidth, getHeight() / 2f, notSelectedPaint);
    canvas.drawLine(thumbOffset + rightProgress * progressWidth, getHeight() / 2f, getWidth() - thumbOffset, getHeight() / 2f, notSelectedPaint);
    // The thumb moved last is drawn second, so it appears on top when the two overlap.
    if (leftThumbMoved) {
      canvas.drawCircle(thumbOffset + rightProgress * progressWidth, getHeight() / 2f, thumbRadius, thumbPaint);
      canvas.drawCircle(thumbOffset + leftProgress * progressWidth, getHeight() / 2f, thumbRadius, thumbPaint);
    } else {
      canvas.drawCircle(thumbOffset + leftProgress * progressWidth, getHeight() / 2f, thumbRadius, thumbPaint);
      canvas.drawCircle(thumbOffset + rightProgress * progressWidth, getHeight() / 2f, thumbRadius, thumbPaint);
    }
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int height;
    // For AT_MOST or UNSPECIFIED (mode 0) heights, the height is the thumb diameter with shadow,
    // capped by any size offered. Example: thumbOffset 40 with AT_MOST 60 gives min(80, 60) = 60.
    // EXACTLY heights are used as given.
    if (heightMeasureMode == MeasureSpec.AT_MOST || heightMeasureMode == 0) {
      height = (int)(thumbOffset * 2);
      //Unspecified height without a size falls back to the thumb diameter
      if (heightMeasureMode == 0 && heightSize == 0) {
        heightSize = height;
      }
      heightSize = Math.min(height, heightSize);
      heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
    }

    setMeasuredDimension(widthSize, heightSize);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Usable track width, i.e. the width minus the inset at both ends.
    progressWidth = w - (thumbRadius + shadowRadius) * 2;
    int startColor = ContextCompat.getColor(getContext(), R.color.salmon);
    int endColor = ContextCompat.getColor(getContext(), R.color.red_pink);
    // The gradient spans almost the full width and mirrors beyond it, so a segment at any position
    // gets colors from the same scale.
    LinearGradient gradient = new LinearGradient(thumbRadius, h / 2, w - thumbRadius, h / 2,
                                                 startColor, endColor, Shader.TileMode.MIRROR);
    selectedPaint.setShader(gradient);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        touchDownX = x;
        // On touch down the thumb nearer to x becomes the active one; nothing moves until a drag
        // or the finger lifts.
        float thumbX = thumbOffset + leftProgress * progressWidth;
        float distanceLeft = Math.abs(x - thumbX);
        thumbX = thumbOffset + rightProgress * progressWidth;
        float distanceRight = Math.abs(x - thumbX);
        if (distanceLeft == distanceRight) {
          this.leftThumbMoved = (x - thumbOffset) < (thumbOffset + rightProgress * progressWidth);
        } else {
          this.leftThumbMoved = distanceLeft < distanceRight;
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (dragging) {
          trackTouchEvent(event);
        } else if (Math.abs(x - touchDownX) > 10) {
          startDrag(event);
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        dragging = false;
        invalidate();
        break;
      case MotionEvent.ACTION_UP:
        // Tracks the lift position even without a drag, so a tap moves the nearest thumb to where
        // it was tapped.
        trackTouchEvent(event);
        dragging = false;
        break;
    }
    // Consumes every event so that the view receives the rest of the gesture after ACTION_DOWN.
    return true;
  }

  public void setAvailableRange(int minValue, int maxValue, boolean refreshView) {
    this.minValue = minValue;
    this.maxValue = maxValue;
    // The fractions stay unchanged and the integers are recomputed for the new range, e.g.
    // progress 0.5 over 0 to 200 gives 100. refreshView decides whether the listener is called.
    calculateChangedRange(refreshView);
    invalidate();
  }

  public void setOnRangeChangeListener(OnRangeChangeListener onRangeChangeListener) {
    this.onRangeChangeListener = onRangeChangeListener;
  }

  public void setRange(int leftValue, int rightValue) {
    // Converts values to fractions of the range, e.g. min 0, max 100, values 20 and 80 give 0.2
    // and 0.8. The listener is always called.
    leftProgress = (float)(leftValue - minValue) / (maxValue - minValue);
    rightProgress = (float)(rightValue - minValue) / (maxValue - minValue);
    calculateChangedRange(true);
    invalidate();
  }

  public interface OnRangeChangeListener {
    void onRangeChanged(RangeSeekBar bar, int newLeft, int newRight, int oldLeft, int oldRight);
  }
}

/*
 * A clickable FrameLayout that draws its own rounded-path background and fades between default and
 * pressed colors as one fraction moves between 0 and 1. It holds either a text child or an image
 * child, chosen by the type attribute. Touch events update two in/out-of-bounds flags and feed a
 * gesture detector for long presses. They also post self-repeating Handler runnables that step the
 * fraction up or down once per message. onSizeChanged rebuilds the bounds and path, onDraw blends
 * fill, stroke and text colors from the eased fraction, and enabling or disabling fades the alpha
 * between 0.5 and 1, animated only while attached.
 */
package com.altevik.android.presentation.ui.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DrawUtils;

public class StateButton extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {
    private TextView title;

    private final RectF bounds;
    private final float cornersRadius;
    private final boolean disableLeftBottomCorner;
    private final boolean disableLeftTopCorner;
    private final boolean disableRightBottomCorner;
    private final boolean disableRightTopCorner;
    private final Paint fillPaint;
    /**
     * Created only when a non-zero stroke width comes from attributes or setStrokeWidth; onDraw
     * skips the stroke while it is null.
     */
    private Paint strokePaint;
    private float strokeWidth;
    private final Path path;

    private int defaultColor;
    private int defaultStrokeColor;
    private int defaultTextColor;

    private final long disableAlphaAnimatorDuration = 250;
    private final float disableAlpha = 0.5f;

    /**
     * Set true on attach and false on detach; while false, setEnabled jumps straight to the target
     * alpha instead of animating.
     */
    private boolean isEnableAnimate;

    private int pressedColor;
    private int pressedStrokeColor;
    private int pressedTextColor;

    private final float frameRate = 30.0f;
    private int type;

    private final ArgbEvaluator colorEvaluator;
    private final Runnable pressRunnableAnimation;
    private final Runnable unPressRunnableAnimation;
    private final Handler animationHandler;
    private final Interpolator fractionInterpolator;
    /**
     * Press progress clamped to [0, 1]: 0 draws the default colors and 1 the pressed colors.
     */
    private float fraction;
    private final long fractionDuration = 250;
    /**
     * Step applied per runnable run; from 0 it takes nine steps to reach 1, since eight steps give
     * about 0.96 and the ninth is clamped.
     */
    private final float fractionSpeed = 0.120000005f;

    private final GestureDetectorCompat gestureDetectorCompat;
    /**
     * True while the current gesture is inside the bounds and has not left them; recomputed on
     * every touch event.
     */
    private boolean isTouchInViewBounds;
    /**
     * Latches once a gesture leaves the bounds, so coming back in does not count as inside;
     * cleared on up, cancel or a handled long press.
     */
    private boolean isTouchOutFromViewBounds;
    /**
     * Reset by the detector's onDown at the start of each gesture; once true, onTouchEvent
     * swallows the rest of the gesture, so no click follows.
     */
    private boolean longPressHandled;
    private final ValueAnimator disableAlphaAnimator;

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        type = 0;
        bounds = new RectF();
        path = new Path();
        fillPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
        animationHandler = new Handler();
        fractionInterpolator = new AccelerateDecelerateInterpolator();
        colorEvaluator = new ArgbEvaluator();
        unPressRunnableAnimation = new UnPressAnimationRunnable();
        pressRunnableAnimation = new PressAnimationRunnable();
        Resources res = getResources();
        float textSize;
        String text;
        Drawable drawableType;
        setWillNotDraw(false);
        setClickable(true);
        gestureDetectorCompat = new GestureDetectorCompat(context, new LongPressConfirmListener());
        disableAlphaAnimator = new ValueAnimator();
        disableAlphaAnimator.addUpdateListener(this);
        disableAlphaAnimator.setDuration(disableAlphaAnimatorDuration);
        // Plays 0.5 to 1 when started and 1 to 0.5 when reversed; each frame reaches
        // onAnimationUpdate, which sets the alpha.
        disableAlphaAnimator.setFloatValues(disableAlpha, 1.0f);
        // Values are read by their index within the StateButton styleable, so these indices must
        // match its declared order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        try {
            textSize = 0.0f;
            text = null;
            drawableType = null;
            // 0 selects the text layout and text colors; any other value selects the image layout
            // and reads only the drawable.
            type = a.getInt(13, 0);
            // isEnableAnimate is still false here, so this sets the alpha directly and never
            // touches the animator.
            setEnabled(a.getBoolean(0, true));
            cornersRadius = a.getDimension(5, res.getDimension(R.dimen.corner_radius));
            strokeWidth = a.getDimension(10, 0.0f);
            // A zero width leaves strokePaint null and the stroke colors at 0.
            if (strokeWidth != 0.0f) {
                strokePaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(strokeWidth);
                defaultStrokeColor = a.getColor(8, res.getColor(R.color.red_pink));
                pressedStrokeColor = a.getColor(9, res.getColor(R.color.red_pink));
            }
            // bit flags: 1 - left top, 2 - right top, 4 - right bottom, 8 - left bottom
            int disabledBitMask = a.getInt(6, 0);
            // For example a mask of 5 (1 | 4) disables the left top and right bottom corners and
            // leaves the other two on.
            this.disableLeftTopCorner = (disabledBitMask & 1) == 1;
            this.disableRightTopCorner = (disabledBitMask & 2) == 2;
            this.disableLeftBottomCorner = (disabledBitMask & 8) == 8;
            this.disableRightBottomCorner = (disabledBitMask & 4) == 4;
            defaultColor = a.getColor(3, ContextCompat.getColor(getContext(), R.color.red_pink));
            pressedColor = a.getColor(4, ContextCompat.getColor(getContext(), R.color.faded_red));
            if (this.type == 0) {
                defaultTextColor = a.getColor(11, ContextCompat.getColor(getContext(), R.color.white));
                pressedTextColor = a.getColor(12, ContextCompat.getColor(getContext(), R.color.white));
                textSize = a.getDimension(1, res.getDimension(R.dimen.text_16sp));
                text = a.getString(2);
            } else {
                drawableType = a.getDrawable(7);
            }
        } finally {
            a.recycle();
        }
        // The child at index 0 is cast to TextView for type 0 and to ImageView otherwise, so each
        // layout must put that view first.
        if (this.type == 0) {
            inflate(context, R.layout.layout_state_button, this);
            this.title = (TextView) getChildAt(0);
            this.title.setText(text);
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            return;
        }
        inflate(context, R.layout.layout_img_state_button, this);
        ((ImageView) getChildAt(0)).setImageDrawable(drawableType);
    }

    public void setEnableAnimate(boolean enable) {
        this.isEnableAnimate = enable;
    }

    @NonNull
    public String getText() {
        // Image buttons have no title and report an empty string; setText likewise does nothing
        // for them.
        if (this.type == 0) {
            return String.valueOf(this.title.getText());
        }
        return "";
    }

    public void setText(int resId) {
        setText(getContext().getString(resId));
    }

    public void setText(String text) {
        if (this.type == 0) this.title.setText(text);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled or non-clickable buttons still return true, so they consume every event without
        // any press effect.
        if (isClickable() && isEnabled()) {
            // Example: down inside gives in=true; dragging outside gives in=false and latches
            // out=true; dragging back inside keeps in=false because of the latch, so releasing
            // there does not click.
            this.isTouchInViewBounds = this.bounds.contains(event.getX(), event.getY()) && !this.isTouchOutFromViewBounds;
            this.isTouchOutFromViewBounds = !this.isTouchInViewBounds;
            // The detector must see the event before the longPressHandled check below, because its
            // onDown is what resets that flag on a new down.
            this.gestureDetectorCompat.onTouchEvent(event);
            // Action 2 is ACTION_MOVE; while the finger stays inside, parents are asked not to
            // intercept, so a scrolling container does not take over the press.
            if (this.isTouchInViewBounds && event.getAction() == 2) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // After a handled long press, up and cancel only clear the latch, so performClick is
            // skipped for this gesture.
            if (this.longPressHandled) {
                if (event.getAction() == 1 || event.getAction() == 3) {
                    this.isTouchOutFromViewBounds = false;
                }
                return true;
            }
            switch (event.getAction()) {
                // ACTION_DOWN starts the repeating press runnable and applies one step at once.
                case 0:
                    postRunnableAnimation(this.pressRunnableAnimation);
                    incrementDecrementFraction(this.isTouchInViewBounds);
                    break;
                // ACTION_UP clicks only if the gesture never left the bounds, then starts the fade
                // back to the default colors.
                case 1:
                    if (this.isTouchInViewBounds) {
                        performClick();
                    }
                    this.isTouchOutFromViewBounds = false;
                    postRunnableAnimation(this.unPressRunnableAnimation);
                    break;
                // ACTION_CANCEL fades back without clicking.
                case 3:
                    this.isTouchOutFromViewBounds = false;
                    postRunnableAnimation(this.unPressRunnableAnimation);
                    break;
            }
        }
        return true;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isEnableAnimate = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the self-reposting runnables so they stop stepping the fraction once the view is
        // detached.
        clearRunnableAnimation();
        this.isEnableAnimate = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The linear fraction is eased with accelerate-decelerate before blending, so colors
        // change slowly near both ends.
        float physicalFraction = this.fractionInterpolator.getInterpolation(this.fraction);
        this.fillPaint.setColor(((Integer) this.colorEvaluator.evaluate(physicalFraction, Integer.valueOf(this.defaultColor), Integer.valueOf(this.pressedColor))).intValue());
        canvas.drawPath(this.path, this.fillPaint);
        if (this.strokePaint != null) {
            this.strokePaint.setColor(((Integer) this.colorEvaluator.evaluate(physicalFraction, Integer.valueOf(this.defaultStrokeColor), Integer.valueOf(this.pressedStrokeColor))).intValue());
            canvas.drawPath(this.path, this.strokePaint);
        }
        // The title color is set while drawing, so it follows the same fraction as the background.
        if (this.type == 0) {
            this.title.setTextColor(((Integer) this.colorEvaluator.evaluate(physicalFraction, Integer.valueOf(this.defaultTextColor), Integer.valueOf(this.pressedTextColor))).intValue());
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int resultWidth = widthMeasureSpec;
        int resultHeight = heightMeasureSpec;
        int modeWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST; the height is capped at btn_height_main and
        // passed on as EXACTLY, so an offered 200 px with a 48 px dimen gives 48 px.
        if (modeHeight == Integer.MIN_VALUE) {
            sizeHeight = Math.min(getResources().getDimensionPixelOffset(R.dimen.btn_height_main), sizeHeight);
            resultHeight = View.MeasureSpec.makeMeasureSpec(sizeHeight, View.MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(modeWidth, sizeHeight);
        super.onMeasure(resultWidth, resultHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insets by half the stroke so a stroke centered on the edge stays inside the view; a 100
        // x 40 view with a 4 px stroke gets bounds 2, 2, 98, 38, which also serve as the touch hit
        // area.
        this.bounds.set(this.strokeWidth / 2.0f, this.strokeWidth / 2.0f, ((float) w) - (this.strokeWidth / 2.0f), ((float) h) - (this.strokeWidth / 2.0f));
        // The disable flags are negated, so each corner argument is true when that corner is not
        // disabled; onDraw reuses this path until the next size change.
        DrawUtils.fillRoundRectPath(this.path, this.bounds, this.cornersRadius, !this.disableLeftTopCorner, !this.disableRightTopCorner, !this.disableRightBottomCorner, !this.disableLeftBottomCorner);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    @Override
    public void setEnabled(boolean enabled) {
        // A call with the current state is ignored, so the animator is not restarted when nothing
        // changes.
        if (enabled != isEnabled()) {
            super.setEnabled(enabled);
            if (isEnableAnimate) {
                // Enabling while no fade runs plays 0.5 to 1; disabling, or enabling during a
                // running fade, reverses the animator so it heads the other way.
                if (enabled && !this.disableAlphaAnimator.isRunning()) {
                    this.disableAlphaAnimator.start();
                    return;
                } else {
                    this.disableAlphaAnimator.reverse();
                    return;
                }
            }
            // Without animation the alpha jumps to 1 or 0.5.
            setAlpha(enabled ? 1.0f : disableAlpha);
        }
    }

    private void clearRunnableAnimation() {
        this.animationHandler.removeCallbacks(this.unPressRunnableAnimation);
        this.animationHandler.removeCallbacks(this.pressRunnableAnimation);
        // removeCallbacksAndMessages(null) clears every pending callback and message on this
        // handler, both runnables included.
        this.animationHandler.removeCallbacksAndMessages(null);
    }

    private void incrementDecrementFraction(boolean increment) {
        // A step down at 0, or up at 1, is clamped in setFraction and leaves the value unchanged.
        setFraction(increment ? this.fraction + this.fractionSpeed : this.fraction - this.fractionSpeed);
    }

    private void setFraction(float fraction) {
        this.fraction = Math.max(0.0f, Math.min(fraction, 1.0f));
        // Each change redraws, which is what makes every runnable step visible.
        invalidate();
    }

    private void postRunnableAnimation(Runnable runnable) {
        // Clearing first keeps at most one animation runnable queued, so switching to unpress
        // stops the press loop.
        clearRunnableAnimation();
        this.animationHandler.post(runnable);
    }

    /**
     * The color setters do not invalidate, so new colors appear on the next draw; stroke colors
     * matter only while strokePaint exists.
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void setDefaultStrokeColor(int defaultStrokeColor) {
        this.defaultStrokeColor = defaultStrokeColor;
    }

    public void setPressedStrokeColor(int pressedStrokeColor) {
        this.pressedStrokeColor = pressedStrokeColor;
    }

    public void setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    /**
     * Creates strokePaint on first use; the bounds inset and path are recomputed only in
     * onSizeChanged, so a new width changes the inset after the next size change.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (this.strokePaint == null) {
            this.strokePaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeWidth(strokeWidth);
        }
        this.strokePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Confirms long presses only for gestures still inside the bounds and records whether a
     * long-click listener handled them.
     */
    public class LongPressConfirmListener extends GestureDetector.SimpleOnGestureListener {
        private LongPressConfirmListener() {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            StateButton.this.longPressHandled = false;
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (StateButton.this.isTouchInViewBounds) {
                // performLongClick reports whether the long click was handled; only then does the
                // button swallow the rest of the gesture and fade back.
                StateButton.this.longPressHandled = StateButton.this.performLongClick();
                if (StateButton.this.longPressHandled) {
                    StateButton.this.isTouchOutFromViewBounds = false;
                    StateButton.this.postRunnableAnimation(StateButton.this.unPressRunnableAnimation);
                }
            }
        }
    }

    class UnPressAnimationRunnable implements Runnable {
        UnPressAnimationRunnable() {
        }

        @Override
        public void run() {
            StateButton.this.incrementDecrementFraction(false);
            // Exact comparison with 0 works because setFraction clamps negatives to exactly 0;
            // reaching it ends the loop and clears the inside flag.
            if (StateButton.this.fraction == 0.0f) {
                StateButton.this.isTouchInViewBounds = false;
                StateButton.this.clearRunnableAnimation();
                return;
            }

            // Otherwise it reposts itself for another step on the next pass of the message loop.
            StateButton.this.postRunnableAnimation(StateButton.this.unPressRunnableAnimation);
        }
    }

    class PressAnimationRunnable implements Runnable {
        PressAnimationRunnable() {
        }

        @Override
        public void run() {
            // Steps toward pressed while inside and back toward default when outside, reposting
            // itself until unpress, a handled long press or detach clears it.
            StateButton.this.incrementDecrementFraction(StateButton.this.isTouchInViewBounds);
            StateButton.this.postRunnableAnimation(StateButton.this.pressRunnableAnimation);
        }
    }
}

/*
 * A clickable button that switches between its content (a title or an icon, chosen by type) and a
 * progress wheel, painting its own rounded background whose fill, stroke and text colors blend
 * from default to pressed by a fraction in 0..1. Touch events drive that fraction through two
 * self-reposting Handler runnables: the press runnable steps it up while the finger stays inside
 * and down once it has left, and the unpress runnable steps it down to 0 and stops.
 * postRunnableAnimation clears the handler before each post, so at most one is queued.
 */
package com.altevik.android.okko_driver.ui.view;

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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.altevik.android.okko_driver.R;
import com.altevik.android.okko_driver.ui.util.DrawUtils;
import com.altevik.android.presentation.ui.widget.ProgressWheel;

public class LoadingButton extends ViewSwitcher implements ValueAnimator.AnimatorUpdateListener {

    private final long disableAlphaAnimatorDuration = 250L;
    private final float disableAlpha = 0.5f;
    private final float frameRate = 30;

    private final int contentPosition = 0;
    private final int loadingPosition = 1;
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Handler animationHandler = new Handler();
    private final Interpolator fractionInterpolator = new AccelerateDecelerateInterpolator();
    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    private final long fractionDuration = 250;
    /**
     * Step per runnable run: from 0 the fraction reaches 0.96 after 8 runs and is clamped to 1 on
     * the 9th.
     */
    private final float fractionSpeed = 0.120000005f;
    private final GestureDetectorCompat gestureDetectorCompat;
    private final ValueAnimator disableAlphaAnimator;
    private final float cornersRadius;
    private final boolean disableLeftTopCorner;
    private final boolean disableRightTopCorner;
    private final boolean disableLeftBottomCorner;
    private final boolean disableRightBottomCorner;
    private final ProgressWheel progressWheel;
    //region State
    private boolean isLoading;
    private boolean isEnableAnimate;
    /**
     * Latches true once a touch leaves the bounds and stays so until up, cancel or a handled long
     * press, so moving back inside neither re-presses the button nor allows a click.
     */
    private boolean isTouchOutFromViewBounds;
    private boolean isTouchInViewBounds;
    private float fraction;
    /**
     * Set when a long click was consumed; the rest of that gesture then skips the press animation
     * and the click.
     */
    private boolean longPressHandled;
    /**
     * 0 means a text title; any other value uses an icon, and title then stays null.
     */
    private int type = 0;
    private TextView title;
    /**
     * Created only when a nonzero stroke width is given; null means no outline is drawn.
     */
    private Paint strokePaint;
    //endregion State
    private int defaultColor;
    private int pressedColor;
    private int defaultTextColor;
    private int pressedTextColor;
    private int defaultStrokeColor;
    private int pressedStrokeColor;
    private float strokeWidth;
    /**
     * Steps the fraction down each run until the clamp yields exactly 0, then clears the handler
     * and stops reposting.
     */
    private final Runnable unPressRunnableAnimation = new Runnable() {
        @Override
        public void run() {
            incrementDecrementFraction(false);
            if (fraction == 0.0f) {
                isTouchInViewBounds = false;
                clearRunnableAnimation();
            } else {
                postRunnableAnimation(unPressRunnableAnimation);
            }
        }
    };
    /**
     * Reposts itself with no end condition; it stops only when postRunnableAnimation replaces it
     * with the unpress loop or a detach clears the handler.
     */
    private final Runnable pressRunnableAnimation = new Runnable() {
        @Override
        public void run() {
            incrementDecrementFraction(isTouchInViewBounds);
            postRunnableAnimation(pressRunnableAnimation);
        }
    };

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Resources res = getResources();
        setInAnimation(context, R.anim.btn_widget_in);
        setOutAnimation(context, R.anim.btn_widget_out);
        setWillNotDraw(false);
        setClickable(true);
        gestureDetectorCompat = new GestureDetectorCompat(context, new LongPressConfirmListener());
        // Animates alpha between 0.5 and 1; this view is the update listener, see
        // onAnimationUpdate.
        disableAlphaAnimator = new ValueAnimator();
        disableAlphaAnimator.addUpdateListener(this);
        disableAlphaAnimator.setDuration(disableAlphaAnimatorDuration);
        disableAlphaAnimator.setFloatValues(disableAlpha, 1f);
        CharSequence text = null;
        Drawable icon = null;
        float textSize = 0f;
        int progressBarColor;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        try {
            type = array.getInt(R.styleable.LoadingButton_lb_type, 0);
            boolean enable = array.getBoolean(R.styleable.LoadingButton_android_enabled, true);
            // isEnableAnimate is still false here, so the initial enabled state sets alpha
            // directly without animating.
            setEnabled(enable);
            cornersRadius = array.getDimension(R.styleable.LoadingButton_corner_radius,
                    res.getDimension(R.dimen.corner_radius));
            strokeWidth = array.getDimension(R.styleable.LoadingButton_lb_stroke_width, 0);
            if (strokeWidth != 0) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(strokeWidth);
                int defaultStrokeColorValue = res.getColor(R.color.accent_main);
                defaultStrokeColor = array.getColor(R.styleable.LoadingButton_lb_stroke_color_default,
                        defaultStrokeColorValue);
                pressedStrokeColor = array.getColor(R.styleable.LoadingButton_lb_stroke_color_pressed,
                        defaultStrokeColorValue);
            }
            // Bit flags: 1 - left top, 2 - right top, 4 - right bottom, 8 - left bottom
            int value = array.getInt(R.styleable.LoadingButton_lb_disable_corner, 0);
            // For example value 5 (1 + 4) leaves the left top and right bottom corners square.
            disableLeftTopCorner = (value & 1) == 1;
            disableRightTopCorner = (value & 2) == 2;
            disableLeftBottomCorner = (value & 8) == 8;
            disableRightBottomCorner = (value & 4) == 4;
            defaultColor = array.getColor(R.styleable.LoadingButton_lb_color_default,
                    ContextCompat.getColor(getContext(), R.color.accent_main));
            pressedColor = array.getColor(R.styleable.LoadingButton_lb_color_pressed,
                    ContextCompat.getColor(getContext(), R.color.accent_main_disabled));
            progressBarColor = array.getColor(R.styleable.LoadingButton_lb_progress_color,
                    ContextCompat.getColor(getContext(), R.color.green));
            if (type == 0) {
                defaultTextColor = array.getColor(R.styleable.LoadingButton_lb_text_color_default,
                        ContextCompat.getColor(getContext(), R.color.white));
                pressedTextColor = array.getColor(R.styleable.LoadingButton_lb_text_color_pressed,
                        ContextCompat.getColor(getContext(), R.color.white));
                text = array.getString(R.styleable.LoadingButton_android_text);
                textSize = array.getDimension(R.styleable.LoadingButton_android_textSize,
                        res.getDimension(R.dimen.text_16sp));
            } else {
                icon = array.getDrawable(R.styleable.LoadingButton_lb_icon);
            }
        } finally {
            array.recycle();
        }
        if (type == 0) {
            inflate(context, R.layout.layout_loading_button_2, this);
            // Child order of the inflated layout matters: index 0 is the content and index 1 must
            // be the ProgressWheel.
            title = (TextView) getChildAt(contentPosition);
            title.setText(text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } else {
            inflate(context, R.layout.layout_img_loading_button_2, this);
            ImageView image = (ImageView) getChildAt(contentPosition);
            image.setImageDrawable(icon);
        }
        progressWheel = (ProgressWheel) getChildAt(loadingPosition);
        progressWheel.setBarColor(progressBarColor);
    }

    private void clearRunnableAnimation() {
        animationHandler.removeCallbacks(unPressRunnableAnimation);
        animationHandler.removeCallbacks(pressRunnableAnimation);
        // Passing null removes every callback and message on this handler, which covers the two
        // removals above.
        animationHandler.removeCallbacksAndMessages(null);
    }

    private void incrementDecrementFraction(boolean isIncrement) {
        float modifier = isIncrement ? fractionSpeed : -fractionSpeed;
        setFraction(fraction + modifier);
    }

    private void postRunnableAnimation(Runnable runnable) {
        // Clearing first makes a new post replace whichever runnable was queued, so a release
        // swaps the press loop for the unpress loop.
        clearRunnableAnimation();
        animationHandler.post(runnable);
    }

    private void setFraction(float fraction) {
        // Clamping to 0..1 lets the 0.12 steps land exactly on the 0 that the unpress loop checks
        // for.
        this.fraction = Math.max(0, Math.min(fraction, 1.0f));
        invalidate();
    }

    @NonNull
    public String getText() {
        // Icon buttons have no title, so they report an empty string.
        if (type == 0) return String.valueOf(title.getText());
        return "";
    }

    public void setText(final int text) {
        setText(getContext().getString(text));
    }

    public void setText(String text) {
        if (type == 0) title.setText(text);
    }

    public TextView getTextView() {
        return title;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setAlpha((Float) animation.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isEnableAnimate = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearRunnableAnimation();
        this.isEnableAnimate = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The eased fraction picks each color between default and pressed: 0 gives the default
        // colors, 1 the pressed ones.
        float interpolation = fractionInterpolator.getInterpolation(fraction);
        fillPaint.setColor((Integer) colorEvaluator.evaluate(interpolation, defaultColor, pressedColor));
        canvas.drawPath(path, fillPaint);
        if (strokePaint != null) {
            strokePaint.setColor((Integer) colorEvaluator.evaluate(interpolation, defaultStrokeColor, pressedStrokeColor));
            // Drawn after the fill so the outline stays on top.
            canvas.drawPath(path, strokePaint);
        }
        if (type == 0) {
            // Text color is set while drawing so it follows the same fraction as the background.
            title.setTextColor((Integer) colorEvaluator.evaluate(interpolation, defaultTextColor, pressedTextColor));
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // For wrap_content the height is capped at btn_height_main and the spec is made EXACTLY,
        // so the FrameLayout measurement uses that height.
        if (heightSpecModel == MeasureSpec.AT_MOST) {
            heightSize = Math.min(getResources().getDimensionPixelOffset(R.dimen.btn_height_main), heightSize);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthSize, heightSize);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Inset by half the stroke width because a stroke is centered on its path: width 2 on a
        // 200×48 view gives bounds 1,1,199,47, keeping the outline inside. These bounds are also
        // the touch area.
        bounds.set(strokeWidth / 2, strokeWidth / 2, (w - strokeWidth / 2), (h - strokeWidth / 2));
        // Flags go in the order left top, right top, right bottom, left bottom, negated so a
        // disabled corner is not rounded.
        DrawUtils.fillRoundRectPath(path,
                bounds, cornersRadius,
                !disableLeftTopCorner,
                !disableRightTopCorner,
                !disableRightBottomCorner,
                !disableLeftBottomCorner);
        // The wheel becomes an h×h square matching the button height; the cast relies on
        // ViewSwitcher being a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) progressWheel.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = h;
        progressWheel.requestLayout();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled or non-clickable button, which includes one that is loading, still returns
        // true below, so it consumes the touch without reacting.
        if (isClickable() && isEnabled()) {
            // Inside only if the point is within bounds and the touch has not left them earlier in
            // this gesture.
            isTouchInViewBounds = bounds.contains(event.getX(), event.getY()) && !this.isTouchOutFromViewBounds;
            isTouchOutFromViewBounds = !isTouchInViewBounds;
            // The detector runs before the switch so that onDown resets longPressHandled at the
            // start of every gesture.
            gestureDetectorCompat.onTouchEvent(event);
            if (isTouchInViewBounds && event.getAction() == MotionEvent.ACTION_MOVE) {
                // Stops a scrolling parent from taking over the gesture while the finger is on the
                // button.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            // After a long click the rest of the gesture is swallowed and only the latch is reset
            // at its end; onLongPress already started the unpress animation.
            if (longPressHandled) {
                if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isTouchOutFromViewBounds = false;
                }
                return true;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Starts the press loop and applies one step at once so the color begins
                    // changing on the down event.
                    postRunnableAnimation(this.pressRunnableAnimation);
                    incrementDecrementFraction(isTouchInViewBounds);
                    break;
                case MotionEvent.ACTION_UP:
                    // Clicks only if the finger is still inside, then falls through to the cancel
                    // handling.
                    if (isTouchInViewBounds) {
                        performClick();
                    }
                case MotionEvent.ACTION_CANCEL:
                    isTouchOutFromViewBounds = false;
                    // Replaces the press loop with the unpress loop, fading back to the default
                    // colors.
                    postRunnableAnimation(unPressRunnableAnimation);
                    break;
            }
        }
        return true;
    }

    /**
     * Color setters only store the value; it shows at the next onDraw.
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setDefaultStrokeColor(int defaultStrokeColor) {
        this.defaultStrokeColor = defaultStrokeColor;
    }

    public void setDefaultTextColor(int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
    }

    public void setEnableAnimate(boolean enableAnimate) {
        isEnableAnimate = enableAnimate;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when unchanged, so the alpha animation is not run twice.
        if (enabled == isEnabled()) return;
        super.setEnabled(enabled);
        // Before attach, or after setEnableAnimate(false), alpha jumps straight to 1 or 0.5.
        if (!isEnableAnimate) {
            setAlpha(enabled ? 1.0f : this.disableAlpha);
        } else {
            // Enabling starts the 0.5 → 1 animation. Disabling calls reverse, which plays 1 → 0.5;
            // an enable arriving while that runs takes the reverse branch and turns it back toward
            // 1.
            if (enabled && !disableAlphaAnimator.isRunning()) {
                disableAlphaAnimator.start();
            } else {
                disableAlphaAnimator.reverse();
            }
        }
    }

    public void setLoading(boolean loading) {
        if (isLoading == loading) return;
        this.isLoading = loading;
        // Not clickable while loading, so onTouchEvent ignores touches until loading ends.
        setClickable(!loading);
        // The switch plays the in and out animations set in the constructor.
        setDisplayedChild(loading ? loadingPosition : contentPosition);
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void setPressedStrokeColor(int pressedStrokeColor) {
        this.pressedStrokeColor = pressedStrokeColor;
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        // Only the paint changes here; bounds and path keep the half-width inset from the last
        // onSizeChanged.
        if (strokePaint != null) strokePaint.setStrokeWidth(strokeWidth);
    }

    public class LongPressConfirmListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            longPressHandled = false;
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // A long press counts only while the finger is still inside; when performLongClick
            // reports it consumed, the pressed color is released at once.
            if (isTouchInViewBounds) {
                boolean isLongClick = performLongClick();
                longPressHandled = isLongClick;
                if (isLongClick) {
                    isTouchOutFromViewBounds = false;
                    postRunnableAnimation(unPressRunnableAnimation);
                }
            }
        }
    }
}

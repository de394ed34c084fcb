/*
 * A pressable rounded button that switches between a content child (text or image) and a progress
 * wheel, and draws its own filled, optionally stroked background. Touches move a float fraction
 * between 0 and 1 through handler runnables that repost themselves. onDraw eases that fraction and
 * blends the default and pressed colors by it. A gesture detector watches for long presses: when a
 * long-click is consumed, the press is released and the rest of the gesture is swallowed without a
 * click. onSizeChanged builds the path and bounds that drawing and touch hit tests both rely on.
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
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DrawUtils;

/**
 * Implements the update listener only for the enable/disable alpha animator; the press effect is
 * driven by handler runnables instead.
 */
public class LoadingButton extends ViewSwitcher implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Child indices in the switcher: 0 is the inflated text or image view, 1 is the progress
     * wheel. CONTENT_POSITION also serves as the style value meaning the text layout when compared
     * with type.
     */
    private static final int CONTENT_POSITION = 0;
    private static final int LOADING_POSITION = 1;
    private final long disableAlphaAnimatorDuration = 250L;
    private final float disableAlpha = 0.5f;
    private final float frameRate = 30f;
    private final float cornersRadius;
    /**
     * Animates alpha from 0.5 to 1; enabling plays it forward and disabling reverses it, see
     * setEnabled.
     */
    private final ValueAnimator disableAlphaAnimator;
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Runnable pressRunnableAnimation;
    private final Runnable unPressRunnableAnimation;
    private final GestureDetectorCompat gestureDetectorCompat;
    private final Handler animationHandler = new Handler();
    /**
     * Set once from the lb_disable_corner mask; a true value makes that corner square in the path.
     */
    private final boolean disableLeftTopCorner;
    private final boolean disableRightTopCorner;
    private final boolean disableLeftBottomCorner;
    private final boolean disableRightBottomCorner;
    private final Interpolator fractionInterpolator = new AccelerateDecelerateInterpolator();
    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    private final long fractionDuration = 250;
    /**
     * Amount fraction moves per handler run; from 1 the release loop reaches 0 in nine runs (1,
     * 0.88, ... 0.04, then clamped to 0).
     */
    private final float fractionSpeed = 0.12f;
    private TextView title;
    private int defaultColor;
    private int pressedColor;
    private int defaultTextColor;
    private Paint strokePaint;
    private int defaultStrokeColor;
    private int pressedStrokeColor;
    private int pressedTextColor;
    /**
     * Press progress kept in [0, 1] by a clamp on every write; 0 is the resting look and 1 the
     * fully pressed one.
     */
    private float fraction;
    private float strokeWidth;
    /**
     * Sticky for one gesture: once a touch leaves bounds it stays true until UP or CANCEL, so
     * re-entering the button does not press it again.
     */
    private boolean isTouchOutFromViewBounds;
    private boolean isLoading;
    private int type = 0;
    private boolean isTouchInViewBounds;
    /**
     * Set by the long-press listener; while true the remaining events of the gesture are consumed
     * without press or click handling.
     */
    private boolean longPressHandled;
    /**
     * True while attached to a window unless overridden by setEnableAnimate; when false,
     * setEnabled snaps alpha instead of animating.
     */
    private boolean isEnableAnimate;
    private ProgressWheel progressWheel;

    public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();

        setInAnimation(context, R.anim.btn_widget_in);
        setOutAnimation(context, R.anim.btn_widget_out);

        setWillNotDraw(false);
        setClickable(true);
        gestureDetectorCompat = new GestureDetectorCompat(context, new LongPressConfirmListener());

        disableAlphaAnimator = new ValueAnimator();
        disableAlphaAnimator.addUpdateListener(this);
        disableAlphaAnimator.setDuration(disableAlphaAnimatorDuration);
        disableAlphaAnimator.setFloatValues(disableAlpha, 1f);

        String text = null;
        Drawable img = null;
        float textSizeInPixel = 0f;
        int progressColor;

        // Attributes are read once here; the finally block recycles the TypedArray even if a
        // lookup throws.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        try {
            type = array.getInt(R.styleable.LoadingButton_lb_style, 0);
            boolean isEnabled = array.getBoolean(R.styleable.LoadingButton_enabled, true);
            // isEnableAnimate is still false here, so setEnabled(false) snaps alpha to 0.5, and
            // setEnabled(true) returns early because the view starts enabled.
            setEnabled(isEnabled);
            cornersRadius = array.getDimension(R.styleable.LoadingButton_lb_corner,
                    resources.getDimension(R.dimen.corner_radius));
            strokeWidth = array.getDimension(R.styleable.LoadingButton_lb_stroke_width, 0f);

            // The stroke paint and its colors are created only for a non-zero width; onDraw skips
            // the stroke while strokePaint is null.
            if (strokeWidth != 0) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(strokeWidth);
                defaultStrokeColor =
                        array.getColor(R.styleable.LoadingButton_lb_default_stroke_color,
                                resources.getColor(R.color.red_pink));

                pressedStrokeColor =
                        array.getColor(R.styleable.LoadingButton_lb_pressed_stroke_color,
                                resources.getColor(R.color.red_pink));
            }

            // Bit mask of corners drawn square: 1 left top, 2 right top, 4 right bottom, 8 left bottom
            int disableCornerPosition = array.getInt(R.styleable.LoadingButton_lb_disable_corner, 0);

            disableLeftTopCorner = ((disableCornerPosition & 1) == 1);
            disableRightTopCorner = ((disableCornerPosition & 2) == 2);
            disableLeftBottomCorner = ((disableCornerPosition & 8) == 8);
            disableRightBottomCorner = ((disableCornerPosition & 4) == 4);

            defaultColor = array.getColor(R.styleable.LoadingButton_lb_default_color,
                    ContextCompat.getColor(getContext(), R.color.red_pink));

            pressedColor = array.getColor(R.styleable.LoadingButton_lb_pressed_color,
                    ContextCompat.getColor(getContext(), R.color.faded_red));

            progressColor =
                    array.getColor(R.styleable.LoadingButton_lb_progress_color,
                            ContextCompat.getColor(getContext(), R.color.white));

            // Style 0 reads text colors, size and string for the text layout; any other value
            // reads only a drawable for the image layout.
            if (type == CONTENT_POSITION) {
                defaultTextColor = array.getColor(R.styleable.LoadingButton_lb_default_text_color,
                        ContextCompat.getColor(getContext(), R.color.white));

                pressedTextColor = array.getColor(R.styleable.LoadingButton_lb_pressed_text_color,
                        ContextCompat.getColor(getContext(), R.color.white));

                textSizeInPixel = array.getDimension(R.styleable.LoadingButton_lb_text_size,
                        resources.getDimension(R.dimen.text_16sp));

                text = array.getString(R.styleable.LoadingButton_lb_text);
            } else {
                img = array.getDrawable(R.styleable.LoadingButton_lb_src);
            }

        } finally {
            array.recycle();
        }

        // While the finger is down, this loop reposts itself on every handler turn. It steps
        // fraction up while the touch is inside bounds and down while it is outside, and keeps
        // running until the release loop or a detach clears it.
        pressRunnableAnimation = new Runnable() {
            @Override
            public void run() {
                fraction = Math.max(0f, Math.min(isTouchInViewBounds ?
                        (fraction + fractionSpeed) :
                        (fraction - fractionSpeed), 1f));
                invalidate();
                postRunnableAnimation(pressRunnableAnimation);
            }
        };

        // Steps fraction down on each run. The clamp lands exactly on 0f, which lets the equality
        // check stop the loop and reset the in-bounds flag.
        unPressRunnableAnimation = new Runnable() {
            @Override
            public void run() {
                fraction = Math.max(0f, Math.min(fraction - fractionSpeed, 1f));
                invalidate();
                if (fraction == 0f) {
                    isTouchInViewBounds = false;
                    clearRunnableAnimation();
                } else {
                    postRunnableAnimation(unPressRunnableAnimation);
                }
            }
        };

        if (type == CONTENT_POSITION) {
            // Inflation adds children into this switcher, and the casts below require the content
            // view at index 0 and the ProgressWheel at index 1.
            inflate(context, R.layout.layout_loading_button, this);
            title = (TextView) getChildAt(0);
            title.setText(text);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeInPixel);

        } else {
            inflate(context, R.layout.layout_img_loading_button, this);
            ImageView imageView = (ImageView) getChildAt(0);
            imageView.setImageDrawable(img);
        }
        progressWheel = (ProgressWheel) getChildAt(1);
        progressWheel.setBarColor(progressColor);
    }

    public void setText(@StringRes int textRes) {
        setText(getContext().getString(textRes));
    }

    public void setText(String text) {
        if (type == CONTENT_POSITION) title.setText(text);
    }

    @NonNull
    public String getText() {
        return type == CONTENT_POSITION ? String.valueOf(title.getText()) : "";
    }

    public TextView getTextView() {
        return this.title;
    }

    /**
     * Removes both loops and every other pending message on this view's handler, so nothing is
     * queued afterward.
     */
    private void clearRunnableAnimation() {
        animationHandler.removeCallbacks(unPressRunnableAnimation);
        animationHandler.removeCallbacks(pressRunnableAnimation);
        animationHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Clearing first keeps the press and release loops from running at the same time.
     */
    private void postRunnableAnimation(@NonNull Runnable animation) {
        clearRunnableAnimation();
        animationHandler.post(animation);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Values run between 0.5 and 1, as set on disableAlphaAnimator.
        setAlpha((float) animation.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isEnableAnimate = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting loops so they do not keep invalidating a detached view.
        clearRunnableAnimation();
        isEnableAnimate = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The eased value blends each color pair. For fraction 0.5 the interpolator returns 0.5,
        // so fill, stroke and text sit halfway between default and pressed.
        float interpolation = fractionInterpolator.getInterpolation(fraction);
        fillPaint.setColor((Integer) colorEvaluator
                .evaluate(interpolation, defaultColor, pressedColor));
        canvas.drawPath(path, fillPaint);

        if (strokePaint != null) {
            strokePaint.setColor((Integer) colorEvaluator
                    .evaluate(interpolation, defaultStrokeColor,
                            pressedStrokeColor));
            canvas.drawPath(path, strokePaint);
        }

        if (type == CONTENT_POSITION) {
            // Text color is set during drawing so it follows the same fraction as the background.
            title.setTextColor((Integer) colorEvaluator
                    .evaluate(interpolation, defaultTextColor, pressedTextColor));
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is taken from the spec as is, whatever its mode.
        int viewWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int viewHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A wrap-style height is capped at btn_height_main and turned into an exact spec, so
        // super.onMeasure measures the children against the capped height.
        if (viewHeightMode == MeasureSpec.AT_MOST) {
            viewHeightSize = Math.min(getResources()
                    .getDimensionPixelOffset(R.dimen.btn_height_main), viewHeightSize);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeightSize, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(viewWidthSize, viewHeightSize);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bounds are inset by half the stroke width so the stroke stays inside the view; with
        // stroke 4 on a 200x48 view they become (2, 2, 198, 46). Touch hit tests use the same
        // bounds.
        bounds.set(strokeWidth / 2,
                strokeWidth / 2,
                w - strokeWidth / 2,
                h - strokeWidth / 2);

        // Each corner flag passed is the inverse of its disable flag, in the order left top, right
        // top, right bottom, left bottom.
        DrawUtils.fillRoundRectPath(path, bounds, cornersRadius,
                !disableLeftTopCorner,
                !disableRightTopCorner,
                !disableRightBottomCorner,
                !disableLeftBottomCorner);

        // The progress wheel is made a square whose side equals the button height.
        LoadingButton.LayoutParams layoutParams = ((LoadingButton.LayoutParams) progressWheel.getLayoutParams());
        layoutParams.height = h;
        layoutParams.width = h;
        progressWheel.requestLayout();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Touches are still consumed while disabled or loading (setLoading clears clickable), so
        // views beneath receive none of them.
        if (!isClickable() || !isEnabled()) return true;

        // Example: a down inside gives in=true; a move outside gives in=false and sets the sticky
        // out flag; moving back inside still gives in=false until the gesture ends.
        isTouchInViewBounds = bounds.contains(event.getX(), event.getY()) && !isTouchOutFromViewBounds;
        isTouchOutFromViewBounds = !isTouchInViewBounds;

        // The detector sees every event, including those after a handled long press, so onDown can
        // reset longPressHandled at the next gesture.
        gestureDetectorCompat.onTouchEvent(event);

        if (isTouchInViewBounds && event.getAction() == MotionEvent.ACTION_MOVE) {
            // Keeps an ancestor, such as a scrolling container, from taking over the gesture while
            // the finger stays on the button.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if (longPressHandled) {
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // UP and CANCEL still reset the sticky flag so the next gesture starts clean.
                isTouchOutFromViewBounds = false;
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                postRunnableAnimation(pressRunnableAnimation);
                // Besides starting the loop, one step is applied at once so the press shows on the
                // first frame.
                fraction = Math.max(0f, Math.min(isTouchInViewBounds
                        ? fraction + fractionSpeed
                        : fraction - fractionSpeed, 1f));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A click fires only if the finger never left bounds during the gesture; UP then
                // falls through to share the release handling of CANCEL.
                if (isTouchInViewBounds) performClick();
            case MotionEvent.ACTION_CANCEL:
                isTouchOutFromViewBounds = false;
                postRunnableAnimation(unPressRunnableAnimation);
        }

        return true;
    }

    /**
     * The color setters do not invalidate; a new value appears on the next draw.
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

    /**
     * Overrides the attach-driven value; a later attach or detach sets it again.
     */
    public void setEnableAnimate(boolean enableAnimate) {
        isEnableAnimate = enableAnimate;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when the state is unchanged, so a repeated call neither restarts nor
        // reverses the animator.
        if (enabled == isEnabled()) return;
        super.setEnabled(enabled);
        if (!isEnableAnimate) {
            setAlpha(enabled ? 1f : 0.5f);
            return;
        }
        // Enabling starts the 0.5-to-1 animation. Disabling calls reverse, which fades toward 0.5.
        // Enabling while that reversed run is still going also reaches reverse, which turns a
        // running animator back toward 1.
        if (enabled && !disableAlphaAnimator.isRunning()) {
            disableAlphaAnimator.start();
        } else {
            disableAlphaAnimator.reverse();
        }
    }

    /**
     * Clickable is cleared while loading, so onTouchEvent ignores touches; the switcher swaps to
     * the wheel using the in and out animations set in the constructor.
     */
    public void setLoading(boolean loading) {
        if (isLoading != loading) {
            isLoading = loading;
            setClickable(!loading);
            setDisplayedChild(loading ? LOADING_POSITION : CONTENT_POSITION);
        }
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

    /**
     * Only changes the stroke paint if one was created from XML; bounds and path keep the old
     * inset until the next size change.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (strokePaint != null) strokePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Nested in the view so it can read and set the press flags directly.
     */
    public class LongPressConfirmListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Resets at each new gesture so an earlier long press does not block this one.
            longPressHandled = false;
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // A long press is ignored once the finger has left bounds.
            if (!isTouchInViewBounds) return;
            // If a long-click listener consumes it, the press is released now and onTouchEvent
            // swallows the rest of the gesture, so no click follows.
            longPressHandled = performLongClick();
            if (longPressHandled) {
                isTouchOutFromViewBounds = false;
                postRunnableAnimation(unPressRunnableAnimation);
            }
        }
    }
}

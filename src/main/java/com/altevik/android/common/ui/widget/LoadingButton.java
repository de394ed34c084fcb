/*
 * A button view that switches between a content child (text or icon) and a progress spinner, and
 * paints its own rounded-rectangle background. The fill, stroke and text colors blend from default
 * to pressed by a fraction kept between 0 and 1. The constructor reads attributes that pick the
 * layout type, colors, stroke and which corners stay square, and onSizeChanged builds the path
 * that onDraw fills. Touch events post press or release runnables to a Handler; each run steps the
 * fraction by a fixed amount and redraws, and only one runnable is queued at a time. A gesture
 * detector catches long presses, and setEnabled fades alpha with an animator once animation is
 * turned on, which attaching does.
 */
package com.altevik.android.common.ui.widget;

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
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import com.altevik.android.common.R;
import com.altevik.android.presentation.ui.widget.ProgressWheel;

public class LoadingButton extends ViewSwitcher implements ValueAnimator.AnimatorUpdateListener {
    private final static long DISABLE_ALPHA_ANIMATOR_DURATION = 250;
    private final static float DISABLE_ALPHA = .5f;
    /**
     * Runs alpha from 0.5 to 1 over 250 ms when enabling; reverse() runs it back to 0.5 when
     * disabling.
     */
    private final ValueAnimator disableAlphaAnimator;
    private final GestureDetectorCompat gestureDetectorCompat;

    // Setting bit for disabled corners
    private final float frameRate = 30f;
    private final boolean disableLeftTopCorner;
    private final boolean disableRightTopCorner;
    private final boolean disableRightBottomCorner;
    private final boolean disableLeftBottomCorner;
    /**
     * Child indices passed to setDisplayedChild: 0 shows the text or icon, 1 shows the spinner.
     */
    private final int contentPosition = 0;
    private final int loadingPosition = 1;

    /**
     * Set in onSizeChanged and used both to build the background path and as the hit area for
     * touches.
     */
    private final RectF bounds = new RectF();
    private final Path path = new Path();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Posts the press and release steps; new Handler() binds to the looper of the thread that
     * builds the view.
     */
    private final Handler animationHandler = new Handler();
    private final Interpolator fractionInterpolator = new AccelerateDecelerateInterpolator();
    private final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    private final long fractionDuration = 250;
    /**
     * Step per run: going from 0 to 1 takes 9 runs, since 8 steps reach 0.96 and the 9th gives
     * 1.08, which is clamped to 1. Going from 1 back to 0 also takes 9 runs.
     */
    private final float fractionSpeed = 0.120000005F;
    private final float cornersRadius;
    /**
     * Steps the fraction down and posts itself again until clamping lands it exactly on 0. It then
     * clears the hit flag and stops.
     */
    private final Runnable unPressRunnableAnimation = new Runnable() {
        @Override
        public void run() {
            incrementDecrementFraction(false);
            if (fraction == 0F) {
                isTouchInViewBounds = false;
                clearRunnableAnimation();
            } else {
                postRunnableAnimation(unPressRunnableAnimation);
            }
        }
    };
    /**
     * Never stops on its own. While the touch is inside, it steps toward 1, and once the touch has
     * left, it steps toward 0. Only posting the release runnable, clearing the queue or detaching
     * ends it.
     */
    private final Runnable pressRunnableAnimation = new Runnable() {
        @Override
        public void run() {
            incrementDecrementFraction(isTouchInViewBounds);
            postRunnableAnimation(pressRunnableAnimation);
        }
    };
    /**
     * 0 selects the text layout; any other value selects the icon layout.
     */
    private int type = 0;
    private float strokeWidth;
    private Paint strokePaint;
    private int defaultStrokeColor;
    private int pressedStrokeColor;
    private int defaultColor;
    private int pressedColor;
    private int defaultTextColor;
    private int pressedTextColor;
    /**
     * Once a touch leaves bounds, isTouchOutFromViewBounds makes the touch count as outside even
     * if the finger comes back. Up or cancel resets it.
     */
    private boolean isTouchInViewBounds;
    private boolean isTouchOutFromViewBounds;
    /**
     * Pressed amount, from 0 (default colors) to 1 (pressed colors).
     */
    private float fraction;
    private boolean isEnableAnimate;
    private boolean longPressHandled;
    private boolean isLoading;

    private ProgressWheel progressWheel;
    private TextView title;

    public LoadingButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final Resources resources = getResources();

        setInAnimation(context, R.anim.btn_widget_in);
        setOutAnimation(context, R.anim.btn_widget_out);

        // ViewSwitcher is a ViewGroup, which skips onDraw by default; without this line no
        // background would be painted.
        setWillNotDraw(false);
        setClickable(true);

        gestureDetectorCompat = new GestureDetectorCompat(context, new LongPressConfirmListener());

        disableAlphaAnimator = new ValueAnimator();
        disableAlphaAnimator.addUpdateListener(this);
        disableAlphaAnimator.setDuration(DISABLE_ALPHA_ANIMATOR_DURATION);
        disableAlphaAnimator.setFloatValues(DISABLE_ALPHA, 1f);

        String text = null;

        Drawable iconDrawable = null;

        float textSize = 0f;

        int progressColor;

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);

        try {
            type = typedArray.getInt(R.styleable.LoadingButton_lb_type, 0);

            final boolean enabled = typedArray.getBoolean(R.styleable.LoadingButton_android_enabled, true);
            // Runs before attach, while isEnableAnimate is false, so the alpha is set at once.
            // Since views start enabled, only false changes anything, and it sets alpha to 0.5.
            setEnabled(enabled);

            cornersRadius = typedArray.getDimension(R.styleable.LoadingButton_corner_radius, resources.getDimension(R.dimen.corner_radius));

            strokeWidth = typedArray.getDimension(R.styleable.LoadingButton_lb_stroke_width, 0f);

            // A stroke paint exists only when the attribute gives a nonzero width. Otherwise
            // onDraw skips the stroke, and setStrokeWidth cannot add one later.
            if (strokeWidth != 0f) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(strokeWidth);
                defaultStrokeColor = typedArray.getColor(R.styleable.LoadingButton_lb_stroke_color_default, resources.getColor(R.color.red_pink));
                pressedStrokeColor = typedArray.getColor(R.styleable.LoadingButton_lb_stroke_color_pressed, resources.getColor(R.color.red_pink));
            }
            // Bit flags combine: a value of 5 squares the left-top and right-bottom corners and
            // keeps the other two rounded.
            final int disableCorner = typedArray.getInt(R.styleable.LoadingButton_lb_disable_corner, 0);
            disableLeftTopCorner = (disableCorner & 1) == 1;       // 0001
            disableRightTopCorner = (disableCorner & 2) == 2;      // 0010
            disableRightBottomCorner = (disableCorner & 4) == 4;   // 0100
            disableLeftBottomCorner = (disableCorner & 8) == 8;    // 1000

            final int color = ContextCompat.getColor(getContext(), R.color.red_pink);
            defaultColor = typedArray.getColor(R.styleable.LoadingButton_lb_color_default, color);
            pressedColor = typedArray.getColor(R.styleable.LoadingButton_lb_color_pressed,
                    ContextCompat.getColor(getContext(), R.color.faded_red));

            progressColor = typedArray.getColor(R.styleable.LoadingButton_lb_progress_color,
                    ContextCompat.getColor(getContext(), R.color.white));

            // Text colors, size and text are read only for the text type; the icon type reads just
            // the drawable.
            if (type == 0) {
                defaultTextColor = typedArray.getColor(R.styleable.LoadingButton_lb_text_color_default,
                        ContextCompat.getColor(getContext(), R.color.white));
                pressedTextColor = typedArray.getColor(R.styleable.LoadingButton_lb_text_color_pressed,
                        ContextCompat.getColor(getContext(), R.color.white));

                textSize = typedArray.getDimension(R.styleable.LoadingButton_android_textSize,
                        resources.getDimension(R.dimen.text_16sp));

                text = typedArray.getString(R.styleable.LoadingButton_android_text);
            } else {
                iconDrawable = typedArray.getDrawable(R.styleable.LoadingButton_lb_icon);
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if an attribute read throws.
            typedArray.recycle();
        }

        // For the icon type title stays null, so setText does nothing and getText returns an empty
        // string.
        if (type == 0) {
            inflate(context, R.layout.common_loading_button_text, this);
            title = findViewById(R.id.common_loading_button_text);
            if (title != null) {
                title.setText(text);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            progressWheel = findViewById(R.id.common_loading_button_progress);
        } else {
            inflate(context, R.layout.common_loading_button_image, this);
            final ImageView imageView = findViewById(R.id.common_loading_button_icon);
            if (imageView != null) {
                imageView.setImageDrawable(iconDrawable);
            }
            progressWheel = findViewById(R.id.common_loading_button_progress_image);
        }

        // Starts on the content child, matching isLoading being false.
        setDisplayedChild(0);
        if (progressWheel != null) {
            // The spinner takes the progress color, which defaults to white.
            progressWheel.setBarColor(progressColor);
        }
    }

    public void setText(@StringRes final int textId) {
        setText(getContext().getString(textId));
    }

    public void setText(final String text) {
        if (title != null) {
            title.setText(text);
        }
    }

    /**
     * Getters
     */
    @NonNull
    public String getText() {
        if (type == 0 && title != null) {
            return String.valueOf(title.getText());
        }
        return "";
    }

    public TextView getTextView() {
        return title;
    }

    /**
     * Callbacks
     */
    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        // The animator is set with float values, so the boxed value is always a Float.
        setAlpha((Float) animation.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // From now on setEnabled animates alpha instead of jumping.
        isEnableAnimate = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops queued steps so no fraction change or redraw runs for a detached view.
        clearRunnableAnimation();
        isEnableAnimate = false;
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Eases the raw fraction: 0.5 stays 0.5, while 0.24 maps to about 0.14, so color change
        // starts slowly.
        final float t = fractionInterpolator.getInterpolation(fraction);

        // ArgbEvaluator blends each ARGB channel linearly by t between the default and pressed
        // colors.
        fillPaint.setColor((Integer) colorEvaluator.evaluate(t, defaultColor, pressedColor));
        canvas.drawPath(path, fillPaint);

        if (strokePaint != null) {
            strokePaint.setColor((Integer) colorEvaluator.evaluate(t, defaultStrokeColor, pressedStrokeColor));
            canvas.drawPath(path, strokePaint);
        }

        if (type == 0 && title != null) {
            // Text color follows the same eased blend as the background.
            title.setTextColor((Integer) colorEvaluator.evaluate(t, defaultTextColor, pressedTextColor));
        }

        super.onDraw(canvas);
    }

    /**
     * removeCallbacksAndMessages(null) drops every pending post on this handler, including both
     * runnables.
     */
    private void clearRunnableAnimation() {
        animationHandler.removeCallbacks(unPressRunnableAnimation);
        animationHandler.removeCallbacks(pressRunnableAnimation);
        animationHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {

        final int widthMeasureSize = MeasureSpec.getSize(widthMeasureSpec);

        final int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightMeasureSize = MeasureSpec.getSize(heightMeasureSpec);

        // A wrap-content style height is capped at the btn_height_main dimension and made exact.
        // With 200 px allowed and a smaller dimension, the dimension wins; other modes keep the
        // given height.
        if (heightMeasureMode == MeasureSpec.AT_MOST) {
            heightMeasureSize = Math.min(getResources().getDimensionPixelOffset(R.dimen.btn_height_main), heightMeasureSize);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSize, MeasureSpec.EXACTLY);
        }

        // Width is always taken straight from the spec size, whatever its mode.
        setMeasuredDimension(widthMeasureSize, heightMeasureSize);

        // Measures the children with the adjusted height spec; FrameLayout also records its own
        // measured size here.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Insets by half the stroke so a stroke centered on the path stays inside the view: width
        // 200 with stroke 4 gives bounds 2 to 198.
        bounds.set(strokeWidth / 2f, strokeWidth / 2f, width - strokeWidth / 2f, height - strokeWidth / 2f);

        // Each disabled corner passes false and gets radius 0, which makes it square.
        fillRoundRectPath(path, bounds, cornersRadius, !disableLeftTopCorner, !disableRightTopCorner, !disableRightBottomCorner, !disableLeftBottomCorner);

        // Makes the spinner a square whose side equals the button height. The cast holds because
        // ViewSwitcher is a FrameLayout.
        if (progressWheel != null) {
            final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressWheel.getLayoutParams();
            params.height = height;
            params.width = height;
            progressWheel.requestLayout();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(final MotionEvent event) {

        if (isClickable() && isEnabled()) {
            // Hit test against the inset bounds. Once the out flag is set, this stays false for
            // the rest of the gesture.
            isTouchInViewBounds = bounds.contains(event.getX(), event.getY()) && !isTouchOutFromViewBounds;
            isTouchOutFromViewBounds = !isTouchInViewBounds;

            // Every event goes to the detector so onDown can reset longPressHandled and
            // onLongPress can fire.
            gestureDetectorCompat.onTouchEvent(event);

            // Keeps a scrolling parent from taking the gesture while the finger moves inside the
            // button.
            if (isTouchInViewBounds && event.getAction() == MotionEvent.ACTION_MOVE) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            // After a consumed long press, the rest of the gesture is swallowed with no click. The
            // release animation is already running, so up or cancel only resets the out flag.
            if (longPressHandled) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    isTouchOutFromViewBounds = false;
                }
                return true;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Queues the repeating press step and applies one step at once so feedback
                    // shows on the first frame.
                    postRunnableAnimation(pressRunnableAnimation);
                    incrementDecrementFraction(isTouchInViewBounds);
                    return true;
                case MotionEvent.ACTION_UP:
                    // Clicks only if the touch never left the bounds.
                    if (isTouchInViewBounds) {
                        performClick();
                    }
                    // fall through to release the pressed state
                case MotionEvent.ACTION_CANCEL:
                    isTouchOutFromViewBounds = false;
                    postRunnableAnimation(unPressRunnableAnimation);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            isTouchOutFromViewBounds = false;
            postRunnableAnimation(unPressRunnableAnimation);
        }

        // Every event is consumed, so parents never see this gesture's events.
        return true;
    }


    /**
     * Helpers
     */
    private static void fillRoundRectPath(final Path path, final RectF bounds, final float radius,
                                          final boolean leftTopRounded, final boolean rightTopRounded,
                                          final boolean rightBottomRounded, final boolean leftBottomRounded) {
        // Holds x and y radius pairs in Path.addRoundRect order: top-left, top-right,
        // bottom-right, bottom-left. Unset entries stay 0, which makes that corner square.
        final float[] outerRadii = new float[8];

        if (leftTopRounded) {
            outerRadii[0] = radius;
            outerRadii[1] = radius;
        }

        if (rightTopRounded) {
            outerRadii[2] = radius;
            outerRadii[3] = radius;
        }

        if (rightBottomRounded) {
            outerRadii[4] = radius;
            outerRadii[5] = radius;
        }

        if (leftBottomRounded) {
            outerRadii[6] = radius;
            outerRadii[7] = radius;
        }

        // rewind() clears the previous shape so rebuilding on each size change does not stack
        // rounded rectangles.
        path.rewind();
        path.addRoundRect(bounds, outerRadii, Path.Direction.CW);
    }

    private void incrementDecrementFraction(final boolean isIncrement) {
        setFraction(isIncrement ? fraction + fractionSpeed : fraction - fractionSpeed);
    }

    private void setFraction(final float percent) {
        // Clamped to 0..1: 0.96 plus 0.12 gives 1.08, which is stored as 1. invalidate() redraws
        // with the new blend.
        fraction = Math.max(0F, Math.min(percent, 1F));
        invalidate();
    }

    private void postRunnableAnimation(final Runnable runnable) {
        // Clearing first means the press and release runnables never run together.
        clearRunnableAnimation();
        animationHandler.post(runnable);
    }

    /**
     * Color setters take effect on the next onDraw; no redraw is requested here.
     */
    public void setDefaultStrokeColor(final int defaultStrokeColor) {
        this.defaultStrokeColor = defaultStrokeColor;
    }

    public void setPressedStrokeColor(final int pressedStrokeColor) {
        this.pressedStrokeColor = pressedStrokeColor;
    }

    public void setDefaultTextColor(final int defaultTextColor) {
        this.defaultTextColor = defaultTextColor;
    }

    public void setPressedTextColor(final int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    public void setDefaultColor(final int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setPressedColor(final int pressedColor) {
        this.pressedColor = pressedColor;
    }


    public void setStrokeWidth(final float strokeWidth) {
        // The inset in bounds and path is recomputed only in onSizeChanged.
        this.strokeWidth = strokeWidth;
        if (strokePaint != null) {
            strokePaint.setStrokeWidth(strokeWidth);
        }
    }

    public void setEnableAnimate(final boolean enableAnimate) {
        isEnableAnimate = enableAnimate;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        // Nothing happens when the state is unchanged, so repeated calls do not restart the fade.
        if (enabled != isEnabled()) {
            super.setEnabled(enabled);
            if (!isEnableAnimate) {
                setAlpha(enabled ? 1F : DISABLE_ALPHA);
                return;
            }
            // Enabling while idle plays 0.5 to 1. Disabling, or enabling while a fade runs, calls
            // reverse(): from idle it plays 1 to 0.5, and mid-run it turns the fade around.
            if (enabled && !disableAlphaAnimator.isRunning()) {
                disableAlphaAnimator.start();
            } else {
                disableAlphaAnimator.reverse();
            }
        }
    }

    public void setLoading(final boolean loading) {
        // Acts only on a change, so repeated calls do not restart the spinner or the switch
        // animation.
        if (isLoading != loading) {
            isLoading = loading;
            // While loading, onTouchEvent skips press handling and only releases the pressed look
            // on up or cancel.
            setClickable(!loading);
            // Uses the in and out animations set in the constructor.
            setDisplayedChild(loading ? loadingPosition : contentPosition);
            if (progressWheel != null) {
                if (loading) {
                    progressWheel.spin();
                } else {
                    progressWheel.stopSpinning();
                }
            }
        }
    }

    /**
     * Lets the press owner handle long presses through performLongClick and blocks the normal
     * click afterwards.
     */
    public class LongPressConfirmListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(final MotionEvent e) {
            // Returning true keeps the detector tracking the gesture; otherwise no long press
            // would be reported.
            longPressHandled = false;
            return true;
        }

        @Override
        public void onLongPress(final MotionEvent e) {
            if (isTouchInViewBounds) {
                // True only when a long-click listener consumed the event. In that case the button
                // releases at once and onTouchEvent swallows the rest of the gesture.
                longPressHandled = performLongClick();
                if (longPressHandled) {
                    isTouchOutFromViewBounds = false;
                    postRunnableAnimation(unPressRunnableAnimation);
                }
            }
        }
    }
}

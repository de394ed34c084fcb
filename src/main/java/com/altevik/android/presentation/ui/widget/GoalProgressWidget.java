/*
 * Draws a progress gauge as a thick arc that opens at the bottom. The filled part is shaded with a
 * sweep gradient, and the rest is shown as a background track. onSizeChanged works out the arc's
 * start and sweep from the view's width and height and builds the gradients. setProgress moves
 * currentProgress, a fraction of the sweep, either at once or through a ValueAnimator, and onDraw
 * turns that fraction into degrees. A CLEAR pass erases the track ahead of the progress end, and
 * the track is added with DST_OVER so it sits behind the progress arc.
 */
package com.altevik.android.presentation.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;

import unnamed.WidgetStyleables;

public class GoalProgressWidget extends View implements ValueAnimator.AnimatorUpdateListener {

    // #########################################
    // Painters
    // #########################################
    private Paint disabledPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {
        {
            setStyle(Paint.Style.STROKE);
            setStrokeCap(Paint.Cap.ROUND);
        }
    };
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {
        {
            setStyle(Paint.Style.STROKE);
            setStrokeCap(Paint.Cap.ROUND);
        }
    };
    /**
     * DST_OVER, set in initViews, makes this paint fill only pixels that are still empty.
     */
    private Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {
        {
            setStyle(Paint.Style.STROKE);
            setStrokeCap(Paint.Cap.ROUND);
        }
    };
    /**
     * Has no round cap, so the area it clears ends square.
     */
    private Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {
        {
            setStyle(Paint.Style.STROKE);
        }
    };

    // #########################################
    // Variables
    // #########################################
    private ValueAnimator progressAnimator;
    /**
     * The fraction now drawn; onAnimationUpdate moves it and onDraw reads it.
     */
    private float currentProgress;
    private float targetProgress;

    private float startAngle;
    private float sweepAngle;
    private int viewSize;
    private float strokeWidth;
    /**
     * The angle whose arc length on the stroke's centre circle equals half the stroke width, which
     * is how far a round cap reaches past an arc end.
     */
    private float ringGap;

    // #########################################
    // Constructor
    // #########################################
    public GoalProgressWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    // #########################################
    // Initialize
    // #########################################
    private void initViews(Context context, AttributeSet attributeSet) {

        // Renders this view in a software layer, and the CLEAR and DST_OVER passes in onDraw draw
        // into it.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        final TypedArray attributesArray = context.obtainStyledAttributes(attributeSet, WidgetStyleables.goalProgressWidgetAttrs);
        try {
            // Index 0 of the styleable gives the enabled state, defaulting to true, and missing
            // dimensions fall back to resource values. recycle in finally returns the array even
            // if a read throws.
            setEnabled(attributesArray.getBoolean(0, true));
            backgroundPaint.setStrokeWidth(attributesArray.getDimension(1, context.getResources().getDimension(R.dimen.gps_background_width)));
            strokeWidth = attributesArray.getDimension(1, context.getResources().getDimension(R.dimen.gps_progress_width));
        } finally {
            attributesArray.recycle();
        }

        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.gpv_background));
        progressPaint.setStrokeWidth(strokeWidth);
        disabledPaint.setStrokeWidth(strokeWidth);
        erasePaint.setStrokeWidth(strokeWidth);

        // The transfer modes are skipped in the layout preview, where onDraw draws only the track.
        if (!isInEditMode()) {
            backgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
            erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    }

    // #########################################
    // Helpers
    // #########################################
    private void applyGradient(Paint paint, @ColorInt int edgeColor, @ColorInt int centerColor, int widgetSize, float arcAngle) {
        // Gradient
        float[] gradientPositions = new float[]{0f, (90f + arcAngle) / 360f, (180f + 2 * arcAngle) / 360f};
        // Since 180 + 2 * arcAngle is the sweep, the stops lie at zero, half the sweep and the
        // full sweep as fractions of a turn. With an arcAngle of 24.27 they are 0, 0.317 and
        // 0.635, giving the edge colour at both ends and the centre colour at the top.
        float center = widgetSize / 2f;
        SweepGradient gradient = new SweepGradient(
                center,
                center,
                new int[]{edgeColor, centerColor, edgeColor},
                gradientPositions
        );
        Matrix positioningMatrix = new Matrix();
        // A sweep gradient starts at 3 o'clock. Rotating it by 180 - arcAngle puts its first stop
        // at the same angle as startAngle, -180 - arcAngle, which is one full turn away.
        positioningMatrix.preRotate(180 - arcAngle, center, center);
        gradient.setLocalMatrix(positioningMatrix);

        paint.setShader(gradient);
    }

    // #########################################
    // Public API
    // #########################################
    public void setProgress(float progress, boolean animated) {
        targetProgress = progress;

        if (!animated) {
            currentProgress = progress;
            postInvalidate();
            return;
        }

        // The animator is created once and reused. A running animation is cancelled, and the new
        // one starts from wherever currentProgress had reached, so the arc does not jump.
        if (progressAnimator == null) {
            progressAnimator = new ValueAnimator();
            progressAnimator.addUpdateListener(this);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.setDuration(getContext().getResources().getInteger(R.integer.duration_big));
        } else if (progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressAnimator.setFloatValues(currentProgress, progress);
        progressAnimator.start();
    }

    // #########################################
    // ValueAnimator.AnimatorUpdateListener
    // #########################################
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame stores the value and schedules a redraw through postInvalidate.
        currentProgress = (float) animation.getAnimatedValue();
        postInvalidate();
    }

    // #########################################
    // Draw
    // #########################################
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Gives the progress and the remaining track in degrees; with a 228.54 degree sweep at
        // 0.5, both are 114.27.
        final float progress = sweepAngle * currentProgress;
        final float allowedGap = sweepAngle - progress;
        // Once fewer than ringGap degrees remain, the erase start moves past the progress end.
        // With a ringGap of 6.37 at full progress, it starts 6.37 degrees after the end and spans
        // 6.37 degrees, clearing just beyond the round cap.
        final float progressGap = allowedGap <= ringGap ? ringGap - allowedGap : 0;

        if (!isInEditMode()) { // Не показываем анимированный прогресс во превью

            // Progress arc with gradient shader
            canvas.drawArc(
                    strokeWidth / 2,
                    strokeWidth / 2,
                    viewSize - strokeWidth / 2,
                    viewSize - strokeWidth / 2,
                    startAngle,
                    progress,
                    false,
                    isEnabled() ? progressPaint : disabledPaint
            );

            // Cut off background track
            canvas.drawArc(
                    strokeWidth / 2,
                    strokeWidth / 2,
                    viewSize - strokeWidth / 2,
                    viewSize - strokeWidth / 2,
                    startAngle + progress + progressGap,
                    allowedGap + ringGap,
                    false,
                    erasePaint
            );

            // Draw background track
            canvas.drawArc(
                    strokeWidth / 2,
                    strokeWidth / 2,
                    viewSize - strokeWidth / 2,
                    viewSize - strokeWidth / 2,
                    progress + startAngle,
                    allowedGap,
                    false,
                    backgroundPaint
            );
        } else {
            // Draw background track in preview
            canvas.drawArc(
                    strokeWidth / 2,
                    strokeWidth / 2,
                    viewSize - strokeWidth / 2,
                    viewSize - strokeWidth / 2,
                    startAngle,
                    allowedGap,
                    false,
                    backgroundPaint
            );
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewSize = w;
        // For a width of 200 and a stroke of 20, the centre circle has radius 90. Half the stroke,
        // 10 pixels, then spans 360 * 20 / (2π * 180), or about 6.37 degrees.
        ringGap = (float) (360 * strokeWidth / (Math.PI * 2 * (w - strokeWidth)));

        // The angle below the centre line that the lower edge reaches on the outer radius w / 2. A
        // width of 200 and a height of 150 give asin(0.5), which is 30 degrees. The height must
        // lie between w / 2 and w for the sine to be valid.
        float sideAngle = (float) Math.toDegrees(Math.asin((h - w / 2f) / (w / 2f)));

        // The 30 degree arc on the outer circle is about 52.36 pixels long, and taking off half
        // the stroke leaves 42.36.
        float arcSize = (float) (w * Math.PI * sideAngle / 360);
        float reportRadius = arcSize - strokeWidth / 2f;

        // Scales the angle by the shortened length to about 24.27 degrees. The arc therefore
        // starts at -204.27 and sweeps 228.54 degrees over the top to the mirrored point.
        float arcAngle = reportRadius * sideAngle / arcSize;
        startAngle = -180 - arcAngle;
        sweepAngle = 180 + arcAngle * 2;

        applyGradient(progressPaint, ContextCompat.getColor(getContext(), R.color.gpv_gradient_start_end), ContextCompat.getColor(getContext(), R.color.gpv_gradient_center), viewSize, arcAngle);
        applyGradient(disabledPaint, ContextCompat.getColor(getContext(), R.color.gpv_disabled_gradient_start_end), ContextCompat.getColor(getContext(), R.color.gpv_disabled_gradient_center), viewSize, arcAngle);
    }
}

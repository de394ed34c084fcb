/*
 * Draws a donut chart. Each entity's value becomes a fraction of the total and is drawn as a
 * slice, clockwise from the top, with white radial dividers between slices and a white disc
 * covering the middle. Two parallel arrays hold the state: calculatedValues are the target
 * fractions and currentValues are what onDraw paints; the animators scale currentValues between
 * zero and the targets. setNewData either jumps straight to the new fractions or animates, and
 * when data already existed the old slices shrink to zero before the new ones grow. A disabled
 * view, or one without data, draws a plain empty-coloured circle.
 */
package com.altevik.android.presentation.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    /**
     * Null until the first onSizeChanged; onDraw draws nothing before that.
     */
    private RectF chartBounds;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
        setStyle(Paint.Style.FILL);
    }};

    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
        setStyle(Paint.Style.STROKE);
    }};

    private float dividerWidth;

    /**
     * Null until setNewData. The slice-drawing path in onDraw relies on currentValues and colors,
     * which calculateValues builds from this list.
     */
    private List<Entity> entities;

    /**
     * Indexed like entities: calculatedValues hold the target fractions and currentValues the
     * fractions drawn in the current frame.
     */
    private float[]
            currentValues,
            calculatedValues;

    private float centerCircleSize;

    private int centerColor, emptyColor;

    private int[] colors;

    /**
     * clearAnimations cancels and drops both before a new animation starts.
     */
    private Animator hideAnimator, showAnimator;

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Grows every slice from 0 to its target over 500ms with deceleration, scaling the divider
     * thickness in step, so all slices sweep open together from the top.
     */
    private void animateNewValues() {

        clearAnimations();

        showAnimator = ValueAnimator.ofFloat(0, 1);
        ((ValueAnimator) showAnimator).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated fraction is used rather than the animated value, so progress is
                // read directly as 0..1.
                float value = animation.getAnimatedFraction();
                dividerPaint.setStrokeWidth(dividerWidth * value);

                for (int i = 0; i < calculatedValues.length; i++) {
                    currentValues[i] = calculatedValues[i] * value;
                }

                postInvalidate();
            }

        });

        showAnimator.setDuration(500);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.start();

    }

    private void animatePrevValues() {
        // If a shrink is already running, nothing restarts. The running shrink picks up the latest
        // entities when it ends, because calculateValues reads the field at that moment.
        if (hideAnimator == null || !hideAnimator.isRunning()) {

            clearAnimations();

            hideAnimator = ValueAnimator.ofFloat(0, 1);
            // Snapshots what is on screen now as the starting point, so shrinking continues from a
            // partly grown chart instead of jumping to the full targets.
            System.arraycopy(currentValues, 0, calculatedValues, 0, calculatedValues.length);

            ((ValueAnimator) hideAnimator).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = animation.getAnimatedFraction();
                    dividerPaint.setStrokeWidth(dividerWidth * (1 - value));

                    for (int i = 0; i < calculatedValues.length; i++) {
                        currentValues[i] = calculatedValues[i] * (1 - value);
                    }

                    postInvalidate();
                }

            });
            hideAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The new fractions are computed and grown only after the old slices reach
                    // zero, so old and new data never appear mixed.
                    calculateValues();

                    animateNewValues();
                }

            });
            hideAnimator.setDuration(400);
            hideAnimator.start();
        }
    }

    private void init(Context context, AttributeSet attrs) {
        dividerWidth = context.getResources().getDimension(R.dimen.offset_2dp);
        centerCircleSize = DeviceUtil.dp2px(80);

        dividerPaint.setStrokeWidth(dividerWidth);

        centerColor = ContextCompat.getColor(context, R.color.white);
        emptyColor = ContextCompat.getColor(context, R.color.very_light_blue);

        dividerPaint.setColor(centerColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (chartBounds == null) return;

        boolean showDivider = true;

        if (entities != null && isEnabled()) {
            float angle = -90;

            // Slices start at -90 degrees (the top) and go clockwise. For example, fractions 0.5
            // and 0.25 give sweeps of 180 and 90 degrees: the first runs from -90 to 90 and the
            // second from 90 to 180.
            for (int i = 0; i < currentValues.length; i++) {
                paint.setColor(colors[i]);

                float sweepAngle = currentValues[i] * 360;

                canvas.drawArc(chartBounds, angle, sweepAngle, true, paint);
                angle += sweepAngle;
            }
        } else {
            showDivider = false;

            paint.setColor(emptyColor);
            canvas.drawCircle(chartBounds.centerX(), chartBounds.centerY(),
                    chartBounds.height() / 2,
                    paint);
        }

        if (showDivider) {
            float angle = -90;
            // Half the width plus one pixel, so each divider reaches just past the circle edge;
            // the centre disc drawn afterwards hides the inner part.
            float length = getWidth() / 2 + 1;
            float radians;

            for (float value : currentValues) {
                radians = (float) Math.toRadians(angle);

                float toX = (float) (chartBounds.centerX() + Math.cos(radians) * length);
                float toY = (float) (chartBounds.centerY() + Math.sin(radians) * length);

                canvas.drawLine(chartBounds.centerX(), chartBounds.centerY(), toX, toY, dividerPaint);

                // Each divider sits at a slice's starting angle, so N slices get N dividers, the
                // first one pointing straight up.
                angle += value * 360;
            }
        }

        paint.setColor(centerColor);
        // Drawn last, over the slices and dividers, which turns the pie into a ring.
        canvas.drawCircle(chartBounds.centerX(), chartBounds.centerY(), centerCircleSize / 2, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both dimensions, so the height is measured as if it were
        // the width; the check below forces a square anyway.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        int width = getMeasuredWidth();

        if (width != getMeasuredHeight()) {
            setMeasuredDimension(width, width);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        chartBounds = new RectF();
        chartBounds.set(0, 0, w, h);

        // Edit mode gets sample data: values 55, 30 and 20 out of 105 become fractions of about
        // 0.524, 0.286 and 0.190.
        if (isInEditMode()) {
            List<Entity> entities = new ArrayList<>();

            entities.add(new Entity(Color.parseColor("#7ED321"), 55));
            entities.add(new Entity(Color.parseColor("#e41475"), 30));
            entities.add(new Entity(Color.parseColor("#024684"), 20));

            setNewData(entities, false);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // A redraw is needed because onDraw chooses between slices and the empty circle based on
        // isEnabled.
        postInvalidate();
    }

    public void setNewData(@NonNull List<Entity> entities, boolean showAnimation) {
        // With no previous data or an empty previous list there is nothing to shrink, so the new
        // fractions are computed at once.
        if (this.entities == null || this.entities.isEmpty()) {
            this.entities = entities;

            calculateValues();

            if (showAnimation) animateNewValues();
            else {
                clearAnimations();
                dividerPaint.setStrokeWidth(dividerWidth);
                // A separate copy, so the animators can later write currentValues without changing
                // the targets.
                currentValues = calculatedValues.clone();

                postInvalidate();
            }
        } else {
            this.entities = entities;

            // Existing data animates through shrink and then grow; in that path calculateValues
            // runs in the shrink's end listener.
            if (showAnimation) animatePrevValues();
            else {
                clearAnimations();
                calculateValues();
                dividerPaint.setStrokeWidth(dividerWidth);
                currentValues = calculatedValues.clone();

                postInvalidate();
            }
        }
    }

    private void calculateValues() {
        float totalValue = 0;

        for (Entity entity : entities) {
            totalValue += entity.value;
        }

        currentValues = new float[entities.size()];
        calculatedValues = new float[entities.size()];
        colors = new int[entities.size()];

        for (int i = 0; i < calculatedValues.length; i++) {
            // Each fraction is its value divided by the sum of all values. currentValues starts
            // equal to the target, and the animators overwrite it afterwards.
            currentValues[i] = calculatedValues[i] = entities.get(i).value / totalValue;
            colors[i] = entities.get(i).color;
        }
    }

    private void clearAnimations() {
        if (hideAnimator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise start the grow animation.
            hideAnimator.removeAllListeners();
            hideAnimator.cancel();
            hideAnimator = null;
        }

        if (showAnimator != null) {
            showAnimator.cancel();
            showAnimator = null;
        }
    }

    /**
     * One slice: a colour as an ARGB int and a raw value that calculateValues normalises against
     * the total.
     */
    public static class Entity {

        private int color;

        private float value;

        public Entity(int color, float value) {
            this.color = color;
            this.value = value;
        }

    }

}

/*
 * Draws a horizontal indicator along the view's vertical centre. It always draws a full-width line
 * whose gradient shader is rebuilt in onSizeChanged. On top of that it draws either one centred
 * dot or a fixed-length coloured segment with a dot at each end. setSinglePeriod switches between
 * the two shapes and schedules a redraw, and onMeasure shrinks the height to the dot diameter when
 * the parent only offers an upper bound.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;

/**
 * Indicates a selected time interval, or a single point when only one period is selected.
 */
public class PeriodIndicatorView extends View {

    /**
     * Both are fixed in init, in pixels: the dot radius from 3dp and the segment length from
     * 138dp.
     */
    private float
            circleRadius,
            periodWidth;

    private boolean singlePeriod;

    private final int FLAGS = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;

    /**
     * Its stroke width is set in init and its gradient shader in onSizeChanged, so it paints
     * nothing useful before the first size change.
     */
    private final Paint backgroundPaint = new Paint(FLAGS) {{
        setStyle(Style.STROKE);
    }};

    private final Paint periodPaint = new Paint(FLAGS) {{
        setStyle(Style.STROKE);
    }};

    private final Paint circlePaint = new Paint(FLAGS) {{
        setStyle(Style.FILL);
    }};

    public PeriodIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        circleRadius = DeviceUtil.dp2px(3);
        periodWidth = DeviceUtil.dp2px(138);

        float dividerSize = context.getResources().getDimension(R.dimen.divider_size);

        int color = ContextCompat.getColor(context, R.color.red_pink);

        circlePaint.setColor(color);

        periodPaint.setColor(color);
        periodPaint.setStrokeWidth(dividerSize);

        backgroundPaint.setStrokeWidth(dividerSize);
    }

    public boolean isSinglePeriod() {
        return singlePeriod;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background line spans the full width, and its colour comes only from the gradient
        // shader.
        canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, backgroundPaint);

        if (singlePeriod) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, circleRadius, circlePaint);
        } else {
            // The segment is centred. For example, a width of 400px and a periodWidth of 276px
            // make it run from x=62 to x=338, with dots drawn at both ends.
            canvas.drawLine(
                    (getWidth() - periodWidth) / 2f,
                    getHeight() / 2f,
                    (getWidth() + periodWidth) / 2f,
                    getHeight() / 2f,
                    periodPaint
            );

            canvas.drawCircle((getWidth() - periodWidth) / 2f, getHeight() / 2f, circleRadius, circlePaint);
            canvas.drawCircle((getWidth() + periodWidth) / 2f, getHeight() / 2f, circleRadius, circlePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Only an AT_MOST height is capped, to the dot diameter or to the offered height if that
        // is smaller; an EXACTLY height is kept. Example: radius 6px and an offer of 50px give
        // 12px.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height = Math.min((int) (circleRadius * 2), height), MeasureSpec.EXACTLY);

        setMeasuredDimension(width, height);

        // The rewritten exact height spec is what super.onMeasure uses for the final measured
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Transparent at both ends and cloudy_blue at the middle stop, so the background line
        // fades out toward the left and right edges.
        int[] colors = {
                ContextCompat.getColor(getContext(), R.color.transparent),
                ContextCompat.getColor(getContext(), R.color.cloudy_blue),
                ContextCompat.getColor(getContext(), R.color.transparent)
        };

        float yPos = h / 2;
        float[] positions = {0f, 0.5f, 1f};
        // The gradient spans exactly 0..w at the centre height, so it has to be rebuilt on every
        // size change.
        LinearGradient gradient = new LinearGradient(0, yPos, w, yPos, colors, positions, Shader.TileMode.MIRROR);

        backgroundPaint.setShader(gradient);
    }

    public void setSinglePeriod(boolean singlePeriod) {
        this.singlePeriod = singlePeriod;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }
}

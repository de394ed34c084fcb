/*
 * Draws a circular progress ring with a percentage label centred inside it. setProgress stores a
 * fraction, rebuilds the label and its width, and requests a redraw. onDraw then paints the
 * unfilled remainder in grey and the filled part with a sweep-gradient stroke, or a dot at the
 * start when progress is zero, followed by the label. onMeasure forces a square. onSizeChanged
 * records the side length and rebuilds the gradient, which depends on that length, so the shader
 * is in place before the first draw.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.altevik.android.R;

import unnamed.CommonUtils;

public class CharityProgressWidget extends View {
    private final int FLAGS = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;

    private final Paint backgroundPaint = new Paint(FLAGS) {{
        setStyle(Paint.Style.STROKE);
    }};

    private final Paint progressPaint = new Paint(FLAGS) {{
        setStyle(Paint.Style.STROKE);
        setStrokeCap(Cap.ROUND);
    }};

    private final Paint circlePaint = new Paint(FLAGS) {{
        setStyle(Paint.Style.FILL);
    }};

    private final TextPaint textPaint = new TextPaint(FLAGS);

    private int size;
    private float progress;
    private float progressWidth;
    private float angleForProgressRadius;
    private float textWidth;
    private float textHeight;
    private String textProgress = "0%";

    public CharityProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        progressWidth = getResources().getDimensionPixelOffset(R.dimen.offset_6dp);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.pale_grey_selected_btn));
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.gpv_gradient_center));
        progressPaint.setStrokeWidth(progressWidth);
        backgroundPaint.setStrokeWidth(progressWidth);
        textPaint.setColor(ContextCompat.getColor(context, R.color.gunmetal));
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.text_18sp));
        if (!isInEditMode()) {
            textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.plumb_medium));
        }
        textWidth = textPaint.measureText(textProgress);
        Rect rect = new Rect();
        textPaint.getTextBounds(textProgress, 0, textProgress.length(), rect);
        textHeight = rect.height();
    }

    private void setGradient(Paint paint, @ColorInt int start, @ColorInt int end) {
        Shader gradient = new SweepGradient(size / 2f, size / 2f, new int[]{start, end, start}, new float[]{0, 0.5f, 1});
        Matrix matrix = new Matrix();
        // Colours run start, end, start, so both ends of the sweep match and there is no seam
        // where it wraps. A sweep gradient begins pointing right, and rotating by angle - 90 (that
        // is, −90 for the default 0) moves that start to the top, where both arcs begin.
        matrix.preRotate(angleForProgressRadius - 90, size / 2f, size / 2f);
        gradient.setLocalMatrix(matrix);
        paint.setShader(gradient);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is inset by half the stroke width so the stroke stays inside the view. The grey
        // arc sweeps counter-clockwise from the top over the unfilled share. At progress 0.25 it
        // covers −270 degrees while the coloured arc covers +90, together making one full ring.
        canvas.drawArc(progressWidth / 2, progressWidth / 2, size - progressWidth / 2,
                size - progressWidth / 2, angleForProgressRadius - 90, -360 * (1 - progress), false, backgroundPaint);
        if (progress == 0) {
            // no arc to draw, mark the start point with a dot instead
            float x = (float) Math.cos(Math.toRadians(angleForProgressRadius));
            // With angle 0, cos is 1 and y becomes progressWidth / 2, the centre line of the
            // stroke at the top of the ring. The dot, whose radius is half the stroke, therefore
            // sits where the filled arc would start.
            float y = (size - (size - progressWidth) * x) / 2;
            canvas.drawCircle(size / 2f, y, progressWidth / 2, circlePaint);
        } else {
            canvas.drawArc(progressWidth / 2, progressWidth / 2, size - progressWidth / 2,
                    size - progressWidth / 2, angleForProgressRadius - 90, progress * 360, false, progressPaint);
        }
        canvas.drawText(textProgress, (size - textWidth) / 2, (size + textHeight) / 2, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured from the width spec and then forced equal, so the view is
        // always a square whose side is its measured width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (width != height) {
            setMeasuredDimension(width, width);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        size = w;
        angleForProgressRadius = 0;
        // The gradient is rebuilt on every size change because its centre and rotation pivot are
        // size / 2. angleForProgressRadius is set first since setGradient reads it.
        setGradient(progressPaint, ContextCompat.getColor(getContext(), R.color.gpv_gradient_center),
                ContextCompat.getColor(getContext(), R.color.gpv_gradient_start_end));
        if (isInEditMode()) {
            setProgress(0.48f, false);
        }
    }

    public void setProgress(float progress, boolean needAnimation) {
        this.progress = progress;
        // The cast truncates, so 0.489 shows 48 in the label. Progress itself is stored as given,
        // not clamped.
        textProgress = CommonUtils.appendIntAndString(new StringBuilder(),"%", (int) (progress * 100));
        textWidth = textPaint.measureText(textProgress);
        postInvalidate();
    }
}

package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;

/**
 * Horizontal rounded bar filled from the left to progress (0 to 1) with the gradient that the
 * other progress widgets use, over a track in their disabled colour.
 */
public class LinearGradientProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public LinearGradientProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.gpv_disabled_gradient_start_end));
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressPaint.setShader(new LinearGradient(0, 0, w, 0,
                new int[]{ContextCompat.getColor(getContext(), R.color.gpv_gradient_start_end),
                        ContextCompat.getColor(getContext(), R.color.gpv_gradient_center),
                        ContextCompat.getColor(getContext(), R.color.gpv_gradient_start_end)},
                null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        bounds.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(bounds, radius, radius, trackPaint);
        if (progress > 0) {
            bounds.right = getWidth() * progress;
            canvas.drawRoundRect(bounds, radius, radius, progressPaint);
        }
    }
}

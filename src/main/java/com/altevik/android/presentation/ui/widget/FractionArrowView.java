/*
 * Draws a stroked three-point chevron whose ends and middle point move in opposite vertical
 * directions as the fraction changes, so the shape turns from pointing up, to a flat line, to
 * pointing down. setFraction builds the path from the current size, and onSizeChanged rebuilds it
 * because the coordinates depend on getWidth and getHeight; onDraw only strokes the cached path.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class FractionArrowView extends View {

    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path arrowPath = new Path();

    private int arrowWidth;
    private float fraction;

    public FractionArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The stroke width also sets the inset: every point is kept half a stroke from the edges,
        // so the round caps and joins are not clipped.
        arrowWidth = context.getResources().getDimensionPixelOffset(R.dimen.offset_4dp);
        arrowPaint.setStrokeWidth(arrowWidth);
        arrowPaint.setColor(ContextCompat.getColor(getContext(), R.color.silver));
        arrowPaint.setStyle(Paint.Style.STROKE);
        arrowPaint.setStrokeJoin(Paint.Join.ROUND);
        arrowPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(arrowPath, arrowPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setFraction(fraction);
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
        arrowPath.reset();
        // The ends sit at y = w/2 + (h - w) * (1 - fraction) and the middle at w/2 + (h - w) *
        // fraction, where w is the stroke width and h the view height. With h = 100 and w = 8,
        // fraction 0 puts the ends at 96 and the middle at 4 (pointing up), 0.5 puts all three at
        // 50, and 1 points down.
        arrowPath.moveTo((float) arrowWidth / 2, (arrowWidth / 2f) + ((getHeight() - arrowWidth) * (1f - fraction)));
        arrowPath.lineTo(getWidth() / 2f, (arrowWidth / 2f) + ((getHeight() - arrowWidth) * fraction));
        arrowPath.lineTo(getWidth() - (float) arrowWidth / 2, (arrowWidth / 2f) + ((getHeight() - arrowWidth) * (1f - fraction)));
        postInvalidate();
    }
}

/*
 * Draws a vertical dashed line down the centre of the view, in silver with round caps. Each dash
 * is dashSize long and repeats every three dashSizes. The stroke width is reset to the view width
 * on every size change, so the line spans the full width.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class DashedDividerView extends View {

    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private int dashSize;

    public DashedDividerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.silver));
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeCap(Paint.Cap.ROUND);
        dashSize = getResources().getDimensionPixelOffset(R.dimen.offset_2dp);
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        // Example: with a dashSize of 2, dashes cover y 0–2, 6–8, 12–14, and so on. Round caps add
        // half the stroke width at each end of every dash.
        for (int y = 0; y < getHeight(); y += dashSize * 3) {
            c.drawLine(getWidth() / 2.0F, y, getWidth() / 2.0F, y + dashSize, dividerPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The paint width follows the view width, so a resize changes how thick the line is drawn.
        dividerPaint.setStrokeWidth(w);
    }

}

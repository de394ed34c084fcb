/*
 * Replaces a text range with a badge: the range is drawn in upper case at half the surrounding
 * text size, white on a filled rounded rectangle. getSize and draw both measure at half size
 * through getMarkWidth, so the reserved width matches the drawn rectangle.
 */
package com.altevik.android.presentation.ui.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.altevik.android.presentation.toolbox.util.DeviceUtil;

public class MarkSpan extends ReplacementSpan {

    private static final int CORNER_RADIUS = DeviceUtil.dp2px(6);
    private static final float HORIZONTAL_OFFSET = DeviceUtil.dp2px(6);

    /**
     * Width is the text width plus padding on both sides, rounded; 40 px of text with an 18 px
     * offset gives 76.
     */
    private int getMarkWidth(CharSequence text, int start, int end, @NonNull Paint paint) {
        return Math.round(paint.measureText(text.subSequence(start, end).toString())
                + HORIZONTAL_OFFSET
                + HORIZONTAL_OFFSET);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        String s = text.toString().toUpperCase();
        // This mutates the shared paint; getSize measures at the same half size.
        paint.setTextSize(paint.getTextSize() * 0.5f);
        paint.setColor(0xFFEF4046);
        RectF rectF = new RectF(x, top, getMarkWidth(s, start, end, paint) + x, bottom);
        canvas.drawRoundRect(rectF, CORNER_RADIUS, CORNER_RADIUS, paint);

        paint.setColor(Color.WHITE);

        // The baseline sits above the bottom by 0.65 of the leftover height; a 60 px rectangle
        // with 20 px text puts it 26 px above the bottom.
        float offset = (rectF.height() - paint.getTextSize()) * 0.65f;

        canvas.drawText(s, start, end, rectF.left + HORIZONTAL_OFFSET, rectF.bottom - offset, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textSize = paint.getTextSize();
        paint.setTextSize(textSize * 0.5f);
        int width = getMarkWidth(text, start, end, paint);
        paint.setTextSize(textSize);
        return width;
    }
}

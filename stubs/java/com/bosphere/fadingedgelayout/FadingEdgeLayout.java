/*
 * Stand-in for FadingEdgeLayout (com.bosphere.fadingedgelayout; no registry here serves it): a
 * FrameLayout that draws its children and fades them out towards its top and bottom edges, over
 * 24 dp inside the padding.
 */
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private static final float FADE_DP = 24f;

    private final Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fadeLength;

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fadeLength = Math.round(FADE_DP * context.getResources().getDisplayMetrics().density);
        fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int length = Math.min(fadeLength, Math.max(0, (bottom - top) / 2));
        if (width == 0 || length == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, width, getHeight(), null);
        super.dispatchDraw(canvas);
        fadePaint.setShader(new LinearGradient(0, top, 0, top + length, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, top, width, top + length, fadePaint);
        fadePaint.setShader(new LinearGradient(0, bottom - length, 0, bottom, Color.BLACK, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        canvas.drawRect(0, bottom - length, width, bottom, fadePaint);
        canvas.restoreToCount(layer);
    }
}

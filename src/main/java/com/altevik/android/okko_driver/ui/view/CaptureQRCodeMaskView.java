/*
 * Draws a camera scan overlay: a tinted layer over the whole view with a transparent square hole,
 * a thin outline around the hole and thick L-shaped brackets at its four corners. onSizeChanged
 * must run with a non-zero size before anything is drawn, because it computes the hole, builds the
 * mask bitmap and sets the bracket length. onDraw then only copies that bitmap and strokes the
 * outline and brackets. The bitmap is rebuilt on every resize with a non-zero size.
 */
package com.altevik.android.okko_driver.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altevik.android.okko_driver.R;

public class CaptureQRCodeMaskView extends View {

    private final int flags = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;

    private final int maskColor;

    private final Canvas maskCanvas = new Canvas();

    private Bitmap maskBitmap;

    private final RectF bounds = new RectF();
    private final RectF maskZoneBounds = new RectF();

    /**
     * Clear mode sets every pixel it touches to fully transparent, which cuts the hole into the
     * mask.
     */
    private final Paint maskZonePaint = new Paint(flags) {
        {
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    };
    /**
     * Half the bracket stroke width; brackets are inset by this so their stroke stays inside the
     * hole edge.
     */
    private final float maskZoneBoundsHalfSize;
    /**
     * Arm length of each bracket from its corner; it is set in onSizeChanged and stays zero until
     * then.
     */
    private float maskZoneBoundsLength;
    private final Path maskZoneBoundsPath = new Path();
    private final Paint maskZoneBoundsPaint = new Paint(flags);
    private final Paint maskZoneFullBoundsPaint = new Paint(flags);

    public CaptureQRCodeMaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureQRCodeMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int maskZoneBoundsStrokeColor = ContextCompat.getColor(context, R.color.white);
        float maskZoneBoundsStrokeWidth = getResources().getDimension(R.dimen.offset_2dp);
        // Half the divider dimension, which keeps the full outline thinner than the brackets.
        float maskZoneFullBoundsStrokeWidth = getResources().getDimension(R.dimen.divider_size) / 2;
        maskColor = ContextCompat.getColor(context, R.color.scan_mask_color);

        maskZoneBoundsHalfSize = maskZoneBoundsStrokeWidth * .5f;

        maskZoneBoundsPaint.setColor(maskZoneBoundsStrokeColor);
        maskZoneBoundsPaint.setStyle(Paint.Style.STROKE);
        // A square cap extends each open end of a bracket by half the stroke width.
        maskZoneBoundsPaint.setStrokeCap(Paint.Cap.SQUARE);
        maskZoneBoundsPaint.setStrokeWidth(maskZoneBoundsStrokeWidth);

        maskZoneFullBoundsPaint.setColor(maskZoneBoundsStrokeColor);
        maskZoneFullBoundsPaint.setStyle(Paint.Style.STROKE);
        maskZoneFullBoundsPaint.setStrokeWidth(maskZoneFullBoundsStrokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a non-zero size has produced the mask.
        if (maskBitmap == null) {
            return;
        }

        canvas.drawBitmap(maskBitmap, 0, 0, null);


        canvas.drawRect(maskZoneBounds, maskZoneFullBoundsPaint);

        // Each corner uses one path that runs from an arm end to the inset corner and out along
        // the other edge. Top-left starts at (left+half, top+length), rises to (left+half,
        // top+half) and runs to (left+length, top+half).
        maskZoneBoundsPath.rewind();
        maskZoneBoundsPath.moveTo(maskZoneBounds.left + maskZoneBoundsHalfSize,
                maskZoneBounds.top + maskZoneBoundsLength);
        maskZoneBoundsPath.lineTo(maskZoneBounds.left + maskZoneBoundsHalfSize,
                maskZoneBounds.top + maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.left + maskZoneBoundsLength,
                maskZoneBounds.top + maskZoneBoundsHalfSize);
        canvas.drawPath(maskZoneBoundsPath, maskZoneBoundsPaint);

        maskZoneBoundsPath.rewind();
        maskZoneBoundsPath.moveTo(maskZoneBounds.right - maskZoneBoundsLength,
                maskZoneBounds.top + maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.right - maskZoneBoundsHalfSize,
                maskZoneBounds.top + maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.right - maskZoneBoundsHalfSize,
                maskZoneBounds.top + maskZoneBoundsLength);
        canvas.drawPath(maskZoneBoundsPath, maskZoneBoundsPaint);

        maskZoneBoundsPath.rewind();
        maskZoneBoundsPath.moveTo(maskZoneBounds.right - maskZoneBoundsHalfSize,
                maskZoneBounds.bottom - maskZoneBoundsLength);
        maskZoneBoundsPath.lineTo(maskZoneBounds.right - maskZoneBoundsHalfSize,
                maskZoneBounds.bottom - maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.right - maskZoneBoundsLength,
                maskZoneBounds.bottom - maskZoneBoundsHalfSize);
        canvas.drawPath(maskZoneBoundsPath, maskZoneBoundsPaint);

        maskZoneBoundsPath.rewind();
        maskZoneBoundsPath.moveTo(maskZoneBounds.left + maskZoneBoundsLength,
                maskZoneBounds.bottom - maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.left + maskZoneBoundsHalfSize,
                maskZoneBounds.bottom - maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.left + maskZoneBoundsHalfSize,
                maskZoneBounds.bottom - maskZoneBoundsLength);
        canvas.drawPath(maskZoneBoundsPath, maskZoneBoundsPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // A zero dimension would make createBitmap fail, so the old mask and hole are kept.
        if (w == 0 || h == 0) {
            return;
        }

        // The hole side is the smaller of 75% of the width and the full height. Example: 1080 x
        // 1920 gives min(810, 1920) = 810, so the hole spans 135..945 horizontally and 555..1365
        // vertically around the centre (540, 960).
        float smallestSize = Math.min(w * .75f, h);

        bounds.set(0, 0, w, h);

        maskZoneBounds.set(
                bounds.centerX() - smallestSize * .5f,
                bounds.centerY() - smallestSize * .5f,
                bounds.centerX() + smallestSize * .5f,
                bounds.centerY() + smallestSize * .5f
        );

        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas.setBitmap(maskBitmap);

        // Clears every pixel, fills with the mask color, then erases the hole; in that order, the
        // hole is never painted over.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        maskCanvas.drawColor(maskColor);
        maskCanvas.drawRect(maskZoneBounds, maskZonePaint);

        // Brackets cover about a fifth of the side: 810 * 0.2 = 162, minus half the stroke width.
        maskZoneBoundsLength = smallestSize * .2f - maskZoneBoundsHalfSize;
    }
}

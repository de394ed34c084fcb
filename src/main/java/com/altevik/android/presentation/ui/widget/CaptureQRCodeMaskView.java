/*
 * Draws a square scanner overlay: a tinted mask covering the view with a transparent square cut
 * out of its center, a thin outline around that square and four L-shaped corner brackets.
 * onSizeChanged sizes the square and rebuilds the mask bitmap. onDraw paints that bitmap, then the
 * outline and brackets over it, using the maskZoneBounds and maskZoneBoundsLength computed there.
 * Until a non-zero size has arrived, onDraw paints nothing.
 */
package com.altevik.android.presentation.ui.widget;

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

import com.altevik.android.R;

public class CaptureQRCodeMaskView extends View {

    private final int flags = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;
    /**
     * Reused across size changes; setBitmap retargets it to each new mask bitmap.
     */
    private final Canvas maskCanvas = new Canvas();
    private final RectF bounds = new RectF();
    private final RectF maskZoneBounds = new RectF();
    /**
     * Pixels drawn with the CLEAR mode become fully transparent, which is how the square window is
     * cut out of the mask.
     */
    private final Paint maskZonePaint = new Paint(flags) {
        {
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    };
    private final Path maskZoneBoundsPath = new Path();
    private final Paint maskZoneBoundsPaint = new Paint(flags);
    private final Paint maskZoneFullBoundsPaint = new Paint(flags);

    private final int maskColor;
    /**
     * Half the bracket stroke width. Bracket points are inset by this amount so the centered
     * stroke stays inside the square.
     */
    private final float maskZoneBoundsHalfSize;

    private Bitmap maskBitmap;
    /**
     * Length of each bracket arm from the square's edge; set in onSizeChanged.
     */
    private float maskZoneBoundsLength;

    public CaptureQRCodeMaskView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CaptureQRCodeMaskView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        int maskZoneBoundsColor = ContextCompat.getColor(context, R.color.white);
        float maskZoneBoundsSize = getResources().getDimension(R.dimen.offset_2dp);
        // The outline stroke is half the divider_size dimension wide.
        float maskZoneBoundsFullSize = getResources().getDimension(R.dimen.divider_size) / 2;
        maskColor = ContextCompat.getColor(context, R.color.scan_mask_color);
        maskZoneBoundsHalfSize = maskZoneBoundsSize * 0.5f;
        maskZoneBoundsPaint.setColor(maskZoneBoundsColor);
        maskZoneBoundsPaint.setStyle(Paint.Style.STROKE);
        // A SQUARE cap extends each open bracket end by half the stroke width.
        maskZoneBoundsPaint.setStrokeCap(Paint.Cap.SQUARE);
        maskZoneBoundsPaint.setStrokeWidth(maskZoneBoundsSize);
        maskZoneFullBoundsPaint.setColor(maskZoneBoundsColor);
        maskZoneFullBoundsPaint.setStyle(Paint.Style.STROKE);
        maskZoneFullBoundsPaint.setStrokeWidth(maskZoneBoundsFullSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // maskBitmap stays null until onSizeChanged has seen a non-zero size, so no overlay is
        // drawn before then.
        if (maskBitmap == null) {
            return;
        }

        canvas.drawBitmap(maskBitmap, 0, 0, null);

        canvas.drawRect(maskZoneBounds, maskZoneFullBoundsPaint);

        // Brackets are drawn top-left, top-right, bottom-right, bottom-left. Each path runs from
        // one arm end to the corner and out to the other arm end, reusing the same Path after
        // rewind.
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

        // A zero size keeps the earlier bitmap and bounds, or none at all.
        if (w == 0 || h == 0) {
            return;
        }

        float width = w;
        float height = h;

        // The side is the smaller of 75% of the width and the full height, so the square always
        // fits. For 1080 x 600, 810 vs 600 gives 600, and the square spans (240, 0) to (840, 600).
        float maskZoneSize = Math.min(width * 0.75f, height);

        bounds.set(0.f, 0.f, width, height);

        maskZoneBounds.set(bounds.centerX() - maskZoneSize / 2.f, bounds.centerY() - maskZoneSize / 2.f,
                bounds.centerX() + maskZoneSize / 2.f, bounds.centerY() + maskZoneSize / 2.f);

        // A fresh bitmap matching the new size is built on each non-zero size change.
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskCanvas.setBitmap(maskBitmap);
        // Clears, fills with the mask color, then cuts the transparent square with the CLEAR
        // paint.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        maskCanvas.drawColor(maskColor);
        maskCanvas.drawRect(maskZoneBounds, maskZonePaint);

        // Each arm is 20% of the side minus half the stroke: a 600 px side gives 120 minus the
        // half stroke.
        maskZoneBoundsLength = maskZoneSize * 0.2f - maskZoneBoundsHalfSize;
    }
}

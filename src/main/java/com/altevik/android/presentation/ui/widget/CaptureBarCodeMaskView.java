/*
 * Draws a scanner overlay over the whole view: a tinted mask with a transparent, wide rectangle
 * cut out of its center, a thin outline around that rectangle, four L-shaped corner brackets, and
 * a barcode icon centered inside it. onMeasure sizes the rectangle from the measured width and
 * rebuilds the mask bitmap. onDraw paints that bitmap, then the outline, brackets and icon over
 * it, using the maskZoneBounds and maskZoneBoundsLength set in onMeasure. onMeasure must run with
 * a non-zero size before onDraw, because maskBitmap is assigned only there.
 */
package com.altevik.android.presentation.ui.widget;

import android.annotation.SuppressLint;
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
import com.altevik.android.presentation.toolbox.util.DrawUtils;

public class CaptureBarCodeMaskView extends View {

    private final int flags = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;
    /**
     * Reused for every mask rebuild; setBitmap points it at the newest bitmap.
     */
    private final Canvas maskCanvas = new Canvas();
    private final RectF bounds = new RectF();
    private final RectF maskZoneBounds = new RectF();
    /**
     * The CLEAR transfer mode turns every pixel it draws over to fully transparent, so drawing a
     * rectangle with it cuts a window into the mask bitmap.
     */
    private final Paint maskZonePaint = new Paint(flags) {
        {
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
    };
    private final Path maskZoneBoundsPath = new Path();

    private final Paint bitmapPaint = new Paint(flags);
    private final Paint maskZoneBoundsPaint = new Paint(flags);
    private final Paint maskZoneFullBoundsPaint = new Paint(flags);

    private final Bitmap bitmapBarcode;

    private final int maskColor;
    /**
     * Half the bracket stroke width. A stroke is centered on its path, so bracket points are inset
     * by this amount to keep the whole stroke inside the cut-out rectangle.
     */
    private final float maskZoneBoundsHalfSize;

    private Bitmap maskBitmap;
    /**
     * Length of each bracket arm, measured from the rectangle edge; recomputed on every measure
     * pass with a non-zero size.
     */
    private float maskZoneBoundsLength;

    public CaptureBarCodeMaskView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CaptureBarCodeMaskView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        int maskZoneBoundsColor = ContextCompat.getColor(context, R.color.white);
        float maskZoneBoundsSize = getResources().getDimension(R.dimen.offset_2dp);
        // The full outline is drawn at half the divider_size dimension, thinner than the brackets
        // when that dimension is the smaller one.
        float maskZoneBoundsFullSize = getResources().getDimension(R.dimen.divider_size) / 2;
        bitmapBarcode = DrawUtils.getBitmap(context, R.drawable.ic_barcode_scan);
        maskColor = ContextCompat.getColor(context, R.color.scan_mask_color);
        maskZoneBoundsHalfSize = maskZoneBoundsSize * 0.5f;
        maskZoneBoundsPaint.setColor(maskZoneBoundsColor);
        maskZoneBoundsPaint.setStyle(Paint.Style.STROKE);
        // A SQUARE cap extends each open bracket end by half the stroke width past its endpoint.
        maskZoneBoundsPaint.setStrokeCap(Paint.Cap.SQUARE);
        maskZoneBoundsPaint.setStrokeWidth(maskZoneBoundsSize);
        maskZoneFullBoundsPaint.setColor(maskZoneBoundsColor);
        maskZoneFullBoundsPaint.setStyle(Paint.Style.STROKE);
        maskZoneFullBoundsPaint.setStrokeWidth(maskZoneBoundsFullSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The mask goes first so that the outline, brackets and icon paint on top of it.
        canvas.drawBitmap(maskBitmap, 0, 0, null);

        canvas.drawRect(maskZoneBounds, maskZoneFullBoundsPaint);

        // rewind empties the path but keeps its storage, so this one Path serves all four corners
        // without allocating on each frame.
        maskZoneBoundsPath.rewind();
        // Top-left bracket: from the end of the arm on the left edge, to the corner, then along
        // the top edge.
        maskZoneBoundsPath.moveTo(maskZoneBounds.left + maskZoneBoundsHalfSize,
                maskZoneBounds.top + maskZoneBoundsLength);
        maskZoneBoundsPath.lineTo(maskZoneBounds.left + maskZoneBoundsHalfSize,
                maskZoneBounds.top + maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.left + maskZoneBoundsLength,
                maskZoneBounds.top + maskZoneBoundsHalfSize);
        canvas.drawPath(maskZoneBoundsPath, maskZoneBoundsPaint);

        maskZoneBoundsPath.rewind();
        // Top-right bracket: along the top edge to the corner, then down the right edge.
        maskZoneBoundsPath.moveTo(maskZoneBounds.right - maskZoneBoundsLength,
                maskZoneBounds.top + maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.right - maskZoneBoundsHalfSize,
                maskZoneBounds.top + maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.right - maskZoneBoundsHalfSize,
                maskZoneBounds.top + maskZoneBoundsLength);
        canvas.drawPath(maskZoneBoundsPath, maskZoneBoundsPaint);

        maskZoneBoundsPath.rewind();
        // Bottom-right bracket: up the right edge to the corner, then back along the bottom edge.
        maskZoneBoundsPath.moveTo(maskZoneBounds.right - maskZoneBoundsHalfSize,
                maskZoneBounds.bottom - maskZoneBoundsLength);
        maskZoneBoundsPath.lineTo(maskZoneBounds.right - maskZoneBoundsHalfSize,
                maskZoneBounds.bottom - maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.right - maskZoneBoundsLength,
                maskZoneBounds.bottom - maskZoneBoundsHalfSize);
        canvas.drawPath(maskZoneBoundsPath, maskZoneBoundsPaint);

        maskZoneBoundsPath.rewind();
        // Bottom-left bracket: along the bottom edge to the corner, then up the left edge.
        maskZoneBoundsPath.moveTo(maskZoneBounds.left + maskZoneBoundsLength,
                maskZoneBounds.bottom - maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.left + maskZoneBoundsHalfSize,
                maskZoneBounds.bottom - maskZoneBoundsHalfSize);
        maskZoneBoundsPath.lineTo(maskZoneBounds.left + maskZoneBoundsHalfSize,
                maskZoneBounds.bottom - maskZoneBoundsLength);
        canvas.drawPath(maskZoneBoundsPath, maskZoneBoundsPaint);

        // Offsets by half the icon size to center it; a 96 px icon at center (500, 800) is drawn
        // from (452, 752).
        canvas.drawBitmap(bitmapBarcode, maskZoneBounds.centerX() - bitmapBarcode.getWidth() / 2.f,
                maskZoneBounds.centerY() - bitmapBarcode.getHeight() / 2.f, bitmapPaint);
    }

    /**
     * A new bitmap is allocated on each measure pass with a non-zero size, hence the lint
     * suppression.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float w = getMeasuredWidth();
        float h = getMeasuredHeight();

        // A zero size leaves the previous bounds and bitmap as they are, or unset if none was
        // built yet.
        if (h == 0 || w == 0) {
            return;
        }

        // The rectangle depends only on the width: for w = 1000 it is 850 wide and 510 tall, and
        // with h = 1600 it spans (75, 545) to (925, 1055).
        float maskZoneWidth = w * 0.85f;
        float maskZoneHeight = maskZoneWidth * 0.6f;

        bounds.set(0.0f, 0.0f, w, h);

        maskZoneBounds.set(bounds.centerX() - maskZoneWidth / 2, bounds.centerY() - maskZoneHeight / 2,
                bounds.centerX() + maskZoneWidth / 2, bounds.centerY() + maskZoneHeight / 2);

        maskBitmap = Bitmap.createBitmap((int) w, (int) h, Bitmap.Config.ARGB_8888);
        maskCanvas.setBitmap(maskBitmap);
        // Clears to transparent, fills with the mask color, then punches the window with the CLEAR
        // paint; the window is what stays see-through in onDraw.
        maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        maskCanvas.drawColor(maskColor);
        maskCanvas.drawRect(maskZoneBounds, maskZonePaint);

        // Each arm is 20% of the rectangle height minus half the stroke: a 510 px height and a 4
        // px stroke give 102 - 2 = 100.
        maskZoneBoundsLength = maskZoneHeight * 0.2f - maskZoneBoundsHalfSize;
    }
}

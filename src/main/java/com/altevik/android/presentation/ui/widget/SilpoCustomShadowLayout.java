/*
 * Draws a rounded card with a shadow behind the children. initAttributes reads the radius,
 * colours, shadow offset and spreads, then sets padding so the children sit inside the card. On
 * each size change, createShadowBitmap renders the card and its shadow into a bitmap the size of
 * the view, and onDraw paints that bitmap before FrameLayout draws the children on top.
 * setShadowColor rebuilds the bitmap using the size that onSizeChanged stored.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;

import unnamed.WidgetStyleables;

public class SilpoCustomShadowLayout extends FrameLayout {

    protected float cornerRadius;
    protected float shadowOffset;
    protected float shadowSpreadX;
    protected float shadowSpreadY;
    private int shadowColor;
    private int backgroundColor;

    private Bitmap shadowBitmap;

    /**
     * Used only to draw the finished bitmap; createShadowBitmap uses its own local paint for the
     * shapes.
     */
    private Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private int viewWidth = 0;
    private int viewHeight = 0;

    public SilpoCustomShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    /**
     * Returns null for an empty size, and onDraw then draws nothing. shadowOffset is passed as the
     * blur radius of setShadowLayer, and the spreads are its x and y shift.
     */
    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowOffset, float shadowSpreadX, float shadowSpreadY, int shadowColor) {
        if (shadowWidth <= 0 || shadowHeight <= 0) {//a bitmap cannot be created with zero dimensions
            return null;
        }

        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // The card is inset by the padding. With offset 8, spreadX 2 and spreadY 4, the padding is
        // 6 left, 4 top, 10 right and 12 bottom, which leaves more room on the side the shadow is
        // shifted toward.
        RectF shadowRect = new RectF(getPaddingLeft(), getPaddingTop(), shadowWidth - getPaddingRight(), shadowHeight - getPaddingBottom());

        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowOffset, shadowSpreadX, shadowSpreadY, shadowColor);
        } else {
            //in edit mode the whole area is filled with the shadow color instead of a shadow layer
            shadowPaint.setColor(shadowColor);
            RectF shadowRectWithoutSpread = new RectF(0, 0, shadowWidth, shadowHeight);
            canvas.drawRoundRect(shadowRectWithoutSpread, cornerRadius, cornerRadius, shadowPaint);
        }

        // Outside edit mode the shadow layer is still set on this paint, so this single draw
        // paints both the card and its shadow.
        shadowPaint.setColor(backgroundColor);
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        return output;
    }

    protected void initAttributes(Context context, AttributeSet attrs) {
        // FrameLayout skips onDraw unless this flag is cleared, and software rendering is used so
        // the paint's shadow layer is drawn on the rounded rectangle. With null attrs every value
        // stays zero and no padding is set.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        if (attrs == null)
            return;

        TypedArray attr = context.obtainStyledAttributes(attrs, WidgetStyleables.SILPO_CUSTOM_SHADOW_LAYOUT);
        try {
            final Resources resources = getResources();
            cornerRadius = attr.getDimension(0, resources.getDimension(R.dimen.corner_radius_big));
            shadowOffset = attr.getDimension(5, resources.getDimension(R.dimen.offset_8dp));
            shadowColor = attr.getColor(4, 0x26000000);
            backgroundColor = attr.getColor(1, ContextCompat.getColor(getContext(), R.color.white));
            shadowSpreadX = attr.getDimension(2, 0f);
            shadowSpreadY = attr.getDimension(3, 0f);
        } finally {
            attr.recycle();
        }

        // Each side is clamped at zero and then truncated to whole pixels.
        setPadding((int) Math.max(shadowOffset - shadowSpreadX, 0), (int) Math.max(shadowOffset - shadowSpreadY, 0), (int) Math.max(shadowOffset + shadowSpreadX, 0), (int) Math.max(shadowOffset + shadowSpreadY, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (shadowBitmap != null) {
            canvas.drawBitmap(shadowBitmap, 0, 0, shadowPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The size is stored so that setShadowColor can rebuild the bitmap outside of a size
        // change.
        viewWidth = w;
        viewHeight = h;

        shadowBitmap = createShadowBitmap(w, h, cornerRadius, shadowOffset, shadowSpreadX, shadowSpreadY, shadowColor);
    }

    public void setShadowColor(int shadowColor) {
        // Before the first layout the stored size is 0, so the bitmap stays null until
        // onSizeChanged builds it with the new colour.
        if (shadowColor != this.shadowColor) {
            this.shadowColor = shadowColor;
            this.shadowBitmap = createShadowBitmap(this.viewWidth, viewHeight, cornerRadius, shadowOffset, shadowSpreadX, shadowSpreadY, shadowColor);
            requestLayout();
            invalidate();
        }
    }
}

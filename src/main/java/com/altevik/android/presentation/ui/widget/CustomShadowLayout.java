/*
 * Frame layout that paints a rounded background with a drop shadow behind its children, using a
 * bitmap rendered at each size change. init reads the corner radius, shadow radius, shadow colour,
 * background colour and x/y offset from XML. It then sets the padding so that the shadow has room
 * around the rounded shape. onSizeChanged rebuilds the bitmap at the new size, and onDraw paints
 * it at the origin before the children are drawn over it.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class CustomShadowLayout extends FrameLayout {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Bitmap background;

    protected float shadowRadius;
    protected float cornerRadius;
    protected float dx;
    protected float dy;

    private int backgroundColor;
    private int shadowColor;

    public CustomShadowLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private Bitmap createShadowBitmap(int shadowWidth, int shadowHeight, float cornerRadius, float shadowRadius,
                                      float dx, float dy, int shadowColor) {

        // A zero or negative size yields null, and onDraw then skips drawing.
        if (shadowWidth <= 0 || shadowHeight <= 0) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // The shape is inset by the padding, so the blurred shadow falls inside the padding area
        // and stays within the bitmap.
        RectF shadowRect = new RectF(getPaddingLeft(), getPaddingTop(), shadowWidth - getPaddingRight(), shadowHeight - getPaddingBottom());
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // In layout preview, a solid rounded rectangle in the shadow colour covering the whole
        // bitmap is painted instead of the blur.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        } else {
            shadowPaint.setColor(shadowColor);
            RectF overall = new RectF(0, 0, shadowWidth, shadowHeight);
            canvas.drawRoundRect(overall, cornerRadius, cornerRadius, shadowPaint);
        }

        // The same paint keeps its shadow layer, so filling the inset shape in the background
        // colour also casts the shadow.
        shadowPaint.setColor(backgroundColor);
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

        return output;
    }

    public void init(@NonNull Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        // Software rendering is selected so that setShadowLayer on a shape draws its blur.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Without attributes, every field keeps Java's zero default, so both colours are fully
        // transparent and the padding is left untouched.
        if (attrs == null) {
            return;
        }

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomShadowLayout);
        try {
            Resources res = getResources();
            cornerRadius = attributes.getDimension(0, res.getDimension(R.dimen.corner_radius_big));
            shadowRadius = attributes.getDimension(5, res.getDimension(R.dimen.offset_8dp));
            shadowColor = attributes.getColor(4, 0x26000000);
            backgroundColor = attributes.getColor(1, ContextCompat.getColor(getContext(), R.color.white));
            dx = attributes.getDimension(2, 0);
            dy = attributes.getDimension(3, 0);
        } finally {
            attributes.recycle();
        }
        // Example: shadowRadius 8, dx 0 and dy 4 give left 8, top 4, right 8 and bottom 12.
        // Math.max clamps a side to 0 when an offset exceeds the radius. This replaces any padding
        // set in XML.
        setPadding((int) Math.max(shadowRadius - dx, 0), (int) Math.max(shadowRadius - dy, 0),
                (int) Math.max(shadowRadius + dx, 0), (int) Math.max(shadowRadius + dy, 0));
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (background != null) {
            c.drawBitmap(background, 0, 0, bitmapPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        background = createShadowBitmap(w, h, cornerRadius, shadowRadius, dx, dy, shadowColor);
    }
}

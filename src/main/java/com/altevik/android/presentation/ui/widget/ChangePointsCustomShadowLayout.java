/*
 * FrameLayout that strokes a rounded rectangle around its padded area, with the color, stroke
 * width and offsets taken from CustomShadowLayout attributes. init reads those attributes and sets
 * padding from the shadow radius and the dx, dy offsets. onSizeChanged and setShadowColor render
 * the stroke into a bitmap the size of the view. onDraw copies that bitmap behind the children,
 * since a FrameLayout draws itself before its children.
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

import com.altevik.android.R;

public class ChangePointsCustomShadowLayout extends FrameLayout {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private Bitmap background;

    /**
     * Last size seen in onSizeChanged, kept so that setShadowColor can rebuild the bitmap at the
     * same size.
     */
    private int wight = 0;
    private int height = 0;
    private int shadowColor;
    protected float cornerRadius;
    protected float shadowRadius;
    protected float dx;
    protected float dy;

    public ChangePointsCustomShadowLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Returns null for a non-positive size, which onDraw skips. The stroke is centered on the
     * padding edges, so half its width falls inside the padding.
     */
    private Bitmap createFrameBitmap(int w, int h, float roundRadius, float strokeWidth, int strokeColor) {
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            RectF bounds = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(bounds, roundRadius, roundRadius, paint);
            return bitmap;
        } else {
            return null;
        }
    }

    public void init(@NonNull Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Without attributes the radius, offsets and color keep their zero defaults and no padding
        // is applied.
        if (attrs == null)
            return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomShadowLayout);
        try {
            Resources resources = getResources();
            // indices into R.styleable.CustomShadowLayout
            cornerRadius = typedArray.getDimension(0, resources.getDimension(R.dimen.corner_radius_big));
            shadowRadius = typedArray.getDimension(5, resources.getDimension(R.dimen.offset_8dp));
            shadowColor = typedArray.getColor(4, 0x26000000);
            dx = typedArray.getDimension(2, 0);
            dy = typedArray.getDimension(3, 0);
        } finally {
            typedArray.recycle();
        }

        // The padding shifts the frame opposite to the offset. A radius of 8 with dx 3 gives left
        // 5 and right 11; values are clamped at 0, so a large offset never produces negative
        // padding.
        setPadding((int) Math.max(shadowRadius - dx, 0), (int) Math.max(shadowRadius - dy, 0),
                (int) Math.max(shadowRadius + dx, 0), (int) Math.max(shadowRadius + dy, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, bitmapPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        wight = w;
        height = h;
        // The shadow radius doubles as the stroke width of the frame.
        background = createFrameBitmap(wight, height, cornerRadius, shadowRadius, shadowColor);
    }

    public void setShadowColor(int shadowColor) {
        // An unchanged color does nothing; a new one rebuilds the bitmap at the stored size, which
        // yields null before the first size change.
        if(shadowColor != this.shadowColor) {
            this.shadowColor = shadowColor;
            background = createFrameBitmap(wight, height, cornerRadius, shadowRadius, shadowColor);
            requestLayout();
            invalidate();
        }
    }
}

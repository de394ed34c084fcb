/*
 * Clips the view's drawing to a rounded rectangle and strokes a border just inside that edge.
 * draw() renders the children into an offscreen layer, strokes borderPath over them, then masks
 * the layer with clipPath using a DST_IN paint. onSizeChanged rebuilds both paths and the outline
 * from the current cornerRadius and borderWidth, and the size setters call it again with the
 * current size.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.altevik.android.presentation.toolbox.util.DimensionUtils;

import unnamed.WidgetStyleables;

public class RoundedBorderFrameLayout extends FrameLayout {

    private final RectF bounds = new RectF();
    private final Rect outlineRect = new Rect();
    private final Path clipPath = new Path();
    private final Path borderPath = new Path();
    /**
     * With DST_IN, drawing the path keeps the layer's existing pixels scaled by the path's
     * coverage instead of painting a colour, so anti-aliasing softens the masked edge.
     */
    private final Paint clipPaint;
    private final Paint borderPaint;
    private float cornerRadius;
    private float borderWidth;
    private int borderColor;
    private int previewColor;
    private float outlineAlpha = 1f;

    public RoundedBorderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clipPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
            setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        }};
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
            // The stroke is centred on its path, which is why onSizeChanged insets borderPath by
            // half the stroke width.
            setStyle(Paint.Style.STROKE);
        }};

        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, WidgetStyleables.ROUNDED_BORDER_FRAME_LAYOUT);
        try {
            cornerRadius = a.getDimension(0, 0);
            // getDimension returns the default unchanged, so an unset width is 3 pixels, not 3 dp;
            // the default colour is transparent, so no border shows unless one is set.
            borderWidth = a.getDimension(3, 3);
            borderColor = a.getColor(2, Color.TRANSPARENT);
            outlineAlpha = a.getFloat(4, outlineAlpha);
        } finally {
            a.recycle();
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    /**
     * In edit mode this draws a rounded rectangle filled with previewColor into a bitmap the size
     * of outlineRect, which is only set in onSizeChanged; Bitmap.createBitmap rejects a zero width
     * or height.
     */
    @Override
    public void draw(Canvas canvas) {
        if (isInEditMode()) {
            final Bitmap clipBitmap = Bitmap.createBitmap(outlineRect.width(), outlineRect.height(),
                    Bitmap.Config.ARGB_8888);
            final Canvas clipCanvas = new Canvas(clipBitmap);
            clipCanvas.drawRoundRect(bounds, cornerRadius, cornerRadius, new Paint() {{
                setDither(true);
                setAntiAlias(true);
                setColor(previewColor);
            }});


            canvas.drawBitmap(clipBitmap, bounds.left, bounds.top, null);

            // Making the background transparent keeps super.draw from painting over the preview
            // bitmap.
            setBackgroundColor(Color.TRANSPARENT);

            super.draw(canvas);
        } else {
            // The offscreen layer confines the DST_IN mask to this view's own pixels; without it
            // the mask would also act on whatever was already drawn behind the view. The border is
            // drawn before the mask, so its corners are clipped too.
            canvas.saveLayer(null, null);
            super.draw(canvas);
            canvas.drawPath(borderPath, borderPaint);
            canvas.drawPath(clipPath, clipPaint);

            canvas.restore();
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The paths are built here, from the cornerRadius and borderWidth that are set at this
        // moment; the radius and border size setters call this again with the current size.
        bounds.set(0, 0, w, h);
        outlineRect.set(0, 0, w, h);

        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();

        borderPath.reset();
        // Example: a 4 px border gives an offset of 2, so the path runs from 2 to w-2 and the
        // stroke covers 0 to 4 at each edge, staying inside the view.
        final float offset = borderWidth / 2;
        borderPath.addRoundRect(
                bounds.left + offset,
                bounds.top + offset,
                bounds.right - offset,
                bounds.bottom - offset,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
        );
        borderPath.close();

        // getOutline reads cornerRadius and outlineAlpha when it is called, so the shadow outline
        // matches the clip shape.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(outlineRect, cornerRadius);
                outline.setAlpha(outlineAlpha);
            }
        });
    }

    /**
     * Only the paint changes; the paths stay as they are.
     */
    public void setBorderColor(int borderColor) {
        this.borderPaint.setColor(borderColor);
        requestLayout();
    }

    /**
     * dp is converted to pixels, and the paths are rebuilt because the border inset depends on the
     * width.
     */
    public void setBorderSize(float dp) {
        this.borderWidth = DimensionUtils.dpToPx(dp);
        this.borderPaint.setStrokeWidth(borderWidth);
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        requestLayout();
    }

    /**
     * Unlike setBorderSize, the radius is taken in pixels as given.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        requestLayout();
    }
}

/*
 * Draws a background under its children: a shape with rounded top corners and a sine-wave bottom
 * edge, filled with a background color and casting a shadow. init reads the attributes and turns
 * the shadow radius, its offsets and the wave height into padding, so the children sit inside the
 * shape. On each size change getBackgroundPath builds the shape and createShadowBitmap renders it
 * into a cached bitmap, which onDraw then only blits.
 */
package com.altevik.android.okko_driver.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.altevik.android.okko_driver.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;

public class CheckLayout extends LinearLayout {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private float period;
    private float waveHeight;
    private float cornerRadius;
    private float shadowRadius;
    private int shadowColor;
    private int backgroundColor;
    private float dx;
    private float dy;
    /**
     * Null until the first size change and whenever the view has a zero dimension, in which case
     * onDraw draws nothing.
     */
    private Bitmap background;

    public CheckLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private Bitmap createShadowBitmap(int width, int height) {
        // A bitmap cannot have a zero dimension, so an unsized view gets no background.
        if (width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Outside the layout editor the paint carries a shadow layer, so the single drawPath below
        // paints both the blurred shadow and the fill. In the editor the shadow is a flat fill of
        // the whole unpadded shape, drawn first so the padded fill covers its middle.
        if (!isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        } else {
            shadowPaint.setColor(shadowColor);
            Path shadow = getBackgroundPath(width, height, 0, 0, 0, 0);
            canvas.drawPath(shadow, shadowPaint);
        }
        shadowPaint.setColor(backgroundColor);
        Path path = getBackgroundPath(width, height,
                getPaddingStart(),
                getPaddingTop(),
                getPaddingEnd(),
                getPaddingBottom());
        canvas.drawPath(path, shadowPaint);
        return bitmap;
    }

    private Path getBackgroundPath(int width, int height, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        Path path = new Path();
        path.reset();
        // Traced counter-clockwise: top-right arc, top edge, top-left arc, left edge down, the
        // wave from left to right, then back up the right edge.
        path.moveTo(width - paddingEnd, paddingTop + cornerRadius);
        path.addArc(width - paddingEnd - cornerRadius * 2f, paddingTop,
                width - paddingEnd, cornerRadius * 2f + paddingTop,
                0, -90);

        path.lineTo(paddingStart + cornerRadius, paddingTop);
        path.addArc(paddingStart, paddingTop,
                paddingStart + cornerRadius * 2f,
                cornerRadius * 2f + paddingTop, -90, -90);

        // The wave baseline sits waveHeight below the content bottom, so its crests reach up to 2
        // × waveHeight into the bottom padding that init reserves.
        path.lineTo(paddingStart, height - paddingBottom + waveHeight);
        // Bottom edge is drawn as a sine wave
        int contentWidth = width - (paddingStart + paddingEnd);
        // Whole periods plus a half: 300 px of content with an 18 px period gives 16 + 0.5 = 16.5
        // waves of about 18.18 px, so the sine ends at sin(33π) = 0 and meets the right edge on
        // the baseline, just as it starts on it.
        float waveCount = (int) ((float) contentWidth / period) + 0.5f;
        float waveLength = (float) contentWidth / waveCount;
        // About seven points per wave, here 300 / 115.5 ≈ 2.6 px; the int cast drops the fraction
        // of each sum, so x advances by 2 px.
        float step = (float) (contentWidth) / (waveCount * 7f);
        float delta;
        for (int i = paddingStart; i < width - paddingEnd; i = (int) (i + step)) {
            delta = waveHeight * (float) Math.sin(2 * Math.PI * (i - paddingStart) / waveLength);
            path.lineTo(i, height - paddingBottom + waveHeight + delta);
        }
        delta = waveHeight * (float) Math.sin(2 * Math.PI * (contentWidth) / waveLength);
        path.lineTo(width - paddingEnd, height - paddingBottom + waveHeight + delta);
        path.lineTo(width - paddingEnd, paddingTop + cornerRadius);
        path.close();
        return path;
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckLayout);
        try {
            Resources res = getResources();
            period = array.getDimension(R.styleable.CheckLayout_chl_period, DeviceUtil.dp2px(18));
            waveHeight = array.getDimension(R.styleable.CheckLayout_chl_wave_height, DeviceUtil.dp2px(2.5f));
            cornerRadius = array.getDimension(R.styleable.CheckLayout_cornerRadius,
                    res.getDimension(R.dimen.corner_radius_big));
            shadowRadius = array.getDimension(R.styleable.CheckLayout_chl_shadowRadius,
                    res.getDimension(R.dimen.offset_8dp));
            shadowColor = array.getColor(R.styleable.CheckLayout_chl_shadowColor, 0x26000000);
            backgroundColor = array.getColor(R.styleable.CheckLayout_chl_backgroundColor,
                    ContextCompat.getColor(getContext(), R.color.white));
            dx = array.getDimension(R.styleable.CheckLayout_chl_dx, 0f);
            dy = array.getDimension(R.styleable.CheckLayout_chl_dy, 0f);
        } finally {
            array.recycle();
        }
        // An offset moves room to the side the shadow falls on: radius 8 and dx 2 give 6 px start
        // and 10 px end. Negative results are clamped to 0.
        setPadding((int) Math.max(shadowRadius - dx, 0),
                (int) Math.max(shadowRadius - dy, 0),
                (int) Math.max(shadowRadius + dx, 0),
                (int) Math.max(shadowRadius + dy + waveHeight * 2, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null) {
            // onDraw runs before the children are dispatched, so the bitmap stays beneath them.
            canvas.drawBitmap(background, 0, 0, bitmapPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.background = createShadowBitmap(w, h);
    }
}

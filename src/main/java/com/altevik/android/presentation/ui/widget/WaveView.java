/*
 * Draws a horizontal sine wave with the area on one side of it filled and the curve itself
 * stroked. onSizeChanged renders the picture once into a bitmap the size of the view, and onDraw
 * only copies that bitmap, so nothing shows until the view first gets a non-zero size. Colors,
 * stroke width, period and the filled side are read from XML attributes in the constructor.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;

public class WaveView extends View {
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Bitmap background;
    private float period;
    private int borderColor;
    private int fillColor;
    float waveHeight = DeviceUtil.dp2px(2.5f);
    private float borderWidth;
    private boolean fillTop;

    public WaveView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private Bitmap createBitmapBackground(int width, int height) {
        // The wave always spans the full view height, because the default set on the field is
        // replaced here; with the halving below, y swings from 0 to height.
        waveHeight = height;
        Bitmap bitmap = null;

        if (width <= 0 || height <= 0)
            return null;

        float centerHeight = height / 2.0f;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas drawCanvas = new Canvas(bitmap);

        final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        linePaint.setColor(borderColor);
        linePaint.setStrokeWidth(borderWidth);
        linePaint.setStyle(Paint.Style.STROKE);

        final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);


        // The number of waves is a whole count plus a half, so the curve ends back on the centre
        // line. For example, width 360 and period 18 give 20.5 waves, a wavelength W of about
        // 17.56 and a step of about 1.76. A width narrower than the period gives 0.5, which is
        // half a wave.
        float wavesCount = (int) (width / period) + 0.5f;
        final float W = width / wavesCount;
        final float step = width / (10.0f * wavesCount);

        final Path path = new Path();
        path.moveTo(0, centerHeight);
        // x is an int, so each += step truncates; with step 1.76 x still moves one pixel per
        // point, and a step below one is raised to one pixel.
        for (int x = 0; x < width; x += Math.max(1f, step)) {
            final float y = centerHeight + ((float) Math.sin(x * 2 * Math.PI / W) * waveHeight) / 2;
            path.lineTo(x, y);
        }
        path.lineTo(width, centerHeight);

        // The fill outline copies the curve, then closes along the top or the bottom edge,
        // depending on fillTop, back to the start point.
        Path path2 = new Path(path);
        if (fillTop) {
            path2.lineTo(width, 0);
            path2.lineTo(0, 0);
            path2.lineTo(0, centerHeight);
        } else {
            path2.lineTo(width, height);
            path2.lineTo(0, height);
            path2.lineTo(0, centerHeight);
        }
        path2.close();
        // Fill is painted before the stroke so it cannot cover the border line.
        drawCanvas.drawPath(path2, fillPaint);
        drawCanvas.drawPath(path, linePaint);
        return bitmap;
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        setWillNotDraw(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView);

        try {
            Resources res = context.getResources();
            // Attributes are read by styleable index; the period defaults to 18 dp, and the colors
            // default to the app's white fill and silver border.
            period = a.getDimension(4, DeviceUtil.dp2px(18));
            borderWidth = a.getDimension(1, res.getDimension(R.dimen.divider_size));
            fillColor = a.getColor(2, ContextCompat.getColor(getContext(), R.color.white));
            borderColor = a.getColor(0, ContextCompat.getColor(getContext(), R.color.silver));
            fillTop = a.getBoolean(3, false);
        } finally {
            a.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background != null)
            canvas.drawBitmap(background, 0, 0, bitmapPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        background = createBitmapBackground(w, h);
    }
}

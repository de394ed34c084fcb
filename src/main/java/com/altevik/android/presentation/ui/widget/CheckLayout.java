/*
 * A LinearLayout that paints its own card background: a rectangle with rounded top corners and a
 * sine-wave bottom edge, cast with a shadow. init reads the styling attributes and turns shadow
 * offset, radius and wave depth into padding, so children are laid out inside the card and the
 * shadow has room around it. onSizeChanged renders the shape into a bitmap once per size. onDraw
 * only copies that bitmap, before the children are drawn; a ViewGroup would skip onDraw without
 * setWillNotDraw(false).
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;

public class CheckLayout extends LinearLayout {

    private Bitmap background;
    private final Paint bitmapPaint;
    private float dx;
    private float dy;
    private float shadowRadius;
    private float cornerRadius;
    private float waveHeight;
    private int shadowColor;
    private int backgroundColor;
    private float period;

    public CheckLayout(@NonNull Context context) {
        super(context);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        init(context, null);
    }

    public CheckLayout(@NonNull Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        init(context, attrs);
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
        background = createShadowBitmap(w, h);
    }

    private Bitmap createShadowBitmap(int w, int h) {
        if (w <= 0 || h <= 0) {
            return null;
        }
        final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        if (!isInEditMode()) {
            // Outside previews, the card's own fill casts the shadow through this layer. Layout
            // previews instead fill the whole view with the shadow colour and draw the card on
            // top.
            paint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        } else {
            paint.setColor(shadowColor);
            final Path paddingPath = getBackgroundPath(w, h, 0, 0, 0, 0);
            canvas.drawPath(paddingPath, paint);
        }
        paint.setColor(backgroundColor);
        final Path path = getBackgroundPath(w, h, getPaddingStart(), getPaddingTop(), getPaddingEnd(), getPaddingBottom());
        canvas.drawPath(path, paint);
        return bitmap;
    }

    private Path getBackgroundPath(int w, int h, int pl, int pt, int pr, int pb) {
        final Path path = new Path();
        path.reset();
        // The outline starts on the right side and runs through the top-right corner arc, along
        // the top edge, through the top-left corner arc, down the left side, along the wave from
        // left to right, and back up the right side.
        path.moveTo(w - pr, pt + cornerRadius);
        path.addArc(w - pr - cornerRadius * 2, pt, w - pr, pt + cornerRadius * 2, 0, -90);
        path.lineTo(pl + cornerRadius, pt);
        path.addArc(pl, pt, pl + cornerRadius * 2, pt + cornerRadius * 2, -90, -90);

        // bottom edge is a sine wave fitted to the available width
        path.lineTo(pl, h - pb + waveHeight);
        int distance = w - (pl + pr);
        // A whole number of periods plus a half keeps sin at 0 at both ends. Distance 300 with
        // period 54 gives 5.5 waves, a fitted period of about 54.5 and a step of about 7.8, so the
        // wave meets the straight sides at its baseline.
        float countWaves = (int) (distance / period) + 0.5f;
        float tmpPeriod = distance / countWaves;
        float step = distance / (countWaves * 7);
        // i is an int, so the compound += truncates each step: a step of 7.8 advances i by 7.
        for (int i = pl; i < w - pr; i += Math.max(step, 1)) {
            float ny = waveHeight * (float) Math.sin(2 * Math.PI * (i - pl) / tmpPeriod) +
                    h - pb + waveHeight;
            path.lineTo(i, ny);
        }
        // The loop stops short of the right edge, so this last point puts the wave exactly on it.
        final float ny = waveHeight * (float) Math.sin(2 * Math.PI * (distance) / tmpPeriod) +
                h - pb + waveHeight;
        path.lineTo(w - pr, ny);
        path.lineTo(w - pr, pt + cornerRadius);
        path.close();
        return path;
    }

    private void init(@NonNull Context context, @Nullable final AttributeSet attrs) {
        setWillNotDraw(false);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckLayout);
        try {
            final Resources resources = getResources();
            period = array.getDimension(3, DeviceUtil.dp2px(18));
            waveHeight = array.getDimension(6, DeviceUtil.dp2px(2.5f));
            cornerRadius = array.getDimension(7, resources.getDimension(R.dimen.corner_radius_big));
            shadowRadius = array.getDimension(5, resources.getDimension(R.dimen.offset_8dp));
            shadowColor = array.getColor(4, 0x26000000);
            backgroundColor = array.getColor(0, ContextCompat.getColor(getContext(), R.color.white));
            dx = array.getDimension(1, 0);
            dy = array.getDimension(2, 0);
        } finally {
            array.recycle();
        }
        // A shadow offset toward one side needs less room on the opposite side, and each gap is
        // clamped at zero. For example, radius 24 px with dx 30 gives a left gap of 0 and a right
        // gap of 54.
        final int leftGap = (int) Math.max(shadowRadius - dx, 0);
        final int topGap = (int) Math.max(shadowRadius - dy, 0);
        final int rightGap = (int) Math.max(shadowRadius + dx, 0);
        // The wave occupies the band from the content bottom to 2 × waveHeight below it, so the
        // bottom gap adds that on top of the shadow room.
        final int bottomGap = (int) Math.max(shadowRadius + dy + waveHeight * 2, 0);
        setPadding(leftGap, topGap, rightGap, bottomGap);
    }
}

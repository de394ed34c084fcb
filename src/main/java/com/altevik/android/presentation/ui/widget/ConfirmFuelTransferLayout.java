/*
 * A LinearLayout drawn as a card with rounded top corners, a sine-wave bottom edge and a shadow,
 * using the same attribute set and drawing steps as CheckLayout. init turns shadow radius, offset
 * and wave depth into padding so children sit inside the card. onSizeChanged renders the shape
 * once into a bitmap for the new size, and onDraw, enabled by setWillNotDraw(false), draws that
 * bitmap before the children. The only constructor takes a Context alone, so the view is built in
 * code rather than inflated from XML.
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

public class ConfirmFuelTransferLayout extends LinearLayout {

    private Bitmap background;
    private final Paint bitmapPaint;
    private float dx, dy;
    private float shadowRadius;
    private float cornerRadius;
    private float waveHeight;
    private int shadowColor, backgroundColor;
    private float period;

    public ConfirmFuelTransferLayout(@NonNull Context context) {
        super(context);
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        init(context, null);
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
            // A zero width or height yields no bitmap. background becomes null and onDraw then
            // paints nothing.
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Outside previews, the card's own fill casts the shadow through the shadow layer. In
        // previews the full-view shadow colour is painted first instead.
        if (!isInEditMode()) {
            paint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        } else {
            paint.setColor(shadowColor);
            Path paddingPath = getBackgroundPath(w, h, 0, 0, 0, 0);
            canvas.drawPath(paddingPath, paint);
        }
        paint.setColor(backgroundColor);
        Path path = getBackgroundPath(w, h, getPaddingStart(), getPaddingTop(), getPaddingEnd(), getPaddingBottom());
        canvas.drawPath(path, paint);
        return bitmap;
    }

    private Path getBackgroundPath(int w, int h, int pl, int pt, int pr, int pb) {
        Path path = new Path();
        path.reset();
        path.moveTo(w - pr, pt + cornerRadius);
        path.addArc(w - pr - cornerRadius * 2, pt, w - pr, pt + cornerRadius * 2, 0, -90);
        path.lineTo(pl + cornerRadius, pt);
        path.addArc(pl, pt, pl + cornerRadius * 2, pt + cornerRadius * 2, -90, -90);

        // bottom edge is a sine wave fitted to the available width
        path.lineTo(pl, h - pb + waveHeight);
        int distance = w - (pl + pr);
        // A half-integer wave count keeps sin at 0 at both ends. Distance 100 with period 54 gives
        // 1.5 waves, a fitted period of about 66.7 and a step of about 9.5, which the int loop
        // counter truncates to 9.
        float countWaves = (int) (distance / period) + 0.5f;
        float tmpPeriod = distance / countWaves;
        float step = distance / (countWaves * 7);
        for (int i = pl; i < w - pr; i += Math.max(step, 1)) {
            float ny = waveHeight * (float) Math.sin(2 * Math.PI * (i - pl) / tmpPeriod) +
                    h - pb + waveHeight;
            path.lineTo(i, ny);
        }
        float ny = waveHeight * (float) Math.sin(2 * Math.PI * (distance) / tmpPeriod) +
                h - pb + waveHeight;
        path.lineTo(w - pr, ny);
        path.lineTo(w - pr, pt + cornerRadius);
        path.close();
        return path;
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        setWillNotDraw(false);
        // No AttributeSet is passed, so each value comes from the theme if it sets that attribute,
        // otherwise from the default given here.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckLayout);
        try {
            Resources resources = getResources();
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
        // Gaps give the shadow room on each side, shrunk on the side away from the offset and
        // clamped at zero. The bottom gap also adds 2 × waveHeight, the band the wave swings
        // through below the content.
        int leftGap = (int) Math.max(shadowRadius - dx, 0);
        int topGap = (int) Math.max(shadowRadius - dy, 0);
        int rightGap = (int) Math.max(shadowRadius + dx, 0);
        int bottomGap = (int) Math.max(shadowRadius + dy + waveHeight * 2, 0);
        setPadding(leftGap, topGap, rightGap, bottomGap);
    }
}

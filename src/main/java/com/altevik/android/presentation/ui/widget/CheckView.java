/*
 * Draws a check mark that grows or shrinks along its stroke. onMeasure settles a square side and
 * rebuilds the three-point check path and its PathMeasure, so measurement must happen before
 * anything is drawn. setChecked restarts a single 0→1 animator whose updates store fraction and
 * redraw. onDraw turns fraction into the drawn share of the path length, growing when checked and
 * shrinking when unchecked.
 */
package com.altevik.android.presentation.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class CheckView extends View implements ValueAnimator.AnimatorUpdateListener {
    private final int flags = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;
    private final long checkDuration = 200L;
    private final RectF bounds;
    private final Paint checkPaint;
    private final ValueAnimator checkAnimator;
    private final PathMeasure pathMeasure;
    private final Path originalPath;
    private final Path path;

    private float fraction;
    private boolean isChecked;
    private float size;
    private boolean isDefaultMeasure;

    public CheckView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.bounds = new RectF();
        this.checkPaint = new Paint(flags) {{
            setStyle(Paint.Style.STROKE);
            setStrokeJoin(Join.ROUND);
            setStrokeCap(Cap.ROUND);
        }};
        this.checkAnimator = ValueAnimator.ofFloat(0f, 1f);
        this.pathMeasure = new PathMeasure();
        this.originalPath = new Path();
        this.path = new Path();
        // Starting at 1 while isChecked is false makes the drawn share 0, so a new view shows
        // nothing until it is checked.
        this.fraction = 1f;
        setWillNotDraw(false);
        final Resources resources = context.getResources();
        size = getResources().getDimension(R.dimen.offset_16dp);
        checkPaint.setColor(ContextCompat.getColor(context, R.color.green));
        checkPaint.setStrokeWidth(resources.getDimension(R.dimen.check_view_width_stroke));
        checkAnimator.setDuration(checkDuration);
        checkAnimator.setInterpolator(new AccelerateInterpolator());
        checkAnimator.addUpdateListener(this);
        if (isInEditMode()) {
            isChecked = true;
            fraction = 1f;
            postInvalidate();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        fraction = (float) valueAnimator.getAnimatedValue();
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float checkFraction = isChecked ? fraction : 1 - fraction;
        if (checkFraction == 0) {
            return;
        }
        path.reset();
        pathMeasure.getSegment(0, pathMeasure.getLength() * checkFraction, path, true);
        // A zero-length relative line is appended to the extracted segment so it renders on
        // hardware-accelerated canvases of older platform releases.
        path.rLineTo(0, 0);
        canvas.drawPath(path, checkPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isDefaultMeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // In this branch the side follows the parent's specs. Otherwise the stored size is
            // used: 16 dp, or whatever an earlier default measure left. It is truncated to whole
            // pixels and forced as exact.
            size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        } else {
            int size = (int) this.size;
            setMeasuredDimension(size, size);
            super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        }
        bounds.set(0, 0, size, size);

        originalPath.reset();
        // Points are fractions of the side. For 48 px they are (7.2, 26.4), (19.2, 38.4) and
        // (43.2, 14.4): a short stroke down, then a long one up.
        originalPath.moveTo(bounds.width() * 0.15f, bounds.height() * 0.55f);
        originalPath.lineTo(bounds.width() * 0.4f, bounds.height() * 0.8f);
        originalPath.lineTo(bounds.width() * 0.9f, bounds.height() * 0.3f);
        pathMeasure.setPath(originalPath, false);
    }

    public void setChecked(final boolean isChecked, boolean needAnim) {
        if (this.isChecked == isChecked) {
            return;
        }
        this.isChecked = isChecked;
        if (checkAnimator.isRunning()) {
            // Reversing mid-run keeps the mark continuous. If checking had reached 0.7, unchecking
            // restarts at 0.3, so 1 − 0.3 still draws 0.7. It then runs for 200 × 0.7 = 140 ms, in
            // proportion to what is left.
            final float fraction = (float) checkAnimator.getAnimatedValue();
            checkAnimator.cancel();
            checkAnimator.setDuration(needAnim ? (long) (checkDuration * fraction) : 0);
            checkAnimator.setFloatValues(1 - fraction, 1);
            checkAnimator.start();
        } else {
            // Without animation the duration is 0, so the animator jumps to 1 and the final state
            // is drawn at once.
            checkAnimator.setDuration(needAnim ? checkDuration : 0);
            checkAnimator.setFloatValues(0, 1);
            checkAnimator.start();
        }
    }

    /**
     * onMeasure reads this flag, so it takes effect only from the next measure pass.
     */
    public void setDefaultMeasure(boolean defaultMeasure) {
        this.isDefaultMeasure = defaultMeasure;
    }
}

/*
 * A FrameLayout whose children are clipped to a rectangle with 16 px rounded top corners and
 * square bottom corners. Its height is fixed at 0.493 of its measured width. The clip path is
 * rebuilt from the current size on every layout.
 */
package com.altevik.android.presentation.ui.widget.aspect_ratio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class RoundedFrameLayout extends FrameLayout {
    private final Path path = new Path();

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private float[] getCornersArray() {
        float radius = 16;
        // Pairs of x and y radii in the order top-left, top-right, bottom-right, bottom-left, in
        // canvas pixels rather than dp.
        return new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    }

    @NonNull
    private RectF getRect() {
        return new RectF(0, 0, getWidth(), getHeight());
    }

    private void init() {
        setWillNotDraw(false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // Restoring to the saved count keeps the clip from reaching anything drawn after the
        // children.
        canvas.restoreToCount(save);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        path.reset();
        path.addRoundRect(getRect(), getCornersArray(), Path.Direction.CW);
        path.close();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, 1000 px wide becomes 493 px tall, whatever the height spec asked for.
        setMeasuredDimension(width, (int) (width * 0.493));
    }
}

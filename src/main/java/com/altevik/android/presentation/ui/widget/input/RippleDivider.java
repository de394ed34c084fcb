/*
 * Draws a horizontal bar filling the view's height in a color picked by an integer state (2
 * focused, 3 error, anything else default) and can animate a change by growing the new color
 * outward from a point over the old one. switchState records previous and current state; the
 * animated path stamps a start time, and onDraw derives progress from elapsed uptime, reposting
 * invalidation until 500 ms pass. onSizeChanged provides the width, height and stroke width that
 * onDraw relies on.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class RippleDivider extends View {
    private final int flags = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;
    private final Paint paint = new Paint(flags) {
        {
            setStyle(Style.STROKE);
        }
    };
    private int width;
    private int height;
    private int defaultColor;
    private int focusedColor;
    private int errorColor;
    private int currentState;
    private int prevState;
    private float fromPoint;
    private long animStartTime;
    /**
     * Animation progress from 0 to 1; 1 means the bar is drawn in a single color.
     */
    private float fraction = 1f;

    public RippleDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private int getColorForState(int state) {
        switch (state) {
            case 2:
                return focusedColor;
            case 3:
                return errorColor;
            default:
                return defaultColor;
        }
    }

    private void init(Context context) {
        defaultColor = ContextCompat.getColor(context, R.color.cloudy_blue);
        focusedColor = ContextCompat.getColor(context, R.color.battleship_grey);
        errorColor = ContextCompat.getColor(context, R.color.red_pink);
        paint.setColor(defaultColor);
    }

    private void startAnimation(float point) {
        fromPoint = point;
        fraction = 0f;
        animStartTime = SystemClock.uptimeMillis();
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long time = SystemClock.uptimeMillis();
        // For example, 250 ms elapsed gives 0.5; anything past 500 ms clamps to 1.
        fraction = Math.min(1f, (float) (time - animStartTime) / 500);
        if (fraction == 1f) {
            paint.setColor(getColorForState(currentState));
            canvas.drawLine(0, height / 2f, width, height / 2f, paint);
        } else {
            paint.setColor(getColorForState(prevState));
            canvas.drawLine(0, height / 2f, width, height / 2f, paint);
            paint.setColor(getColorForState(currentState));
            // fromPoint is a fraction of the width: with 0.5 and fraction 0.25 the new color spans
            // 0.25w to 0.75w, and by fraction 0.5 it reaches both edges.
            float from = Math.max(0, (fromPoint - fraction) * width);
            float to = Math.min(width, (fromPoint + fraction) * width);
            canvas.drawLine(from, height / 2f, to, height / 2f, paint);
            // Requests the next frame so the animation advances without outside calls.
            postInvalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        // The stroke is as thick as the view and centred at h/2, so the line fills the whole view.
        paint.setStrokeWidth(height);
    }

    public void switchState(int state, boolean withAnimation) {
        // Animates only on a real state change; otherwise the new color is applied at once.
        if (withAnimation && currentState != state) {
            // Animations started here always spread from the centre.
            switchState(state, 0.5f);
        } else {
            prevState = currentState;
            currentState = state;
            fraction = 1f;
            postInvalidate();
        }
    }

    /**
     * point is where the new color starts, as a fraction of the width; this form animates even
     * when the state is unchanged.
     */
    public void switchState(int state, float point) {
        prevState = currentState;
        currentState = state;
        startAnimation(point);
    }
}

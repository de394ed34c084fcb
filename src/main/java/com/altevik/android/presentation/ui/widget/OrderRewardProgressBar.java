/*
 * Draws a horizontal progress track: a red segment from the left end to the progress point, then a
 * grey segment to the right end. Small dots mark both ends and a larger red dot marks the progress
 * point. onSizeChanged sets the track bounds that onDraw relies on, and setProgress stores a
 * fraction of the track width and requests a redraw.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.altevik.android.R;

public class OrderRewardProgressBar extends View {

    private final int FLAGS = Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG;
    private final Rect bounds = new Rect();
    private final Paint redPaint = new Paint(FLAGS) {
        {
            setStyle(Style.FILL);
        }
    };
    private final Paint greyPaint = new Paint(FLAGS) {
        {
            setStyle(Style.FILL);
        }
    };
    private float progress;
    private int horizontalOffset;
    private int dotRadius;
    private int dotMainRadius;

    public OrderRewardProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Resources resources = getResources();
        redPaint.setColor(resources.getColor(R.color.red_pink));
        greyPaint.setColor(resources.getColor(R.color.cloudy_blue));

        int lineWidth = resources.getDimensionPixelSize(R.dimen.cpb_line_width);
        redPaint.setStrokeWidth(lineWidth);
        greyPaint.setStrokeWidth(lineWidth);

        horizontalOffset = resources.getDimensionPixelOffset(R.dimen.offset_12dp);
        // The dimension is truncated to int before halving, so 9.0 px gives 4, not 4.5.
        dotRadius = (int) resources.getDimension(R.dimen.cpb_dot_size) / 2;
        dotMainRadius = resources.getDimensionPixelOffset(R.dimen.offset_8dp);

        setMinimumHeight(resources.getDimensionPixelOffset(R.dimen.cpb_height));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Progress is used unclamped as a fraction of the track width; 0.5 on a 300 px view with a
        // 36 px offset puts the split at 36 + 0.5 * 228 = 150.
        canvas.drawLine(bounds.left, bounds.centerY(), bounds.left + progress * bounds.width(), bounds.centerY(), redPaint);
        canvas.drawLine(bounds.left + progress * bounds.width(), bounds.centerY(), bounds.right, bounds.centerY(), greyPaint);

        // On start dot
        canvas.drawCircle(bounds.left, bounds.centerY(), dotRadius, redPaint);
        // On end dot
        canvas.drawCircle(bounds.right, bounds.centerY(), dotRadius, greyPaint);

        // On main dot
        canvas.drawCircle(bounds.left + progress * bounds.width(), bounds.centerY(), dotMainRadius, redPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The offset on each side keeps the end dots, which are centered on the bounds edges, away
        // from the view edge.
        bounds.set(horizontalOffset, 0, w - horizontalOffset, h);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        // postInvalidate lets this be called from a thread other than the UI thread.
        postInvalidate();
    }
}

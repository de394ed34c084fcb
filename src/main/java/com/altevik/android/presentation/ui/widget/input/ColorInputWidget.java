/*
 * Custom view that paints a color swatch as a filled circle, with a check icon on top when marked
 * checked; setColor and setChecked store state and invalidate so onDraw repaints.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;


public class ColorInputWidget extends View {
    private Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
        setStyle(Paint.Style.FILL);
    }};
    private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG) {{
        setStyle(Paint.Style.STROKE);
    }};
    private float radius;
    private int color = Color.WHITE;
    private boolean checked;
    private Drawable checkIcon;

    public ColorInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The circle diameter comes from a dimension resource, so a 40 px size gives radius 20,
     * centered at (20, 20) in the view's top-left corner. The check icon is inset by
     * DeviceUtil.dp2px(4) on each side within that same square.
     */
    private void init(android.content.Context context) {
        int size = context.getResources().getDimensionPixelSize(R.dimen.credit_card_color_size);
        radius = size / 2f;

        int strokeSize = context.getResources().getDimensionPixelOffset(R.dimen.credit_card_color_stroke_size);
        strokePaint.setStrokeWidth(strokeSize);
        strokePaint.setColor(context.getResources().getColor(R.color.cloudy_blue));
        fillPaint.setColor(color);

        checkIcon = ContextCompat.getDrawable(context,R.drawable.ic_circle_selected_color);

        int padding = DeviceUtil.dp2px(4);
        checkIcon.setBounds(padding, padding, size - padding, size - padding);
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(radius, radius, radius, fillPaint);
        // Only pure white gets the outline stroke; any other color, even a near-white one, is
        // drawn with the fill alone.
        if (color == Color.WHITE) {
            canvas.drawCircle(radius, radius, radius, strokePaint);
        }

        if (checked) {
            checkIcon.draw(canvas);
        }
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;

   fillPaint.setColor(color);

        invalidate();
    }
}

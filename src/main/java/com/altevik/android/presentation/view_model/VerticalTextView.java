/*
 * Text view that draws its text rotated a quarter turn. onMeasure swaps the measured width and
 * height so the horizontal text layout fits the rotated box, and onDraw rotates the canvas before
 * drawing that layout. Bottom vertical gravity from attributes selects counterclockwise rotation
 * and is rewritten to top; anything else rotates clockwise.
 */
package com.altevik.android.presentation.view_model;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Текстовый блок с вертикальным текстом внутри
 */

public class VerticalTextView extends AppCompatTextView {


    /**
     * Chosen once in the constructor from the gravity attribute.
     */
    final boolean rotateClockwise;

    TextPaint textPaint;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        textPaint = getPaint();

        int gravity = getGravity();
        // Example: bottom|center_horizontal becomes top|center_horizontal with counterclockwise
        // rotation.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            rotateClockwise = false;
        } else {
            rotateClockwise = true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Use the current text color
        textPaint.setColor(getCurrentTextColor());

        // Update drawable state
        textPaint.drawableState = getDrawableState();

        // Save current canvas status and rotate the canvas
        canvas.save();

        // Custom vertical position
        if (rotateClockwise) {
            // Moving the origin to the top-right corner and turning 90 degrees makes the text run
            // top to bottom; the other branch starts at the bottom-left and turns -90 degrees so
            // it runs bottom to top.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // Custom left, top padding
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        // Draw text
        getLayout().draw(canvas);

        // Reset current canvas status
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures as normal text, then swaps the two sides so the view reserves the rotated size.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

}

/*
 * Radio button that draws its button drawable and label together as one group centered
 * horizontally. The first onDraw only captures the current button drawable and invalidates. Later
 * draws set a transparent button and paint the captured drawable and the text directly. When the
 * content is at least as wide as the view, they fall back to default drawing with the original
 * drawable restored.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

public class CenterRadioButton extends AppCompatRadioButton {
    /**
     * Original button drawable, captured on the first draw; null until then.
     */
    private Drawable buttonDrawable;

    public CenterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (buttonDrawable != null) {
            int buttonHeight = buttonDrawable.getIntrinsicHeight();
            int buttonWidth = buttonDrawable.getIntrinsicWidth();
            int width = getWidth();
            // Total content width: drawable plus measured text plus both horizontal paddings plus
            // the drawable padding.
            float textWidth = buttonWidth + getPaint().measureText(getText().toString()) +
                    getPaddingLeft() + getPaddingRight() + getCompoundDrawablePadding();
            if (textWidth >= width) {
                // Puts back the captured drawable if an earlier centered draw had replaced it with
                // the transparent one.
                if (CompoundButtonCompat.getButtonDrawable(this) != buttonDrawable) {
                    setButtonDrawable(buttonDrawable);
                }
                super.onDraw(canvas);
                return;
            }

            int height = getHeight();
            // Centers the content: for width 400 and content 250, left is 75 and the drawable
            // spans 75 to 75 + buttonWidth.
            int left = (int) ((width - textWidth) / 2);
            int xButtonStart = left + buttonWidth;
            int yButtonStart = 0;
            // TOP and any other vertical gravity leave the drawable at y = 0.
            switch (getGravity() & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    break;
                case Gravity.CENTER_VERTICAL:
                    // center vertical gravity
                    yButtonStart = (height - buttonHeight) / 2;
                    break;
                case Gravity.BOTTOM:
                    // bottom gravity
                    yButtonStart = height - buttonHeight;
                    break;
            }

            setButtonDrawable(android.R.color.transparent);
            // The drawable is drawn by hand here, so it is given the view's current state to show
            // checked or pressed correctly.
            buttonDrawable.setState(getDrawableState());
            buttonDrawable.setBounds(left, yButtonStart, xButtonStart, yButtonStart + buttonHeight);
            buttonDrawable.draw(canvas);

            // Half the height minus the mean of ascent and descent, where ascent is negative,
            // centers the text vertically.
            float textBaselineY = (float) height / 2 - (getPaint().descent() + getPaint().ascent()) / 2;

            canvas.drawText(getText().toString(), xButtonStart + getCompoundDrawablePadding(), textBaselineY,
                    getPaint());
        } else {
            buttonDrawable = CompoundButtonCompat.getButtonDrawable(this);
            invalidate();
        }
    }
}

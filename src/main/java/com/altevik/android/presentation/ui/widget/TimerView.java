/*
 * Shows an hours:minutes value as four digit TextSwitchers around a divider TextView, animating
 * only the digits that change. Construction inflates the layout and takes the switchers at child
 * positions 0, 1, 3 and 4 and the divider at 2. It then applies text size, color and font from the
 * TimerView attributes, or defaults when none are given, to the divider and to both children of
 * each switcher. setLeftTime formats the value and stores it for getLeftTime. It then either hands
 * one digit to each switcher or, for a value that does not fit HH:MM, shows the whole string in
 * the divider.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.altevik.android.R;

import java.util.Locale;

public class TimerView extends LinearLayout {

    /**
     * Holds hour tens, hour units, minute tens and minute units in that order, matching the digit
     * order of the formatted string.
     */
    private final TextSwitcher[] textSwitchers;
    private String leftTime;
    private TextView txtDivider;


    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSwitchers = new TextSwitcher[4];
        inflate(context, attrs);
    }

    private void inflate(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_timer_view, this);
        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        // Child positions are fixed by layout_timer_view; the divider sits between the hour and
        // minute switchers.
        textSwitchers[0] = (TextSwitcher) getChildAt(0);
        textSwitchers[1] = (TextSwitcher) getChildAt(1);
        textSwitchers[2] = (TextSwitcher) getChildAt(3);
        textSwitchers[3] = (TextSwitcher) getChildAt(4);
        txtDivider = (TextView) getChildAt(2);

        for (ViewAnimator animator : textSwitchers) {
            animator.setAnimateFirstView(false);
            animator.setInAnimation(getContext(), R.anim.txt_enter);
            animator.setOutAnimation(getContext(), R.anim.txt_exit);
        }

        int txtColor = ContextCompat.getColor(getContext(), R.color.gunmetal);
        float txtSize = getResources().getDimension(R.dimen.text_14sp);
        int fontResource = R.font.plumb_bold;
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TimerView, 0, 0);
            try {
                txtColor = typedArray.getColor(1, txtColor);
                txtSize = typedArray.getDimension(0, txtSize);
                // 0 or any unlisted value keeps the bold default font.
                int fontFamily = typedArray.getInt(2, 0);
                switch (fontFamily) {
                    case 1:
                        fontResource = R.font.plumb_light;
                        break;
                    case 2:
                        fontResource = R.font.plumb_medium;
                        break;
                    case 3:
                        fontResource = R.font.plumb_regular;
                        break;
                    case 4:
                        fontResource = R.font.rotondac;
                        break;
                    case 5:
                        fontResource = R.font.rotondac_bold;
                        break;
                    default:
                        fontResource = R.font.plumb_bold;
                }
            } finally {
                typedArray.recycle();
            }
        }
        txtDivider.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        txtDivider.setTextColor(txtColor);
        // In the layout editor no font is loaded, and the views keep their own typeface.
        Typeface typeface = !isInEditMode() ? ResourcesCompat.getFont(context, fontResource) : null;
        if (typeface != null) {
            txtDivider.setTypeface(typeface);
        }
        for (ViewAnimator animator : textSwitchers) {
            animator.setAnimateFirstView(false);
            animator.setInAnimation(getContext(), R.anim.txt_enter);
            animator.setOutAnimation(getContext(), R.anim.txt_exit);

            // Each TextSwitcher must hold two TextViews, both styled alike so whichever is showing
            // looks the same.
            TextView first = (TextView) animator.getChildAt(0);
            TextView second = (TextView) animator.getChildAt(1);

            first.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
            second.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);

            first.setTextColor(txtColor);
            second.setTextColor(txtColor);
            if (typeface != null) {
                first.setTypeface(typeface);
                second.setTypeface(typeface);
            }
        }
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int hours, int minutes, boolean animated) {
        // %02d pads to two digits, so hours 5 and minutes 7 give 05:07.
        leftTime = String.format(Locale.getDefault(), "%02d:%02d", hours, minutes);
        // Any other length, such as 123 hours giving 123:04, cannot map onto four switchers, so
        // the whole string goes in the divider and the switchers are hidden.
        if (leftTime.length() != 5) {
            txtDivider.setText(leftTime);
            for (ViewAnimator animator : textSwitchers) {
                animator.setVisibility(GONE);
            }
        } else {
            txtDivider.setText(":");

            // Example: 05:07 becomes 0507, and character i goes to switcher i.
            String time = leftTime.replaceAll(":", "");

            for (ViewAnimator animator : textSwitchers) {
                animator.setVisibility(VISIBLE);

            }
            for (int i = 0; i < textSwitchers.length; ++i) {
                String newVal = String.valueOf(time.charAt(i));
                // Only digits that differ from the one showing are updated, so going from 05:07 to
                // 05:08 touches only the last switcher.
                if (!newVal.contentEquals(((TextView) textSwitchers[i].getCurrentView()).getText())) {
                    // setText plays the in and out animations; setCurrentText swaps the text
                    // without them.
                    if (animated) {
                        textSwitchers[i].setText(newVal);
                    } else {
                        textSwitchers[i].setCurrentText(newVal);
                    }
                }
            }
        }

    }
}

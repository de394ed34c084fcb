/*
 * Shows a whole number in nine fixed digit cells, right-aligned, and only the filled cells get the
 * tile background. setContent clears every cell, then writes digits from digit9 leftwards through
 * setDigit.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;

public class DonationTextView extends LinearLayout {

    // ##################################################
    // Views
    // ##################################################
    private TextView digit1;
    private TextView digit2;
    private TextView digit3;
    private TextView digit4;
    private TextView digit5;
    private TextView digit6;
    private TextView digit7;
    private TextView digit8;
    private TextView digit9;

    // ##################################################
    // Constructor
    // ##################################################
    public DonationTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    // ##################################################
    // Initialize
    // ##################################################
    private void initViews(Context context, AttributeSet attributeSet) {
        inflate(context, R.layout.layout_donation_textview, this);
        setClipChildren(false);

        digit1 = findViewById(R.id.tv_1);
        digit2 = findViewById(R.id.tv_2);
        digit3 = findViewById(R.id.tv_3);
        digit4 = findViewById(R.id.tv_4);
        digit5 = findViewById(R.id.tv_5);
        digit6 = findViewById(R.id.tv_6);
        digit7 = findViewById(R.id.tv_7);
        digit8 = findViewById(R.id.tv_8);
        digit9 = findViewById(R.id.tv_9);
    }

    // ##################################################
    // Helpers
    // ##################################################
    private void setDigit(TextView textView, char digit) {
        // The background is set only on filled cells, so empty leading cells stay bare after
        // setContent clears them.
        textView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_donation_bg));
        textView.setText(String.valueOf(digit));
    }

    public void setContent(int number) {
        // Integer.toString keeps a minus sign, so for -5 the 5 lands in digit9 and the minus sign
        // in digit8, as if it were a digit.
        String content = Integer.toString(number);

        // Every cell is reset first, so digits and tiles from a longer previous number do not
        // linger. Setting 42 after 12345 leaves only the last two cells filled.
        for (TextView cell : new TextView[]{digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9}) {
            cell.setText(null);
            cell.setBackground(null);
        }

        // Counts the digits placed so far, which picks the target cell counted from the right.
        int index = 0;

        char[] digits = content.toCharArray();
        // Digits are walked from the end: index 0 maps to case 9, index 1 to case 8, and so on.
        // For 305, '5' goes to digit9, '0' to digit8 and '3' to digit7; the cells to the left stay
        // cleared. Beyond nine digits, 9 - index falls to zero or below, no case matches, and
        // the leading digits are not shown.
        for (int i = digits.length - 1; i >= 0; i--, index++) {
            switch (9 - index) {
                case 1:
                    setDigit(digit1, digits[i]);
                    break;
                case 2:
                    setDigit(digit2, digits[i]);
                    break;
                case 3:
                    setDigit(digit3, digits[i]);
                    break;
                case 4:
                    setDigit(digit4, digits[i]);
                    break;
                case 5:
                    setDigit(digit5, digits[i]);
                    break;
                case 6:
                    setDigit(digit6, digits[i]);
                    break;
                case 7:
                    setDigit(digit7, digits[i]);
                    break;
                case 8:
                    setDigit(digit8, digits[i]);
                    break;
                case 9:
                    setDigit(digit9, digits[i]);
                    break;
            }
        }
    }
}

/*
 * Shows a card number in four separate text views, one per group of four characters, and
 * setTextColor recolours all four at once.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevik.android.R;

public class CreditCardNumber extends LinearLayout {

    // ##################################################
    // Views
    // ##################################################
    private TextView quarterOne;
    private TextView quarterTwo;
    private TextView quarterThree;
    private TextView quarterFour;

    // ##################################################
    // Constructor
    // ##################################################
    public CreditCardNumber(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    // ##################################################
    // Initialize
    // ##################################################
    private void initViews(Context context, AttributeSet attributeSet) {
        inflate(context, R.layout.layout_credit_card_number, this);

        quarterOne = findViewById(R.id.txt_credit_card_number_quarter_one);
        quarterTwo = findViewById(R.id.txt_credit_card_number_quarter_two);
        quarterThree = findViewById(R.id.txt_credit_card_number_quarter_three);
        quarterFour = findViewById(R.id.txt_credit_card_number_quarter_four);
    }

    /**
     * Spaces are inserted at 12, then 8, then 4, working backwards so that each insert leaves the
     * earlier positions unchanged. 1234567812345678 becomes 1234 5678 1234 5678 and splits into
     * four groups. The number must have at least 12 characters for the inserts to fit.
     */
    private String[] formatNumber(String cardNumber) {
        StringBuilder numberBuilder = new StringBuilder(cardNumber);
        numberBuilder.insert(12, " ");
        numberBuilder.insert(8, " ");
        numberBuilder.insert(4, " ");

        String formatted = numberBuilder.toString();

        return formatted.split(" ");
    }

    public void setCardNumber(String cardNumber) {
        // All four groups are read, so the number needs more than 12 characters and no spaces of
        // its own.
        String[] cardNumberQuarters = formatNumber(cardNumber);
        quarterOne.setText(cardNumberQuarters[0]);
        quarterTwo.setText(cardNumberQuarters[1]);
        quarterThree.setText(cardNumberQuarters[2]);
        quarterFour.setText(cardNumberQuarters[3]);
    }

    public void setTextColor(int color) {
        quarterOne.setTextColor(color);
        quarterTwo.setTextColor(color);
        quarterThree.setTextColor(color);
        quarterFour.setTextColor(color);
    }
}

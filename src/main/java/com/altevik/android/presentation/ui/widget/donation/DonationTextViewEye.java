package com.altevik.android.presentation.ui.widget.donation;

import android.content.Context;
import android.util.AttributeSet;

import com.altevik.android.presentation.ui.widget.DonationTextView;

/**
 * The donation counter of the eye card: the nine digit cells of DonationTextView, fed with the
 * card's amount.
 */
public class DonationTextViewEye extends DonationTextView {

    public DonationTextViewEye(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setContent(long amount) {
        setContent((int) amount);
    }
}

package com.altevik.android.presentation.ui.widget.donation;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The donation counter of the small eye card (same digit cells as the large card's).
 */
public class DonationTextViewEyeSmall extends DonationTextViewEye {

    public DonationTextViewEyeSmall(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

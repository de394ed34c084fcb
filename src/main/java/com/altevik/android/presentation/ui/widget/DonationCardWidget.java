/*
 * Renders one donation card with a title, a formatted description, the amount as a row of digit
 * cells and a formatted date. bind fills the views, and setOffer stores the string that is handed
 * to the public offerListener when the click bound in initViews fires.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altevik.android.R;

import unnamed.ViewClickBinder;

public class DonationCardWidget extends FrameLayout {

    // ##################################################
    // Interface
    // ##################################################
    public interface OfferClickListener {

        /**
         * Receives the offer string last passed to setOffer, or null if none was set.
         */
        void onOfferClick(String offer);
    }

    // ##################################################
    // Views
    // ##################################################
    private DonationTextView amountView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView dateView;

    // ##################################################
    // Listeners
    // ##################################################
    public OfferClickListener offerListener;

    // ##################################################
    // Variables
    // ##################################################
    private String offer;

    // ##################################################
    // Constructor
    // ##################################################
    public DonationCardWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    // ##################################################
    // Initialize
    // ##################################################
    private void initViews(Context context, AttributeSet attributeSet) {
        inflate(context, R.layout.layout_donation_card, this);
        // Lets children draw past this layout's bounds.
        setClipChildren(false);

        amountView = findViewById(R.id.dtv_sum);
        findViewById(R.id.ll_details);
        titleView = findViewById(R.id.tv_title);
        descriptionView = findViewById(R.id.tv_description);
        dateView = findViewById(R.id.tv_datetime);

        ViewClickBinder.bindClick(getRootView(), this::onCardClicked);
    }

    // ##################################################
    // Callbacks
    // ##################################################
    private void onCardClicked(View view) {
        // offerListener is called without a check, so it has to be assigned before a click
        // arrives.
        offerListener.onOfferClick(offer);
    }

    // ##################################################
    // Public API
    // ##################################################
    public void bind(String title, String donationAmount, int remains, int total, int fishCount, String donationDate) {
        titleView.setText(title);
        // donationAmount is the format pattern, and remains and total fill it in order. A pattern
        // of %d of %d with 3 and 10 gives 3 of 10.
        descriptionView.setText(String.format(donationAmount, remains, total));
        // fishCount is shown one digit per cell by DonationTextView.
        amountView.setContent(fishCount);
        // The date string is placed into the charity_donate_datetime resource pattern.
        dateView.setText(String.format(getContext().getString(R.string.charity_donate_datetime), donationDate));
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }
}

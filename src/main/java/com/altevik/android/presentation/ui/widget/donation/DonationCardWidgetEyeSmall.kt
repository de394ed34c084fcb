/*
 * A custom card that inflates a small donation layout into itself and looks up its text views
 * once. A debounced click on the card hands the section type and extra data last passed to
 * setOffer to the listener. Set both through the setters before clicks matter. Until then, a click
 * either does nothing or passes nulls.
 */
package com.altevik.android.presentation.ui.widget.donation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.altevik.android.R
import com.altevik.android.presentation.util.ViewUtil

class DonationCardWidgetEyeSmall @JvmOverloads constructor(context: Context,
                                                                              attrs: AttributeSet? = null,
                                                                              defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private var donationCardWidgetListener: DonationCardWidgetListener? = null
    private var tvTitle: TextView? = null
    private var tvDescription: TextView? = null
    private var dtvSum: DonationTextViewEyeSmall? = null

    private var sectionExtraData: String? = null
    private var sectionType: String? = null

    init {
        inflateView(context)
    }

    private fun inflateView(context: Context) {
        View.inflate(context, R.layout.layout_donation_card_eye_small, this)
        // Lets child views draw past the card's bounds rather than being clipped.
        clipChildren = false

        tvTitle = findViewById(R.id.tvTitle)
        tvDescription = findViewById(R.id.tvDescription)
        dtvSum = findViewById(R.id.dtvSum)

        // The whole card opens the charity details
        with(ViewUtil) {
            // During construction the card has no parent yet, so rootView resolves to the card
            // itself. The listener and section values are read when the click happens, so later
            // setter calls still take effect.
            rootView.clickWithDebounce {
                donationCardWidgetListener?.onCharityDetailsClick(sectionType, sectionExtraData)
            }
        }
    }

    fun setDonationCardWidgetListener(donationCardWidgetListener: DonationCardWidgetListener?) {
        this.donationCardWidgetListener = donationCardWidgetListener
    }

    /**
     * Only stores the values for the click handler; nothing shown on screen changes here.
     */
    fun setOffer(sectionType: String?, sectionExtraData: String?) {
        this.sectionType = sectionType
        this.sectionExtraData = sectionExtraData
    }
}

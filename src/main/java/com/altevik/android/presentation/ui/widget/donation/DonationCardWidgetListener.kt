package com.altevik.android.presentation.ui.widget.donation

/**
 * Told when a donation card is tapped: the section's type and extra data go to the charity
 * details.
 */
fun interface DonationCardWidgetListener {
    fun onCharityDetailsClick(sectionType: String?, sectionExtraData: String?)
}

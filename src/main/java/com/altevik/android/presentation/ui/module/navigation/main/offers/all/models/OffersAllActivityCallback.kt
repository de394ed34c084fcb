package com.altevik.android.presentation.ui.module.navigation.main.offers.all.models

import com.altevik.android.presentation.view_model.offer.OfferViewModel

/**
 * Lets the all-offers screen hand back navigation, a tapped offer and a filter request to its
 * host.
 */
interface OffersAllActivityCallback {
    fun onBackClick()
    fun onOfferClicked(offer: OfferViewModel)
    fun onFilterClick()
}

/*
 * Screen actions the host implements; two of them receive the current UI state to act on.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.models

interface PromoCodeDetailsActivityCallback {
    fun onBackClick()
    fun onOpenSite(state: PromoCodeDetailsUiState)
    fun onCopyClick(state: PromoCodeDetailsUiState)
    fun notEnoughPoints()
    fun goToBoughtPromoCodes()
}

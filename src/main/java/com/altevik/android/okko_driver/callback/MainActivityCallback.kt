/*
 * Declares what a host activity does for its screens. It sets the status bar and top insets and
 * shows transactions, cards, coupons and Toka charging views. It also handles item clicks and
 * scans, plus account, logout, password and back-to-Fishka actions.
 */
package com.altevik.android.okko_driver.callback

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.TokaFiscalUiModel

interface MainActivityCallback {
    fun onDarkStatusBar(dark: Boolean)

    fun onShowTransactions()

    fun changeTopSystemInsets(fill: Boolean)
    fun onShowCards()
    fun onCardClicked(card: CardUiModel)
    /**
     * Scan handlers take the same UI model as the click handlers, so callers pass the selected
     * item itself.
     */
    fun onCardScanClicked(card: CardUiModel)
    fun onShowCoupons()
    fun onCouponClicked(coupon: FuelCouponUiModel)
    fun onCouponScanClicked(coupon: FuelCouponUiModel)
    fun onShowTokaChargingSuccess(fiscal: TokaFiscalUiModel)
    fun onShowTokaChargingProcess()
    fun onLogoutClick()
    fun onLogoutConfirmed()
    fun onChangePassword()
    fun onBackToFishkaConfirmed()
    fun onBackToFishkaCanceled()
    fun onChoseAccountDialog()
    fun onAddAccountClick()
}

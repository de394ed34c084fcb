/*
 * Defines what the payment-flow screens ask of their host activity: going back, reading the scan
 * result, and moving between the type, card, coupon, payment-process and check screens;
 * PaymentActivity carries out each call as a navigation step or by finishing.
 */
package com.altevik.android.okko_driver.ui.payment

import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam
import com.altevik.android.okko_driver.ui.payment.fragment.total_check.TotalCheckPaymentCallBack

interface ActivityCallback: TotalCheckPaymentCallBack {
    fun backFromCardCoupon()

    fun backFromTypePressed()

    /**
     * May return null, in which case PaymentActivity also finishes itself.
     */
    fun getScanResult(): ScanResultViewModel?

    override fun onMainScreen()

    fun onOpenCheck(check: Check)

    fun onPayProcessWithCardStarted(param: PaymentCardParam)

    fun onPayProcessWithCouponStarted(param: PaymentCouponParam)

    fun onPayWithCardClick(scanResult: ScanResultViewModel, companyName: String, card: CardUiModel)

    fun onPayWithCouponClick(
        scanResult: ScanResultViewModel,
        companyName: String,
        coupons: List<FuelCouponUiModel>
    )
}

/*
 * Runs one fuel purchase and turns its receipt into a display model. setParams picks the card or
 * coupon input and hands a flat argument set to buyProduct, which calls the interactor with an
 * observer and with updateRefuelState as a callback. The interactor moves refuelState and the
 * progress value through that callback, and a successful Fiscal becomes a Check in checkState.
 * Each outcome also logs its own analytics event. Fiscal.toCheck and fuelName map the response
 * fields to display text.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.payment

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor
import com.altevik.android.domain.model_kt.driver_payment.Fiscal
import com.altevik.android.okko_driver.analytics.Error
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.Observer
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.maper.mlToLitres
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.PaymentCardParam
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam
import com.altevik.android.okko_driver.ui.util.formatDate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Exposes purchase stage and receipt as read-only flows; only setParams starts work.
 */
class PaymentProcessViewModel(
    private val interactor: OkkoDriverPaymentInteractor,
) : BaseViewModel() {
    private val _lineProgressState = MutableStateFlow(0f)
    private val lineProgressState = _lineProgressState.asStateFlow()
    /**
     * Starts at PAYMENT before any call reaches the interactor.
     */
    private val _refuelState = MutableStateFlow(RefuelState.PAYMENT)
    val refuelState = _refuelState.asStateFlow()
    /**
     * Stays null until onNext delivers a Fiscal, so a null value means no receipt yet.
     */
    private val _checkState = MutableStateFlow<Check?>(null)
    val checkState = _checkState.asStateFlow()

    /**
     * Passed to the interactor by reference, so the stage and its progress are always written
     * together.
     */
    private fun updateRefuelState(state: RefuelState, progress: Float) {
        _refuelState.value = state
        _lineProgressState.value = progress
    }

    private fun buyProduct(
        articleCode: FuelCardType,
        price: Int,
        token: String,
        amount: Int,
        quantity: Int,
        cardAlias: String?,
        cardType: String?,
        coupons: List<FuelCouponUiModel>?,
        paymentType: String,
    ) {
        // Card orders pass null coupons, which stays null here rather than becoming an empty list.
        val paymentCoupons = coupons?.map {
            Triple(it.smartVistaCardType, it.cardAlias, it.nominal)
        }
        interactor.buyProductPrk(
            articleCode.name,
            price,
            amount,
            quantity,
            token,
            cardAlias,
            cardType,
            paymentCoupons,
            paymentType,
            object : Observer<Fiscal>(this) {
                override fun onNext(fiscal: Fiscal) {
                    super.onNext(fiscal)
                    analytics.success(Success.PAY_SUCCESS)
                    _checkState.value = fiscal.toCheck(paymentType)
                }

                override fun onApiError(exception: ApiException) {
                    // The fail event is attached before super.onApiError so the base handler
                    // already sees the tag.
                    exception?.extraData2 = Fail.PAY_FAIL.event
                    super.onApiError(exception)
                    analytics.fail(Fail.PAY_FAIL)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    analytics.error(Error.PAY_ERROR)
                }
            },
            ::updateRefuelState,
        )
    }

    private fun createOrderByCard(cardPaymentParam: PaymentCardParam) {
        buyProduct(
            cardPaymentParam.scanResult.fuel.fuelType,
            cardPaymentParam.scanResult.fuel.price,
            cardPaymentParam.scanResult.token,
            cardPaymentParam.amount,
            cardPaymentParam.quantity,
            cardPaymentParam.card.cardAlias,
            cardPaymentParam.card.smartVistaCardType,
            null,
            cardPaymentParam.paymentType,
        )
    }

    private fun createOrderByCoupons(couponsPaymentParam: PaymentCouponParam) {
        // Sums coupon nominals; an empty coupon list gives 0 and so a quantity of 0. Example:
        // nominals 50000 and 30000 give 80000.
        val amountKopecks = couponsPaymentParam.coupons.sumOf { it.nominal }
        // Int arithmetic with truncating division: 80000 × price 5000 / 1000 = 400000.
        val quantity = (amountKopecks * couponsPaymentParam.scanResult.fuel.price) / 1000
        buyProduct(
            couponsPaymentParam.scanResult.fuel.fuelType,
            couponsPaymentParam.scanResult.fuel.price,
            couponsPaymentParam.scanResult.token,
            quantity,
            amountKopecks,
            null,
            null,
            couponsPaymentParam.coupons,
            "COUPONS_PREPAID",
        )
    }

    /**
     * Disposes the interactor along with the view model, since it was given an observer bound to
     * this instance.
     */
    override fun onCleared() {
        super.onCleared()
        interactor.dispose()
    }

    /**
     * The return inside apply exits setParams, so a card param wins and coupons are ignored. If
     * both are null, nothing is ordered.
     */
    fun setParams(cardPaymentParam: PaymentCardParam?, couponsPaymentParam: PaymentCouponParam?) {
        cardPaymentParam?.apply {
            createOrderByCard(this)
            return
        }
        couponsPaymentParam?.apply {
            createOrderByCoupons(this)
        }
    }
}

/**
 * fuelCost and ordererQuantity are set only when returnedQuantity is present. An empty or null
 * crossSales list leaves crossSaleToken null.
 */
fun Fiscal.toCheck(paymentType: String) = Check(
    fuelName = articleCode.fuelName(),
    orderedLitres = orderedQuantity.mlToLitres(),
    actualLitres = returnedQuantity?.let { actualQuantity.mlToLitres() },
    returnedLitres = returnedQuantity?.mlToLitres(),
    date = formatDate(timestamp, "dd.MM.yyyy   HH:mm"),
    returnedQuantity = returnedQuantity,
    paymentType = paymentType,
    rrn = paymentPay?.rrn,
    approvalCode = paymentPay?.approvalCode,
    crossSaleToken = paymentPay?.crossSales?.firstOrNull()?.serviceToken,
)

/**
 * Maps an article code to its display name; any code not listed gives an empty string, so the
 * Check shows no fuel name.
 */
private fun String.fuelName() = when (this) {
    "PULLS100" -> "PULLS 100"
    "DIESEL_EURO" -> "\u0414\u041f \u0404\u0432\u0440\u043e"
    "DIESEL_PULLS" -> "Pulls Diesel"
    "ADD_BLUE" -> "\u0410dBlue"
    "GAS" -> "\u0413\u0410\u0417"
    "PULLS95" -> "Pulls 95"
    "EURO95" -> "\u0410-95 \u0404\u0432\u0440\u043e"
    else -> ""
}

/*
 * Holds state and one-off actions for the coupon payment screen. setData must run before pay,
 * because pay reads the lateinit param. UI state is exposed as a StateFlow, while navigation
 * actions go through a Channel exposed as a flow, so each action reaches one collector. Every user
 * method logs an analytics click first.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon

import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.FuelCouponUiModel
import com.altevik.android.okko_driver.ui.model.ScanResultViewModel
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponAction
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponParam
import com.altevik.android.okko_driver.ui.payment.fragment.coupon.model.PaymentCouponState
import com.altevik.android.okko_driver.ui.payment.fragment.payment.PaymentProcessFragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentCouponViewModel : BaseViewModel() {
  private val _uiState = MutableStateFlow(PaymentCouponState())
  val uiState: StateFlow<PaymentCouponState> = _uiState.asStateFlow()
  private val _action = Channel<PaymentCouponAction>()
  val action: Flow<PaymentCouponAction> = _action.receiveAsFlow()
  private lateinit var param: PaymentCouponParam

  fun pay() {
    analytics.click(Click.PAY_TALONY_PAYMENT_PAYCLICK)
    PaymentProcessFragment.setBUTTON_CLICKED(true)
    val scanResult: ScanResultViewModel = param.scanResult
    // The coupons come from the current UI state, not from param, so they carry the selection
    // flags that setData cleared.
    val coupons: List<FuelCouponUiModel> = uiState.value.coupons
    // trySend never suspends; with the default rendezvous Channel, the action is dropped if no
    // collector is waiting at that moment.
    _action.trySend(
      PaymentCouponAction.ProcessPay(
        scanResult = scanResult,
        coupons = coupons,
      )
    )
  }

  fun apply() {
    analytics.click(Click.PAY_TALONY_PAYMENT_CONFIRMCLICK)
    // Apply only leaves confirmation mode and sends no action.
    _uiState.value = uiState.value.copy(isConfirmationMode = false)
  }

  fun cancel() {
    analytics.click(Click.PAY_TALONY_PAYMENT_ARROWBACK_CLICK)
    _action.trySend(PaymentCouponAction.Cancel)
  }

  fun setData(data: PaymentCouponParam) {
    param = data
    // copy keeps the fields not named here, such as isConfirmationMode.
    _uiState.value = uiState.value.copy(
      companyName = data.companyName,
      scanResult = param.scanResult,
      coupons = data.coupons.map { it.copy(selected = false) },
    )
  }
}

package com.altevik.android.okko_driver.ui.cashbox.fragment.payment

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor
import com.altevik.android.domain.model_kt.driver_payment.CashBoxPayment
import com.altevik.android.domain.model_kt.driver_payment.Fiscal
import com.altevik.android.okko_driver.analytics.Error
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.Observer
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.payment.fragment.card.model.CashBoxPaymentCardParam

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CashBoxPaymentProcessViewModel(
    private val interactor: OkkoDriverPaymentInteractor
) : BaseViewModel() {

    private val _lineProgressState = MutableStateFlow(0f)
    private val lineProgressState: StateFlow<Float> = _lineProgressState.asStateFlow()

    /**
     * Starts at PAYMENT so the screen has a title and image before the interactor reports its
     * first stage.
     */
    private val _refuelState: MutableStateFlow<RefuelState> = MutableStateFlow(RefuelState.PAYMENT)
    val refuelState: StateFlow<RefuelState> = _refuelState.asStateFlow()

    private val _checkState: MutableStateFlow<Check?> = MutableStateFlow(null)
    val checkState: StateFlow<Check?> = _checkState.asStateFlow()

    /**
     * Releases the interactor's running work when the ViewModel is destroyed, so callbacks no
     * longer reach this state.
     */
    override fun onCleared() {
        super.onCleared()
        interactor.dispose()
    }

    /**
     * If the card lacks an alias or card type, no request is made and the screen stays in PAYMENT.
     */
    fun setParams(cardPaymentParam: CashBoxPaymentCardParam) {
        val model: CashBoxPayment? = cashBoxPayment(cardPaymentParam)
        model?.let { paymentPay(model) }
    }

    /**
     * Запрос на fiscal
     */
    private fun paymentPay(model: CashBoxPayment) {
        interactor.buyProductCashBox(
            model,
            object : Observer<Fiscal>(this@CashBoxPaymentProcessViewModel) {
                override fun onNext(result: Fiscal) {
                    super.onNext(result)
                    analytics.success(Success.PAY_SUCCESS)
                    // Check data is published only on a successful fiscal result. Failures leave
                    // checkState null.
                    _checkState.value = result.toCheck(model.paymentType)
                }

                override fun onApiError(exception: ApiException) {
                    // Tagged before super so the base handler already sees the failure event on
                    // the exception.
                    exception?.extraData2 = Fail.PAY_FAIL.event
                    super.onApiError(exception)
                    analytics.fail(Fail.PAY_FAIL)
                }

                override fun onError(error: Throwable) {
                    super.onError(error)
                    analytics.error(Error.PAY_ERROR)
                }
            }
        ) { state, lineProgress ->
            _refuelState.value = state
            _lineProgressState.value = lineProgress
        }
    }
}

/*
 * Holds a payment check and, on request, fetches its full receipt, exposing both plus a progress
 * flag as state flows for the UI. setData must run first, because loadTotalCheck reads
 * approvalCode and rrn from the stored check and calls the interactor only when both are present.
 * The observer callbacks clear the progress flag. On success they publish the mapped receipt
 * model; on an API error only a fail analytics event is added.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.check

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.Check
import com.altevik.android.okko_driver.ui.model.TotalCheckUiModel
import com.altevik.android.okko_driver.ui.util.toTotalCheckUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentCheckViewModel(private val okkoInteractor: OkkoDriverPaymentInteractor) :
    BaseViewModel() {

    /**
     * Null until setData is called; loadTotalCheck treats a null check like missing codes and
     * sends no request.
     */
    private val _checkState = MutableStateFlow<Check?>(null)
    val checkState: StateFlow<Check?> = _checkState.asStateFlow()

    /**
     * Stays null until a receipt request succeeds, so observers can tell a not-yet-loaded receipt
     * from a loaded one.
     */
    private val _totalCheckState = MutableStateFlow<TotalCheckUiModel?>(null)
    val totalCheckState: StateFlow<TotalCheckUiModel?> = _totalCheckState.asStateFlow()

    fun loadTotalCheck() {
        analytics.click(Click.PAY_INVOICE_SHOW_CHECK_CLICK)
        _progressState.value = true

        val approvalCode = _checkState.value?.approvalCode
        val rrn = _checkState.value?.rrn

        // Both values are needed for the request; if either is null, no call is made and neither
        // callback runs.
        if (approvalCode != null && rrn != null) {
            okkoInteractor.getTotalCheck(approvalCode, rrn, object :
                SingleObserver<TotalCheckDomainModel>(this) {
                public override fun onSuccess(model: TotalCheckDomainModel) {
                    super.onSuccess(model)
                    analytics.success(Success.PAYMENT_CHECK_SUCCESS)
                    _progressState.value = false
                    _totalCheckState.value = model.toTotalCheckUiModel(false)
                }

                public override fun onApiError(exception: ApiException) {
                    // The receipt state is left untouched here, so a receipt loaded earlier stays
                    // published after a later failure.
                    super.onApiError(exception)

                    analytics.fail(Fail.PAYMENT_CHECK_FAIL)
                    _progressState.value = false
                }
            })
        }
    }

    fun setData(check: Check) {
        _checkState.value = check
    }
}

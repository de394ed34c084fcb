/*
 * Holds the details state for the screen as a nullable StateFlow and sends one-off actions through
 * a channel read as a Flow. setData must run first: every other state change goes through
 * it?.copy, so while the state is null each update does nothing. Cross-sale transactions start a
 * basket load at once. showReceipt sets isProgressing and picks the cross-sale or fuel check
 * request, and each success or error callback clears the flag again.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.details

import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor
import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor
import com.altevik.android.domain.model_kt.driver.TotalCheckCrossSaleDomainModel
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel
import com.altevik.android.domain.model_kt.driver_cross_sale.BasketCrossSale
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.Transaction
import com.altevik.android.okko_driver.ui.model.maper.toFiscalResponseUi
import com.altevik.android.okko_driver.ui.transactions.fragment.details.model.DetailsAction
import com.altevik.android.okko_driver.ui.transactions.fragment.details.model.TransactionsDetailsState
import com.altevik.android.okko_driver.ui.util.toTotalCheckUiModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class TransactionsDetailsViewModel(
    private val okkoInteractor: OkkoDriverPaymentInteractor,
    private val crossSaleInteractor: OkkoDriverCrossSaleInteractor
): BaseViewModel() {

    /**
     * Null means no transaction has been set yet; the screen renders nothing in that case.
     */
    private val _uiState = MutableStateFlow<TransactionsDetailsState?>(null)
    val uiState: StateFlow<TransactionsDetailsState?> = _uiState.asStateFlow()

    /**
     * Receipt results are sent here rather than stored in state, and receiveAsFlow hands each
     * value to just one collector.
     */
    private val _actions = Channel<DetailsAction>()
    val actions: Flow<DetailsAction> = _actions.receiveAsFlow()

    /**
     * Turns the spinner on, then stores the fetched basket on success; an error only clears the
     * spinner and leaves basket unchanged.
     */
    private fun getCrossSaleBasket(transactionId: String) {
        _uiState.update { it?.copy(isProgressing = true) }
        crossSaleInteractor.getCrossSaleBasket(transactionId, singleObserver = object : SingleObserver<BasketCrossSale>(this){
            override fun onSuccess(basket: BasketCrossSale) {
                super.onSuccess(basket)
                _uiState.update { it?.copy(isProgressing = false, basket = basket) }
            }

            override fun onError(exception: Throwable) {
                super.onError(exception)
                _uiState.update { it?.copy(isProgressing = false) }
            }
        })
    }

    /**
     * Requests the cross-sale check by approval code and rrn. A receipt action is sent only when
     * the mapped response exists and has items; otherwise the spinner is cleared and nothing is
     * shown.
     */
    private fun showCrossSaleCheck(details: Transaction){
        okkoInteractor.getCrossSaleTotalCheck(
            approvalCode = details.approvalCode,
            rrn = details.rrn,
            singleObserver = object : SingleObserver<TotalCheckCrossSaleDomainModel>(this) {
                override fun onSuccess(result: TotalCheckCrossSaleDomainModel) {
                    super.onSuccess(result)

                    _uiState.update { it?.copy(isProgressing = false) }

                    val fiscalResponseUi = result.toFiscalResponseUi()
                    if (fiscalResponseUi != null && !fiscalResponseUi.items.isNullOrEmpty()) {
                        _actions.trySend(DetailsAction.ShowCrossSaleReceipt(fiscalResponseUi))
                    }
                }

                override fun onError(exception: Throwable) {
                    super.onError(exception)
                    _uiState.update { it?.copy(isProgressing = false) }
                }
            }
        )
    }

    /**
     * Requests the fuel check, logs success or failure to analytics, and maps the result with the
     * reversal flag before sending ShowFuelReceipt.
     */
    private fun showFuelTotalCheck(details: Transaction, reversal: Boolean){
        okkoInteractor.getTotalCheck(
            approvalCode = details.approvalCode,
            rrn = details.rrn,
            singleObserver = object : SingleObserver<TotalCheckDomainModel>(this) {
                override fun onSuccess(result: TotalCheckDomainModel) {
                    super.onSuccess(result)
                    analytics.success(Success.TRN_CHECK_SUCCESS)
                    _uiState.update { it?.copy(isProgressing = false) }
                    _actions.trySend(DetailsAction.ShowFuelReceipt(result.toTotalCheckUiModel(reversal)))
                }

                override fun onError(exception: Throwable) {
                    super.onError(exception)
                    analytics.fail(Fail.TRN_CHECK_FAIL)
                    _uiState.update { it?.copy(isProgressing = false) }
                }
            }
        )
    }

    /**
     * Replaces the whole state, so any earlier basket or progress flag is dropped before a new
     * basket load starts.
     */
    fun setData(data: Transaction){
        // inject data to state
        _uiState.value = TransactionsDetailsState(detailsTransactionDetails = data)
        // get basket
        if(data.isCrossSale)
            getCrossSaleBasket(data.transactionId)
    }

    /**
     * Logs the click and turns on the spinner, then picks the request by fuelType; UNKNOWN is
     * treated as a cross-sale check and every other type as a fuel check.
     */
    fun showReceipt(reversal: Boolean) {
        analytics.click(Click.TRN_DETAILS_SHOW_CHECK_CLICK)
        _uiState.update { it?.copy(isProgressing = true) }
        uiState.value?.detailsTransactionDetails?.let { details ->
            if(details.fuelType == FuelCardType.UNKNOWN) showCrossSaleCheck(details)
            else showFuelTotalCheck(details, reversal)
            // Returning here keeps the spinner on until the request's callback clears it.
            return
        }

        // Reached only when the state holds no transaction, which undoes the progress flag set
        // above.
        _uiState.update { it?.copy(isProgressing = false) }
    }

}

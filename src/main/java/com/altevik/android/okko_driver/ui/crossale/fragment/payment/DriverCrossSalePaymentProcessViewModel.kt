/*
 * Turns the driver's cross-sale selection and chosen card into a purchase request, sends it
 * through the interactor, and publishes a fiscal receipt when a transaction comes back.
 * paymentProcess builds the request with crossSaleByProductDomain and subscribes an Observer; each
 * emitted transaction rewrites receipt, while an API error only records a failure event. Screens
 * read refuelState and receipt as read-only state flows. The interactor is disposed in onCleared,
 * so no payment call should be started after the view model is cleared.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.payment

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.enums.RefuelState
import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleByProductDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.CrossSaleTransactionDomain
import com.altevik.android.domain.model_kt.driver_cross_sale.ItemDomain
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.Observer
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.CrossSaleFiscalUiModel
import com.altevik.android.okko_driver.ui.model.SelectedCrossSaleItems
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DriverCrossSalePaymentProcessViewModel(
    private val interactor: OkkoDriverCrossSaleInteractor,
) :
    BaseViewModel() {

    private val _refuelState: MutableStateFlow<RefuelState> =
        MutableStateFlow(RefuelState.PAYMENT)

    val refuelState = _refuelState.asStateFlow()

    /**
     * Stays null until a transaction arrives; each later transaction replaces the previous
     * receipt.
     */
    private val _receipt: MutableStateFlow<CrossSaleFiscalUiModel?> =
        MutableStateFlow(null)

    val receipt = _receipt.asStateFlow()

    override fun onCleared() {
        super.onCleared()
        interactor.dispose()
    }

    /**
     * Items with a count of zero or less are dropped, so a selection of A×2 and B×0 sends one
     * ItemDomain for A with quantity 2, and an all-zero selection sends an empty item list.
     */
    private fun crossSaleByProductDomain(
        chose: SelectedCrossSaleItems,
        card: CardUiModel
    ): CrossSaleByProductDomain {
        val cross = CrossSaleByProductDomain(
            itemList = chose.selectedItems.filter { it.count > 0 }.map {
                ItemDomain(
                    articleCode = it.articleCode,
                    price = it.price,
                    quantity = it.count
                )
            },
            cardAlias = card.cardAlias,
            cardType = card.smartVistaCardType
        )
        return cross
    }

    fun paymentProcess(
        chose: SelectedCrossSaleItems,
        card: CardUiModel,
        event: String?
    ) {
        interactor.byProducts(
            crossSaleByProductDomain(chose, card),
            object : Observer<CrossSaleTransactionDomain>(this) {
                // The receipt uses the same count > 0 filter as the request, so it lists exactly
                // the items that were sent for payment.
                override fun onNext(payment: CrossSaleTransactionDomain) {
                    super.onNext(payment)
                    // filter copies the selection, so later edits to it do not alter this receipt.
                    _receipt.value = CrossSaleFiscalUiModel(
                        chose.selectedItems.filter { it.count > 0 },
                        payment.rrn,
                        payment.approvalCode,
                        payment.aquier,
                        payment.reconciliationDate
                    )
                    // A null event is logged as an empty string, so the analytics map always
                    // carries the event key.
                    analytics.success(Success.CROSS_PAYMENT_SUCCESS, hashMapOf("event" to (event ?: "")))
                }

                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    // The failure event uses the same empty-string fallback as the success path.
                    analytics.fail(Fail.CROSS_PAYMENT_FAIL, hashMapOf("event" to (event ?: "")))
                }
            })
    }

}

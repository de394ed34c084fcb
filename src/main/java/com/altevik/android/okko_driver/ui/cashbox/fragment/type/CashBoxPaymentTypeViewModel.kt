/*
 * Holds the state for choosing a payment card: the current driver, the usable cards, a briefly
 * held auto-selected card and the scan result. subscribeToCurrentDriver starts collecting driver
 * updates, and each update raises the progress flag and requests cards from the interactor. The
 * answer arrives in GetCardsObserver, which keeps only cards that are active, match the scanned
 * fuel type and have a balance. It then publishes the list, auto-selects a lone card, or reports
 * an error when no card remains. initScanResult should run before cards arrive, because the
 * filters read the scan result's fuel type at that moment.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.type

import androidx.lifecycle.viewModelScope
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardType
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.FuelCardType
import com.altevik.android.okko_driver.ui.model.ScanParseResultModel
import com.altevik.android.okko_driver.ui.model.maper.toCardUiModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class CashBoxPaymentTypeViewModel(
    val interactor: OkkoDriverInteractor
) : BaseViewModel() {

    private val _selectedDriverState = MutableStateFlow<DriverModel?>(null)
    val selectedDriverState: StateFlow<DriverModel?> = _selectedDriverState.asStateFlow()

    private val _cardsState = MutableStateFlow<List<CardUiModel>>(listOf())
    val cardsState: StateFlow<List<CardUiModel>> = _cardsState.asStateFlow()

    private val _cardState = MutableStateFlow<CardUiModel?>(null)
    val cardState: StateFlow<CardUiModel?> = _cardState.asStateFlow()

    private val _scanResult = MutableStateFlow<ScanParseResultModel?>(null)
    val scanResult: StateFlow<ScanParseResultModel?> = _scanResult.asStateFlow()

    private fun getCards() {
        interactor.getCards(GetCardsObserver(this))
    }

    fun initScanResult(scanResult: ScanParseResultModel) {
        _scanResult.value = scanResult
    }

    fun subscribeToCurrentDriver() {
        // Collection runs on the IO dispatcher until viewModelScope is cancelled, and each emitted
        // driver triggers a fresh card request.
        viewModelScope.launch(Dispatchers.IO) {
            interactor.subscribeCurrentDriver().collect {
                _selectedDriverState.value = it
                // GetCardsObserver clears this flag on success or on an API error.
                _progressState.value = true
                getCards()
            }
        }
    }

    private class GetCardsObserver(
        private val viewModel: CashBoxPaymentTypeViewModel
    ) : SingleObserver<CardsDomainModel>(viewModel) {

        override fun onSuccess(cards: CardsDomainModel) {
            viewModel._progressState.value = false
            viewModel.analytics.success(Success.PAYMENT_CARDS_SUCCESS)
            // Both the mapping and the fuel filter read the scan fuel type; with no scan result it
            // is null, and every Litter card is dropped.
            val cardModels: List<CardUiModel> = cards.toCardUiModels(viewModel._scanResult.value?.fuelType)
                .asSequence()
                .filter { with(viewModel) { it.isActiveAndMatchesFuelType(viewModel.scanResult.value?.fuelType) } }
                .filter { with(viewModel) { it.hasAvailableBalance() } }
                .toList()
            when {
                cardModels.count() == 1 -> {
                    viewModel._cardsState.value = cardModels
                    // A single usable card is selected automatically, then the one-shot selection is cleared
                    viewModel.viewModelScope.launch {
                        // Waits one second before publishing the card, and the yield lets waiting
                        // coroutines run before the value is reset.
                        delay(1000)
                        viewModel._cardState.value = cardModels.first()
                        yield()
                        viewModel._cardState.value = null
                    }
                }
                cardModels.count() > 1 -> {
                    viewModel._cardsState.value = cardModels
                }
                else -> {
                    // An empty result clears any previous list and reports a get_cards
                    // ApiException through the base handler.
                    viewModel._cardsState.value = listOf()
                    super.onApiError(ApiException(
                    "get_cards",
                    "Немає карток для оплати",
                    -1,
                    "-1",
                    true,
                    ""
                ))
                }
            }
        }

        override fun onApiError(exception: ApiException) {
            super.onApiError(exception)
            viewModel.analytics.fail(Fail.PAYMENT_CARDS_FAIL)
            viewModel._progressState.value = false
        }
    }

    /**
     * Uah cards need a positive sum of kopeck balances: 150 and 0 give 150 and pass, while a null
     * list counts as 0 and fails. Litter cards pass unless the first part of litresBalanceText is
     * exactly "0", and a null text also passes.
     */
    private fun CardUiModel.hasAvailableBalance(): Boolean {
        return when (cardType) {
            is CardType.Uah -> (this.uahCardBalances?.sumOf { it.balanceKop } ?: 0L) > 0L
            is CardType.Litter -> {
                this.litresBalanceText?.first != "0"
            }
            else -> false
        }
    }

    /**
     * Inactive cards and other card types fail. Uah cards pass whatever the fuel, while Litter
     * cards need a non-null fuel type equal to the target, so a null target rejects them all.
     */
    private fun CardUiModel.isActiveAndMatchesFuelType(targetFuelType: FuelCardType?): Boolean {
        return if (this.active) {
            when (val cardTypeValue = this.cardType) {
                is CardType.Uah -> true
                is CardType.Litter -> {
                    val fuelType = cardTypeValue.fuelType
                    fuelType != null && fuelType == targetFuelType
                }
                else -> false
            }
        } else {
            false
        }
    }
}

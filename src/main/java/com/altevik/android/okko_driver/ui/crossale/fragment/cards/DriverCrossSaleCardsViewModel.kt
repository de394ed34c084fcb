/*
 * Supplies the cross-sale cards screen with three state flows: the current driver, the list of
 * active UAH cards, and a short-lived single-card value. subscribeToCurrentDriver mirrors the
 * interactor's driver stream into its flow. getUahCards turns the shared progress flag on and asks
 * for cards through a SingleObserver callback. On success it filters the cards and publishes them.
 * Success, API error and auth error each turn progress off again.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.cards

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
import com.altevik.android.okko_driver.ui.model.maper.toCardUiModels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class DriverCrossSaleCardsViewModel(
    private val interactor: OkkoDriverInteractor
) : BaseViewModel() {

    private val _selectedDriverState: MutableStateFlow<DriverModel?> =
        MutableStateFlow(value = null)
    val selectedDriverState: StateFlow<DriverModel?> = _selectedDriverState.asStateFlow()

    private val _cardsState: MutableStateFlow<List<CardUiModel>> = MutableStateFlow(value = emptyList())
    val cardsState: StateFlow<List<CardUiModel>> = _cardsState.asStateFlow()

    /**
     * Holds the only card for a moment and then goes back to null, so collectors can treat a
     * non-null value as a one-off signal rather than lasting state.
     */
    private val _singleCardsState: MutableStateFlow<CardUiModel?> =
        MutableStateFlow(value = null)
    val singleCardsState: StateFlow<CardUiModel?> = _singleCardsState.asStateFlow()

    /**
     * Each call launches one more collector on the IO dispatcher, and it runs until viewModelScope
     * is cancelled, so calling this twice gives two collectors writing the same flow.
     */
    fun subscribeToCurrentDriver() {
        viewModelScope.launch(Dispatchers.IO) {
            interactor.subscribeCurrentDriver().collect {
                _selectedDriverState.value = it
            }
        }
    }

    fun getUahCards() {
        _progressState.value = true
        interactor.getCards(object : SingleObserver<CardsDomainModel>(this) {
            override fun onSuccess(cardsModels: CardsDomainModel) {
                analytics.success(Success.CROSS_CARDS_SUCCESS)
                // Cards must be both UAH and active to stay. For example, three mapped cards where
                // two are UAH and one of those is inactive leave one card, which takes the
                // single-card branch.
                val cards = cardsModels.toCardUiModels()
                    .filter { it.cardType is CardType.Uah }
                    .filter { it.active }

                if (cards.isEmpty()) {
                    // No active UAH cards: the cards state is left unchanged
                } else if (cards.size == 1) {
                    _cardsState.value = cards
                    // Waits one second and then emits the lone card. yield lets collectors run
                    // before the value is reset to null.
                    viewModelScope.launch {
                        delay(timeMillis = 1000)
                        _singleCardsState.value = cards.first()
                        yield()
                        _singleCardsState.value = null
                    }
                } else {
                    _cardsState.value = cards
                }
                // Progress is turned off right away in every branch, without waiting for the
                // delayed single-card emission.
                _progressState.value = false
            }

            override fun onApiError(exception: ApiException) {
                analytics.fail(Fail.CROSS_CARDS_FAIL)
                _progressState.value = false
            }

            // Auth failures only clear progress and, unlike API errors, record no failure
            // analytics.
            override fun onAuthException(apiException: ApiException) {
                _progressState.value = false
            }
        })
    }
}

/*
 * Loads the driver's cards from the interactor, keeps only active TokaUah cards and publishes them
 * as a list for the screen to show. If there are no such cards it reports an error. If there is
 * exactly one, it also selects that card on its own after a one-second pause. A progress flag is
 * raised when loading starts and cleared by each result callback. A separate method mirrors the
 * current driver from the interactor's stream.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection

import androidx.lifecycle.viewModelScope
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.domain.model_kt.driver.DriverModel
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.Errors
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

class TokaCardSelectionViewModel(private val interactor: OkkoDriverInteractor) : BaseViewModel() {
    /**
     * Holds the latest driver from subscribeToCurrentDriver and is null until the first emission.
     */
    private val _selectedDriverState = MutableStateFlow<DriverModel?>(null)
    val selectedDriverState: StateFlow<DriverModel?> = _selectedDriverState.asStateFlow()

    private val _cardsState = MutableStateFlow<List<CardUiModel>>(emptyList())
    val cardsState: StateFlow<List<CardUiModel>> = _cardsState.asStateFlow()
    /**
     * Set only when exactly one active TokaUah card is found, one second after the list is
     * published; it stays null otherwise.
     */
    private val _singleCardsState = MutableStateFlow<CardUiModel?>(null)
    val singleCardsState: StateFlow<CardUiModel?> = _singleCardsState.asStateFlow()

    fun getTokaCards() {
        _progressState.value = true
        interactor.getCards(object : SingleObserver<CardsDomainModel>(this) {
            override fun onSuccess(cardsModels: CardsDomainModel) {
                analytics.success(Success.TOKA_CARDS_SUCCESS)
                // Filters by card type first and then by active flag; for example, four cards with
                // two TokaUah, one of them active, leave one card in cards.
                val tokaCardUah = cardsModels.toCardUiModels().filter { it.cardType is CardType.TokaUah }
                val cards = tokaCardUah.filter { it.active }
                when {
                    cards.isEmpty() -> {
                        // The cards list is not cleared here, so any earlier list stays published.
                        baseErrorMutableState.value = Errors.UnidentifiedError
                    }

                    cards.size == 1 -> {
                        _cardsState.value = cards
                        // The list is published before the delayed auto-selection. Launching in
                        // viewModelScope cancels the pending selection if the view model is
                        // cleared.
                        viewModelScope.launch {
                            delay(1000)
                            _singleCardsState.value = cards.first()
                        }
                    }

                    else -> {
                        _cardsState.value = cards
                    }
                }
                // Cleared at once, before the delayed single-card selection fires.
                _progressState.value = false
            }

            override fun onApiError(exception: ApiException) {
                analytics.fail(Fail.TOKA_CARDS_FAIL)
                _progressState.value = false
            }

            // Authorization failures only clear progress and log no analytics event.
            override fun onAuthException(apiException: ApiException) {
                _progressState.value = false
            }
        })
    }

    fun subscribeToCurrentDriver() {
        // Each call starts its own collector on the IO dispatcher. It runs until viewModelScope is
        // cancelled, and every emission overwrites the state.
        viewModelScope.launch(Dispatchers.IO) {
            interactor.subscribeCurrentDriver().collect {
                _selectedDriverState.value = it
            }
        }
    }
}

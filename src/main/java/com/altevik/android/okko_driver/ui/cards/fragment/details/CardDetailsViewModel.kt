/*
 * Holds the card shown on the details screen and disables it through the interactor. showCard
 * seeds cardState. onDisableCardConfirmed sets the inherited progress flag around the request and,
 * on completion, republishes the card with active set to false.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.details

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.observer.CompletableObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CardDetailsViewModel(
    private val interactor: OkkoDriverInteractor
) : BaseViewModel() {

    /**
     * Stays null until showCard runs; the screen renders no card for null.
     */
    private val _cardState = MutableStateFlow<CardUiModel?>(null)
    val cardState: StateFlow<CardUiModel?> = _cardState.asStateFlow()

    fun onDisableCardConfirmed(card: CardUiModel) {
        _progressState.value = true
        interactor.disableCard(
            card.cardAlias,
            object : CompletableObserver(this) {
                override fun onComplete() {
                    super.onComplete()
                    analytics.success(Success.MYCARD_DETAILS_DISABLE_SUCCESS)
                    _progressState.value = false
                    // Copies the current state value rather than the card argument; if the state
                    // is null, it stays null.
                    _cardState.value = _cardState.value?.copy(active = false)
                }

                // On an API error the state is left as it was, so the card stays active and the
                // disable panel is still offered.
                override fun onApiError(exception: ApiException) {
                    super.onApiError(exception)
                    analytics.fail(Fail.MYCARD_DETAILS_DISABLE_FAIL)
                    _progressState.value = false
                }

            }
        )
    }

    fun showCard(card: CardUiModel) {
        // A StateFlow skips values equal to its current one, so showing an equal card again emits
        // nothing.
        _cardState.value = card
    }
}

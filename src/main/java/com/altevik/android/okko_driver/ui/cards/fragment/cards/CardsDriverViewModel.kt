/*
 * Loads the driver's cards through the interactor, keeps the full mapped list in memory, and
 * publishes the part that matches the selected status, along with progress and forced-logout
 * flags. loadData and onRefresh both turn progress on and fetch. A successful fetch reapplies the
 * current status filter, so changing status later only re-filters the cached list.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.OkkoDriverInteractor
import com.altevik.android.domain.model_kt.driver.CardsDomainModel
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.okko_driver.enums.Status
import com.altevik.android.okko_driver.observer.SingleObserver
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import com.altevik.android.okko_driver.ui.model.CardUiModel
import com.altevik.android.okko_driver.ui.model.maper.toCardUiModels
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CardsDriverViewModel(
    private val interactor: OkkoDriverInteractor
) : BaseViewModel() {

    /**
     * Starts as ACTIVE, so the first result shows only active cards until another status is
     * chosen.
     */
    private val _cardsStatus = MutableStateFlow(Status.ACTIVE)
    val cardsStatus: StateFlow<Status> = _cardsStatus.asStateFlow()

    private val _cardsState = MutableStateFlow<List<CardUiModel>>(emptyList())
    val cardsState: StateFlow<List<CardUiModel>> = _cardsState.asStateFlow()

    private val _logoutState = MutableStateFlow(false)
    val logoutState: StateFlow<Boolean> = _logoutState.asStateFlow()

    /**
     * Unfiltered result of the last successful fetch; it stays empty, and so does the shown list,
     * until a fetch succeeds.
     */
    private var allCards = emptyList<CardUiModel>()

    private fun getCards() {
        interactor.getCards(object : SingleObserver<CardsDomainModel>(this) {
            override fun onSuccess(cards: CardsDomainModel) {
                analytics.success(Success.MYCARDS_SUCCESS)
                _progressState.value = false
                allCards = cards.toCardUiModels()
                onChangeCardsStatus(_cardsStatus.value)
            }

            override fun onApiError(exception: ApiException) {
                analytics.fail(Fail.MYCARDS_FAIL)
                // A 403 sets the logout flag, which the fragment turns into closing the activity
                // stack, and progress is left unchanged on this path. Other API errors go to the
                // inherited handler and then stop the progress indicator.
                if (exception?.httpCode == 403) {
                    _logoutState.value = true
                } else {
                    super.onApiError(exception)
                    _progressState.value = false
                }
            }
        })
    }

    fun loadData() {
        _progressState.value = true
        getCards()
    }

    /**
     * Example: with three cached cards, two of them active, ACTIVE shows two, NOT_ACTIVE shows one
     * and ALL shows three.
     */
    fun onChangeCardsStatus(status: Status) {
        _cardsStatus.value = status
        _cardsState.value = allCards.filter {
            when (status) {
                Status.ALL -> true
                Status.ACTIVE -> it.active
                Status.NOT_ACTIVE -> !it.active
            }
        }
    }

    fun onRefresh() {
        _progressState.value = true
        getCards()
    }



}

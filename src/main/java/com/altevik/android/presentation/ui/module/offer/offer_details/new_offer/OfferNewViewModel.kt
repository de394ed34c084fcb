/*
 * Holds the state of a new-offer details screen as three StateFlows: the offer, the Fishka card
 * number and whether the offer was activated. The card number is requested once, when the
 * ViewModel is created. The offer is loaded on demand through getOffer. activateThisOffer raises
 * the activated flag once the interactor reports completion. All three interactors are disposed
 * when the ViewModel is cleared.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.altevik.android.domain.interactor.FishkaCardInteractor
import com.altevik.android.domain.interactor.OffersInteractor
import com.altevik.android.domain.interactor.UserInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.model_kt.offer.Empty
import com.altevik.android.domain.model_kt.offer.OfferState
import com.altevik.android.domain.network.unwrap
import com.altevik.android.domain.usecase.OfferNewUseCase
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.observer.kt.CompletableObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OfferNewViewModel(
    application: Application,
    private val useCase: OfferNewUseCase,
    private val userInteractor: UserInteractor,
    private val offersInteractor: OffersInteractor,
    private val fishkaCardInteractor: FishkaCardInteractor
) : BaseViewModel(application) {

    /**
     * Keeps the running offer collection so that a later getOffer call or onJobCancel can cancel
     * it.
     */
    private var offerJob: Job? = null

    /**
     * Starts as Empty and changes only when a result unwraps to a non-null state.
     */
    private val _offer = MutableStateFlow<OfferState>(Empty)
    val offer: StateFlow<OfferState> = _offer.asStateFlow()

    /**
     * Stays an empty string until the card request reaches onSuccess.
     */
    private val _cardNumber = MutableStateFlow("")
    val cardNumber: StateFlow<String> = _cardNumber.asStateFlow()

    private val _activated = MutableStateFlow(false)
    val activated: StateFlow<Boolean> = _activated.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            fishkaCardInteractor.getFishkaCard(object : BasePresentationSingleObserver<FishkaCardModel>() {
                override fun onSuccess(fishkaCardModel: FishkaCardModel) {
                    _cardNumber.value = fishkaCardModel.number
                }
            })
        }
    }

    fun getOffer(offerId: String) {
        // Cancelling first keeps a single collection writing to _offer: calling getOffer with "a"
        // and then "b" leaves only results for "b".
        offerJob?.cancel()
        offerJob = viewModelScope.launch(Dispatchers.IO) {
            useCase.execute(offerId).collect {
                // Throws once the job is cancelled, so an emission that arrives after cancellation
                // cannot overwrite the offer.
                ensureActive()
                // Results that unwrap to null are skipped, and the last shown state is kept.
                it.unwrap()?.let {  offerState ->
                    _offer.value = offerState
                }
            }
        }
    }
    fun activateThisOffer(offerId: String?) {

        // A null offerId is passed to the interactor unchanged.
        offersInteractor.activateOffer(offerId, object : CompletableObserver(this){
            override fun onComplete() {
                super.onComplete()
                _activated.value = true
            }
        })
    }

    /**
     * Read from the interactor on every access, not cached.
     */
    val isUserWithPhone: Boolean
        get() = userInteractor.isUserWithPhone

    fun onJobCancel() {
        offerJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Each interactor is disposed after the base cleanup.
        userInteractor.dispose()
        offersInteractor.dispose()
        fishkaCardInteractor.dispose()

    }
}

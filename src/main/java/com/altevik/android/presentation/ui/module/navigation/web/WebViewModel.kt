/*
 * Holds the card number fetched through the interactor and exposes it as a read-only StateFlow.
 * Observers read cardNumber and then call alreadyRetrieved to reset it to empty. StateFlow skips a
 * value equal to its current one, so the reset lets a later fetch of the same number emit again.
 */
package com.altevik.android.presentation.ui.module.navigation.web

import android.app.Application

import com.altevik.android.domain.interactor.FishkaCardInteractor
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.presentation.observer.BasePresentationSingleObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WebViewModel(application: Application, private val fishkaCardInteractor: FishkaCardInteractor) :
    BaseViewModel(application) {
    private val _cardNumber = MutableStateFlow("")
    val cardNumber: StateFlow<String> = _cardNumber.asStateFlow()

    fun alreadyRetrieved() {
        _cardNumber.value = ""
    }

    fun getUserCard() {
        fishkaCardInteractor.getFishkaCard(object :
            BasePresentationSingleObserver<FishkaCardModel>() {
            // Only success writes the flow, and _cardNumber is private, so a failed fetch leaves
            // the current value in place.
            override fun onSuccess(fishkaCardModel: FishkaCardModel) {
                _cardNumber.value = fishkaCardModel.number
            }
        })
    }
}

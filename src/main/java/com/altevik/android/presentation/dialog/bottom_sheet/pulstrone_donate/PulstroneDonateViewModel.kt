/*
 * Runs a donation request through the charity interactor and reports the outcome as state flows
 * the UI can collect. makeDonation raises the inherited progress flag, and the observer lowers it
 * again on either completion or API error. Success sets donationState to true, while an API error
 * fills errorState with the exception's extraData and error pair.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate

import android.app.Application

import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.CharityInteractor
import com.altevik.android.presentation.observer.kt.CompletableObserver
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PulstroneDonateViewModel(application: Application, private val interactor: CharityInteractor) :
    BaseViewModel(application) {

    /**
     * Holds null until a donation completes; this class only ever sets it to true and never resets
     * it.
     */
    private val _donationState = MutableStateFlow<Boolean?>(null)
    val donationState: StateFlow<Boolean?> = _donationState.asStateFlow()

    private val _errorState = MutableStateFlow<Pair<String, String>?>(null)
    val errorState: StateFlow<Pair<String, String>?> = _errorState.asStateFlow()

    fun makeDonation(transactionId: String, anonymous: Boolean) {
        _progressState.value = true
        interactor.makePulstroneDonation(transactionId, anonymous, object : CompletableObserver(this) {
            override fun onApiError(exception: ApiException?) {
                super.onApiError(exception)
                _progressState.value = false
                // A null exception leaves errorState unchanged, so the UI sees only the progress
                // flag drop.
                exception?.let {
                    _errorState.value = it.extraData to it.error
                }
            }

            override fun onComplete() {
                _progressState.value = false
                _donationState.value = true
            }
        })
    }
}

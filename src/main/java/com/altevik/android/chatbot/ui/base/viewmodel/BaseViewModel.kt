/*
 * Holds one screen-level error in a state flow that starts at NoError. postError replaces the
 * current value and clearError resets it, so only the latest error is kept.
 */
package com.altevik.android.chatbot.ui.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.altevik.android.common.ui.error.Errors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    private val _baseErrorState = MutableStateFlow<Errors>(Errors.NoError)
    val baseErrorState: StateFlow<Errors> = _baseErrorState.asStateFlow()

    fun clearError() {
        _baseErrorState.value = Errors.NoError
    }

    fun postError(error: Errors) {
        _baseErrorState.value = error
    }
}

/*
 * Holds one shared error state for view models, starting at NoError. Errors posted directly, and
 * throwables passed to handleThrowable (which hands this view model to the handler as the
 * dispatcher), feed that state. coroutineErrorHandler is lateinit, so it must be assigned before
 * handleThrowable runs, or an UninitializedPropertyAccessException is thrown.
 */
package com.altevik.android.common.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.altevik.android.common.ui.error.CoroutineErrorHandler
import com.altevik.android.common.ui.error.ErrorDispatcher
import com.altevik.android.common.ui.error.Errors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base class for all ViewModels. Inherits AndroidViewModel.
 * Owns a CoroutineErrorHandler and dispatches errors via ErrorDispatcher.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application), ErrorDispatcher {

    /**
     * Collectors see only the latest error, and setting an equal value again is not re-emitted.
     */
    private val _baseErrorState: MutableStateFlow<Errors> = MutableStateFlow(Errors.NoError)
    val baseErrorState: StateFlow<Errors> = _baseErrorState.asStateFlow()

    fun clearError() {
        dispatchError(Errors.NoError)
    }

    override fun dispatchError(error: Errors) {
        _baseErrorState.value = error
    }

    fun handleThrowable(throwable: Throwable) {
        // Delegate to injected coroutine error handler
        coroutineErrorHandler.handle(throwable, this)
    }

    fun postError(error: Errors) { dispatchError(error) }

    lateinit var coroutineErrorHandler: CoroutineErrorHandler
}

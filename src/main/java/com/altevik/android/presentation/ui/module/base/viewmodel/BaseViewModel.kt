/*
 * Gives view models a shared one-shot error stream, a network-availability state and a progress
 * flag. The network state is seeded from NetworkStateUtils at construction and then kept current
 * by the listener registered in init and removed in onCleared. Errors go out through
 * sendErrorEvent or clearError, each launched in viewModelScope. executeIfNetworkPresent checks
 * the current network state before running work.
 */
package com.altevik.android.presentation.ui.module.base.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.common.ui.error.Errors.NoConnectionError
import com.altevik.android.common.ui.error.Errors.NoError
import com.altevik.android.domain.logger.FenronorLogger
import com.altevik.android.presentation.toolbox.util.network.NetworkState
import com.altevik.android.presentation.toolbox.util.network.NetworkStateUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class BaseViewModel(
    application: Application
) : AndroidViewModel(application), NetworkStateUtils.OnNetworkStateChangeListener {

    /**
     * Read only once, to seed _networkState; later changes reach only _networkState through
     * onNetworkStateChanged.
     */
    private var isNetworkAvailable = NetworkStateUtils.isNetworkAvailable()

    init {
        NetworkStateUtils.registerListener(this)
    }

    /**
     * Must be assigned before first use, or access throws UninitializedPropertyAccessException.
     */
    lateinit var fenronorLogger: FenronorLogger

    /**
     * There is no replay, so an error emitted while nothing collects is lost; the one extra slot
     * lets emit return without waiting on a slow collector.
     */
    private val baseErrorMutableState =
        MutableSharedFlow<Errors>(extraBufferCapacity = 1)
    val baseErrorState: SharedFlow<Errors> =
        baseErrorMutableState

    private val _networkState = MutableStateFlow(isNetworkAvailable)
    val networkState = _networkState.asStateFlow()

    val _progressState = MutableStateFlow(false)
    val progressState = _progressState.asStateFlow()

    override fun onNetworkStateChanged(newNetworkState: NetworkState) {
        _networkState.value = newNetworkState.isNetworkAvailable
    }

    override fun onCleared() {
        NetworkStateUtils.unregisterListener(this)
        super.onCleared()
    }

    fun sendErrorEvent(error: Errors) {
        viewModelScope.launch {
            baseErrorMutableState.emit(error)
        }
    }

    /**
     * Reads networkState.value at call time; when it is true the block runs synchronously on the
     * caller's thread, otherwise NoConnectionError is emitted.
     */
    fun executeIfNetworkPresent(block: () -> Unit): Unit =
        with(networkState.value) {
            if (this) {
                block()
                return
            } else sendErrorEvent(NoConnectionError)
        }

    fun clearError() {
        viewModelScope.launch {
            baseErrorMutableState.emit(NoError)
        }
    }
}

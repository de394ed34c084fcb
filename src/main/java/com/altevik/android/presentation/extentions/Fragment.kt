/*
 * Extension helpers that collect a flow and hand each value to a callback; the Fragment and
 * activity versions collect only while their lifecycle is at least STARTED.
 */
package com.altevik.android.presentation.extentions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun <T> Fragment.started(stateFlow: StateFlow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        // Each return to STARTED starts a fresh collection, so a StateFlow re-delivers its current
        // value after every restart; dropping below STARTED cancels this block and the collector
        // launched into it.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow
                .onEach { onEach(it) }
                .launchIn(this)
        }
    }
}

fun <T> Fragment.started(flow: Flow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow
                .onEach { onEach(it) }
                .launchIn(this)
        }
    }
}

fun <T> AppCompatActivity.started(flow: Flow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow
                .onEach { onEach(it) }
                .launchIn(this)
        }
    }
}

/**
 * No lifecycle gating here: collection lasts until viewModelScope is cancelled, and each call adds
 * another collector.
 */
fun <T> ViewModel.subscribe(stateFlow: StateFlow<T>, onEach: (T) -> Unit) {
    viewModelScope.launch {
        stateFlow
            .onEach { onEach(it) }
            .launchIn(this)
    }
}

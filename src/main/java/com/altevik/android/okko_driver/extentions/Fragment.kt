/*
 * Extensions that feed each value of a flow into a callback, launched in the fragment's
 * lifecycleScope. The started variants collect only while the fragment is at least STARTED,
 * cancelling on stop and relaunching on each return to STARTED; the subscribe variants collect
 * until the scope ends on destroy.
 */
package com.altevik.android.okko_driver.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun <T> Fragment.started(stateFlow: StateFlow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        // Each relaunch collects the StateFlow afresh, so onEach gets the current value again.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow
                .onEach {
                    onEach(it)
                }.launchIn(this)
        }
    }
}

fun <T> Fragment.subscribe(stateFlow: StateFlow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        // Values still reach onEach while the fragment is stopped.
        stateFlow
            .onEach {
                onEach(it)
            }.launchIn(this)
    }
}

fun <T> Fragment.started(flow: Flow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow
                .onEach {
                    onEach(it)
                }.launchIn(this)
        }
    }
}

fun <T> Fragment.subscribe(flow: Flow<T>, onEach: (T) -> Unit) {
    lifecycleScope.launch {
        flow
            .onEach {
                onEach(it)
            }.launchIn(this)
    }
}

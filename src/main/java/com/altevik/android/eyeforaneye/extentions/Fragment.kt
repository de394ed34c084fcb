/*
 * Two overloads collect a flow only while the fragment is at least STARTED, passing each value to
 * a callback; repeatOnLifecycle cancels collection on stop and restarts it on the next start.
 */
package com.altevik.android.eyeforaneye.extentions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Extension для безопасного collect + repeatOnLifecycle */
fun <T> Fragment.started(stateFlow: StateFlow<T>, onEach: (T) -> Unit) {
    // A StateFlow argument resolves here, as the more specific overload.
    lifecycleScope.launch {
        this@started.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.onEach { onEach(it) }.launchIn(this)
        }
    }
}

/** Extension для безопасного collect + repeatOnLifecycle */
fun <T> Fragment.started(stateFlow: SharedFlow<T>, onEach: (T) -> Unit) {
    // Uses the view lifecycle scope, so call only once the view exists; repeating still follows
    // the fragment's lifecycle.
    viewLifecycleOwner.lifecycleScope.launch {
        this@started.repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.onEach { onEach(it) }.launchIn(this)
        }
    }
}

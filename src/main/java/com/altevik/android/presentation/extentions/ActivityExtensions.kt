/*
 * Collects a StateFlow only while the activity is at least STARTED. repeatOnLifecycle cancels the
 * collection on stop and relaunches it on each restart, and the StateFlow then hands over its
 * current value again.
 */
package com.altevik.android.presentation.extentions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.started(
    stateFlow: StateFlow<T>,
    onEach: (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow
                .onEach(onEach)
                .launchIn(this)
        }
    }
}

/*
 * Lets an activity collect a StateFlow only while it is started, passing each value to a callback.
 */
package com.altevik.android.okko_driver.extentions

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
        // Collection is cancelled on stop and relaunched on start, so the StateFlow's current
        // value is delivered again after each restart.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            stateFlow.onEach {
                onEach(it)
            }.launchIn(this)
        }
    }
}

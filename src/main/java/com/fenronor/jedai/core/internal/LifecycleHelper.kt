package com.fenronor.jedai.core.internal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.LifecycleStateObserver

internal object LifecycleHelper {
    @JvmStatic
    fun createLifecycleObserver(
        onStart: () -> Unit,
        onStop: () -> Unit
    ): LifecycleObserver =
        createObserver(onStart, onStop)

    @JvmStatic
    fun onLifecycleEvent(
        onStart: () -> Unit,
        onStop: () -> Unit,
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) =
        dispatchLifecycleEvent(onStart, onStop, source, event)

    private fun createObserver(
        onStart: () -> Unit,
        onStop: () -> Unit
    ): LifecycleObserver =
        LifecycleStateObserver(onStart, onStop, 1)

    private fun dispatchLifecycleEvent(
        onStart: () -> Unit,
        onStop: () -> Unit,
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                onStart()
            }

            Lifecycle.Event.ON_STOP -> {
                onStop()
            }

            else -> {
            }
        }
    }
}

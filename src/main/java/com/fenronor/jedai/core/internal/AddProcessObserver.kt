/*
 * Adds the given observer to the lifecycle of the process-wide ProcessLifecycleOwner, so it
 * receives app-level lifecycle events.
 */
package com.fenronor.jedai.core.internal

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.addProcessObserver(observer: LifecycleObserver) {
    ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
}

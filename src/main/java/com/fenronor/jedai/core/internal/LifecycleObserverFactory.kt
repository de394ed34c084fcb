/*
 * Turns a pair of callbacks into a lifecycle observer and reports whether the current process
 * counts as foreground. observe hands the callbacks to createObserver, whose
 * LifecycleEventObserver forwards every event to handleEvent for dispatch. isInForeground works
 * separately, reading the process importance through ActivityManager. The JvmName annotation
 * exposes these functions to Java under the class name LifecycleObserverFactory.
 */
@file:JvmName("LifecycleObserverFactory")

package com.fenronor.jedai.core.internal

import android.app.ActivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

private fun createObserver(
    onForeground: () -> Unit,
    onBackground: () -> Unit
): LifecycleObserver {
    return LifecycleEventObserver { owner, event -> handleEvent(onForeground, onBackground, owner, event) }
}

// True when this process is in the foreground or visible to the user.
fun isInForeground(): Boolean {
    val info = ActivityManager.RunningAppProcessInfo()
    // getMyMemoryState fills the passed info object in place, so importance is read from it
    // afterwards.
    ActivityManager.getMyMemoryState(info)
    val importance = info.importance
    // Only these two importance levels count; any other level returns false.
    return importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
        importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}

/**
 * Creates a lifecycle observer that calls [onForeground] on ON_START and
 * [onBackground] on ON_STOP.
 */
fun observe(
    onForeground: () -> Unit,
    onBackground: () -> Unit
): LifecycleObserver {
    return createObserver(onForeground, onBackground)
}

private fun handleEvent(
    onForeground: () -> Unit,
    onBackground: () -> Unit,
    owner: LifecycleOwner,
    event: Lifecycle.Event
) {
    // Events other than ON_START and ON_STOP are ignored.
    when (event) {
        Lifecycle.Event.ON_START -> onForeground()
        Lifecycle.Event.ON_STOP -> onBackground()
        else -> return
    }
}

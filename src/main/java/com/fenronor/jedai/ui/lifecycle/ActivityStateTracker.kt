/*
 * Tracks whether any activity of the app is started by counting onStart and onStop calls per
 * activity class. A start adds the class and marks FOREGROUND. A class whose count reaches zero is
 * dropped, and an empty set means HIDDEN. Changes are pushed through ForegroundStateHolder, so a
 * concrete subclass must implement it.
 */
package com.fenronor.jedai.ui.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenronor.jedai.ui.notifications.ForegroundStateHolder

abstract class ActivityStateTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    var state: ForegroundState? = null
    @JvmField
    val activityClasses = LinkedHashSet<Class<out Activity>>()
    /**
     * The counts are kept per class, so with two started instances of one activity, stopping one
     * leaves 1 and the class stays listed.
     */
    private val startedCounts = HashMap<Class<out Activity>, Int>()

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    final override fun onActivityStarted(activity: Activity) {
        startedCounts[activity::class.java] = (startedCounts[activity::class.java] ?: 0) + 1
        updateState(activity)
    }

    final override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {
        val cls = activity::class.java
        // Defaulting to 1 turns a stop with no recorded start into 0, so the class is removed
        // instead of the count going negative.
        val remaining = (startedCounts[cls] ?: 1) - 1
        if (remaining > 0) {
            startedCounts[cls] = remaining
        } else {
            startedCounts.remove(cls)
            activityClasses.remove(cls)
        }
        val newState =
            if (activityClasses.isEmpty()) ForegroundState.HIDDEN else ForegroundState.FOREGROUND
        // Returning early when nothing changed means the holder only hears of real transitions.
        if (newState == state) return
        state = newState
        (this as ForegroundStateHolder).foregroundState = newState
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityDestroyed(activity: Activity) {}

    fun updateState(activity: Activity) {
        activity.toString()
        activityClasses.add(activity::class.java)
        val newState =
            if (activityClasses.isEmpty()) ForegroundState.HIDDEN else ForegroundState.FOREGROUND
        if (newState == state) return
        state = newState
        (this as ForegroundStateHolder).foregroundState = newState
    }
}

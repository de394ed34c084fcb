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

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    final override fun onActivityStarted(activity: Activity) {
        updateState(activity)
    }

    final override fun onActivityResumed(activity: Activity) {}

    final override fun onActivityPaused(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {
        activityClasses.remove(activity::class.java)
        val newState =
            if (activityClasses.isEmpty()) ForegroundState.HIDDEN else ForegroundState.FOREGROUND
        // The holder is only told of real transitions, not every start or stop.
        if (newState == state) return
        state = newState
        (this as ForegroundStateHolder).foregroundState = newState
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    final override fun onActivityDestroyed(activity: Activity) {}

    fun updateState(activity: Activity) {
        activity.toString()
        activityClasses.add(activity::class.java)
        // Right after an add the set is non-empty, so this is always FOREGROUND.
        val newState =
            if (activityClasses.isEmpty()) ForegroundState.HIDDEN else ForegroundState.FOREGROUND
        if (newState == state) return
        state = newState
        (this as ForegroundStateHolder).foregroundState = newState
    }
}

/*
 * Gates scheduled call tasks on the enabled flag of their task parameters.
 */
package com.fenronor.jedai.core.internal

internal abstract class CallTask(
    commTaskParams: Tasks,
    scheduler: TimerScheduler,
    taskType: TaskType
) : ScheduledTask(commTaskParams, scheduler, taskType) {

    final override fun isEnabled(): Boolean {
        prev = (cnt + 7) % 128
        val params = taskParams()
        // A taskParams() result that is not a Tasks makes this cast throw ClassCastException.
        val enabled = (params as Tasks).isTaskEnabled()
        cnt = (prev + 49) % 128
        return enabled
    }

    private companion object {

        private var prev = 0
        private var cnt = 1
    }
}

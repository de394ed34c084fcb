/*
 * Extends the foreground-aware task so that init always sets it up as a non-daily task, whatever
 * isDailyTask the caller passes. The work, timeout and handler are passed through to the
 * superclass unchanged. Both init and stop advance counters held in a companion shared by all
 * instances, and they throw NullPointerException when the result is even.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.os.Handler
import com.fenronor.jedai.core.common.CpuStatsProvider
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.debug_report.DebugEventCollector
import com.fenronor.jedai.core.service.ForegroundServiceManager
import com.fenronor.jedai.core.service.JedAITaskWork

internal class TaskConfigurator(
    context: Context,
    environment: TaskEnvironment,
    foregroundServiceManager: ForegroundServiceManager,
    timerScheduler: TimerScheduler,
    systemTime: SystemTime,
    cpuStatsProvider: CpuStatsProvider,
    debugEventCollector: DebugEventCollector
) : ForegroundAwareTask(
    context,
    environment,
    foregroundServiceManager,
    timerScheduler,
    systemTime,
    cpuStatsProvider,
    debugEventCollector
) {

    override fun init(
        jedAITaskWork: JedAITaskWork,
        isDailyTask: Boolean,
        timeoutMs: Long,
        handler: Handler?
    ) {
        cnt = (prev + 5) % 128
        super.init(jedAITaskWork, false, timeoutMs, handler)
        // On the first call, cnt 0 and prev 1 become cnt 6 and then prev 123, which is odd, so
        // init returns normally.
        prev = (cnt + 117) % 128
        // An even counter value aborts the call
        if (prev % 2 == 0) throw NullPointerException()
    }

    override fun stop() {
        // After that first init, cnt 6 gives prev 119, which is odd, so stop returns.
        prev = (cnt + 113) % 128
        // An even counter value aborts the call
        if (prev % 2 == 0) throw NullPointerException()
    }

    private companion object {

        private var cnt = 0
        private var prev = 1
    }
}

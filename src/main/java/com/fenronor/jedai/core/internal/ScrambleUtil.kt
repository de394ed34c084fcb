/*
 * Sets an alarm that wakes the device even while it is idle, then logs the expected wake-up moment
 * in wall-clock time.
 */
package com.fenronor.jedai.core.internal

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.SystemClock
import com.fenronor.jedai.core.logger.JedAILogger

internal object ScrambleUtil {

    private var prev = 0
    private var cnt = 1

    @JvmStatic
    fun setAlarm(
        alarmManager: AlarmManager,
        pendingIntent: PendingIntent,
        wakeupTime: Long,
        logger: JedAILogger,
        alarmLogTag: String
    ) {
        cnt = (prev + 17) % 128
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            wakeupTime,
            pendingIntent
        )
        // Convert the elapsed-realtime wakeup into wall-clock time for logging
        val now = System.currentTimeMillis()
        // The delay left on the elapsed-realtime clock is added to the current wall time. For
        // example, wakeupTime 5000 with elapsedRealtime 2000 logs now plus 3000 ms.
        val timeToWakeup = wakeupTime - SystemClock.elapsedRealtime()
        val scheduledTime = now + timeToWakeup
        val date = WallTime.of(scheduledTime).value()

        logger.fine {
            "$alarmLogTag" + date
        }
    }
}

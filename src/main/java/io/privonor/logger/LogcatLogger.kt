package io.privonor.logger

import android.util.Log
import io.privonor.logger.JoeLogger.LogItem

/** Adds a [io.privonor.logger.JoeLogger.Listener] that also forwards the same to the debug log stream(e.g. adb) of the
 *  Android device.
 *
 * @param logcatTag Tag to be used by Logcat to prefix the logs sent.
 * @param predicate filter to log only the items for which the predicate is true.
 */
fun JoeLogger.withLogCatLogging(logcatTag: String, predicate: (LogItem) -> Boolean = { true }) {
    addListener { logItem ->
        if (predicate(logItem)) {
            // Empty tags and log data are left out of the message
            val message = "${
                logItem.tags.takeIf { it.isNotEmpty() }
                    ?.joinToString(", ", "[", "] ", transform = { it.fullLabel }).orEmpty()
            }${logItem.message} ${logItem.logData.takeIf { it.isNotEmpty() }?.toString().orEmpty()}"
            val throwable = logItem.throwable
            when (logItem.level) {
                // Log.wtf reports at Android's "what a terrible failure" severity.
                LogLevel.CRITICAL -> Log.wtf(logcatTag, message, throwable)
                LogLevel.ERROR -> Log.e(logcatTag, message, throwable)
                LogLevel.WARN -> Log.w(logcatTag, message, throwable)
                LogLevel.INFO -> Log.i(logcatTag, message, throwable)
                LogLevel.DEBUG -> Log.d(logcatTag, message, throwable)
                LogLevel.TRACE -> Log.v(logcatTag, message, throwable)
                else -> {}
            }
        }
    }
}

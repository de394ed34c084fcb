/*
 * Joins the logcat and file logger interfaces in one object. Each call is forwarded, with the same
 * arguments, to whichever injected logger owns that method. Vararg arguments are re-spread with *,
 * so the target gets them as separate values rather than as one array.
 */
package com.altevik.android.data.logger

import com.altevik.android.domain.logging.FileLogger
import com.altevik.android.domain.logging.LogcatLogger

public class AppLoggerImpl(
    private val logcatLogger: LogcatLogger,
    private val fileLogger: FileLogger
) : LogcatLogger, FileLogger {

    override fun d(tag: String, message: String, vararg args: Any?) {
        logcatLogger.d(tag, message, *args)
    }

    override fun e(tag: String, t: Throwable) {
        logcatLogger.e(tag, t)
    }

    override fun e(tag: String, t: Throwable, message: String, vararg args: Any?) {
        logcatLogger.e(tag, t, message, *args)
    }

    override fun i(tag: String, message: String, vararg args: Any?) {
        logcatLogger.i(tag, message, *args)
    }

    override fun tag(tag: String) {
        logcatLogger.tag(tag)
    }

    override fun writeToFile(message: String) {
        fileLogger.writeToFile(message)
    }
}

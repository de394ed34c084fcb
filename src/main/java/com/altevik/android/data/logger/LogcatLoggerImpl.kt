package com.altevik.android.data.logger

import com.altevik.android.domain.logging.LogcatLogger
import timber.log.Timber

/**
 * Sends each call to logcat through Timber, under the tag it is given.
 */
public class LogcatLoggerImpl : LogcatLogger {

    override fun i(tag: String, message: String, vararg args: Any?) {
        Timber.tag(tag).i(message, *args)
    }

    override fun d(tag: String, message: String, vararg args: Any?) {
        Timber.tag(tag).d(message, *args)
    }

    override fun e(tag: String, t: Throwable, message: String, vararg args: Any?) {
        Timber.tag(tag).e(t, message, *args)
    }

    override fun e(tag: String, t: Throwable) {
        Timber.tag(tag).e(t)
    }

    override fun tag(tag: String) {
        Timber.tag(tag)
    }
}

/*
 * Sends each message to logcat under the tag FILE_LOGGER, then hands a time-stamped copy to
 * Writer, which appends it to the rotating log files.
 */
package com.altevik.android.data.logger

import com.altevik.android.domain.logging.FileLogger
import com.altevik.android.domain.logging.LogcatLogger
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

public class FileLoggerImpl(
    private val logger: LogcatLogger,
    private val writer: Writer
) : FileLogger {

    private fun date(): String {
        val current = LocalDateTime.now()

        return current.format(DateTimeFormatter.ofPattern(DATE_FORMAT))
    }

    private fun time(): String {
        val current = LocalDateTime.now()

        return current.format(DateTimeFormatter.ofPattern(TIME_FORMAT))
    }

    /**
     * Each entry starts with two newlines and an HH:mm:ss stamp from the local clock, and has no
     * date, e.g. "\n\n09:05:31  -  started".
     */
    override fun writeToFile(message: String) {
        logger.d("FILE_LOGGER", message)

        val text = "\n\n${time()}  -  $message"

        writer.writeToLog(text)
    }

    public companion object {
        const val DATE_FORMAT: String = "yyyy-MM-dd"

        const val TIME_FORMAT: String = "HH:mm:ss"

        const val LOG: String = "log"
    }
}

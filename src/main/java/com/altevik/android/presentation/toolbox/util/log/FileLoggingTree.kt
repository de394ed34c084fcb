/*
 * Redirects Timber logging into rolling log files through SLF4J and Logback. Construction resets
 * the Logback context and attaches a size-and-time rolling file appender, in text or HTML form, to
 * the root logger at DEBUG level. After that, each Timber call becomes an SLF4J call chosen by
 * priority. Text and HTML logs use separate directories under the app files dir, and getLogFiles
 * lists both together.
 */
package com.altevik.android.presentation.toolbox.util.log

import android.content.Context
import android.util.Log
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.html.HTMLLayout
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.encoder.LayoutWrappingEncoder
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeAndTimeBasedFNATP
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import java.io.File
import java.nio.charset.StandardCharsets
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import timber.log.Timber

class FileLoggingTree(context: Context, html: Boolean) : Timber.DebugTree() {
    companion object {
        private val LOGGER: Logger = LoggerFactory.getLogger(FileLoggingTree::class.java)

        /**
         * Merges files from both the txt and html directories, treating a missing or unlistable
         * directory as empty, and sorts them newest modification first.
         */
        @JvmStatic
        fun getLogFiles(context: Context): List<File> = ((File(getLogFilesPath(context, false)).listFiles()?.toList()
            ?: listOf()) + (File(
            getLogFilesPath(context, true)
        )
            .listFiles()?.toList() ?: listOf())).sortedByDescending {
            it.lastModified()
        }

        fun getLogFilesPath(context: Context, html: Boolean): String {
            return context.filesDir.toString() + if (html) "/logs/html" else "/logs/txt"
        }
    }

    init {
        val dir = getLogFilesPath(context, html)
        val loggerContext = LoggerFactory.getILoggerFactory() as? LoggerContext
        // Resetting detaches previously configured appenders, so a second instance replaces the
        // first one's file output. If the factory is not Logback, loggerContext is null.
        loggerContext?.reset()
        // Starts a new indexed file within the same day once the current one reaches 1 MB.
        val timeBasedFileNamingAndTriggeringPolicy = SizeAndTimeBasedFNATP<ILoggingEvent>()
        timeBasedFileNamingAndTriggeringPolicy.setContext(loggerContext)
        timeBasedFileNamingAndTriggeringPolicy.setMaxFileSize(FileSize.valueOf("1mb"))

        val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>()
        rollingPolicy.setContext(loggerContext)
        // %d inserts the yyyy-MM-dd date and %i the index within that day, so files roll from
        // index 0 to 1 and upward after each 1 MB.
        rollingPolicy.fileNamePattern =
            dir + "/fishka-log.%d{yyyy-MM-dd}.%i" + if (html) ".html" else ".txt"
        // Keeps at most 30 days of history and 3 MB in total, deleting older archives, including a
        // cleanup at startup.
        rollingPolicy.maxHistory = 30
        rollingPolicy.setTotalSizeCap(FileSize.valueOf("3mb"))
        rollingPolicy.isCleanHistoryOnStart = true
        rollingPolicy.timeBasedFileNamingAndTriggeringPolicy =
            timeBasedFileNamingAndTriggeringPolicy

        // The HTML layout gets its pattern and is started before being wrapped. The text encoder
        // writes UTF-8 lines of time, padded level and message.
        val encoder: LayoutWrappingEncoder<ILoggingEvent>
        if (html) {
            val layout = HTMLLayout()
            layout.context = loggerContext
            layout.pattern = "%d{HH:mm:ss.SSS}%level%msg"
            layout.start()
            encoder = LayoutWrappingEncoder()
            encoder.layout = layout
        } else {
            val patternEncoder = PatternLayoutEncoder()
            encoder = patternEncoder
            patternEncoder.charset = StandardCharsets.UTF_8
            patternEncoder.pattern = "%d{HH:mm:ss.SSS} %-5level - %msg%n"
        }

        encoder.context = loggerContext
        encoder.start()

        val rollingFileAppender = RollingFileAppender<ILoggingEvent>()
        rollingFileAppender.setContext(loggerContext)
        rollingFileAppender.encoder = encoder
        rollingFileAppender.rollingPolicy = rollingPolicy
        // The policy is linked to its parent appender and started before the appender, which uses
        // the started policy when it starts.
        rollingPolicy.setParent(rollingFileAppender)
        rollingPolicy.start()
        rollingFileAppender.start()

        val logger: Logger = LoggerFactory.getLogger(Logger.ROOT_LOGGER_NAME)
        // The level and appender apply only when SLF4J is bound to Logback classic; otherwise
        // nothing reaches the files.
        if (logger is ch.qos.logback.classic.Logger) {
            logger.setLevel(Level.DEBUG)
            logger.addAppender(rollingFileAppender)
        }
    }

    /**
     * VERBOSE is dropped, and other unmatched priorities such as ASSERT fall through the when
     * without logging. The throwable is never written, and a null tag prints as "null: message".
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE) {
            return
        }
        val formatMessage = "$tag: $message"
        when (priority) {
            Log.DEBUG -> LOGGER.debug(formatMessage)
            Log.INFO -> LOGGER.info(formatMessage)
            Log.WARN -> LOGGER.warn(formatMessage)
            Log.ERROR -> LOGGER.error(formatMessage)
        }
    }
}

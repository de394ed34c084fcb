/*
 * Wraps a java.util.logging Logger so that callers can log at SEVERE through FINEST, and
 * registered listeners receive each record as a level plus formatted text. Instances are cached by
 * name through getLogger, so every lookup of one name shares the same logger and listener list.
 * addListener attaches one private handler when the first listener arrives, and removeListener
 * detaches it when the last one leaves. Lambda overloads build the message inside a try block; if
 * building or logging throws, they log the exception's message at SEVERE instead of passing the
 * exception on.
 */
package com.fenronor.jedai.core.logger

import androidx.annotation.Keep
import com.fenronor.jedai.common.JedAILogsListener
import com.fenronor.jedai.core.internal.LogFormatter
import com.fenronor.jedai.core.internal.LoggerRegistry
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * A class that implements logging of JedAILogger.
 * You can provide a listener {@link JedAILogsListener} to grab the logs
 *
 * @param name name of the underlying java.util.logging logger
 */
class JedAILogger(name: String) {

    private val logger: Logger = Logger.getLogger(name)
    /**
     * Keeps listeners in the order they were added; a listener added twice is stored twice and
     * needs two removals.
     */
    private val listeners = ArrayList<JedAILogsListener>()

    // Forwards every published record to a snapshot of the registered listeners
    private val handler: Handler = object : Handler() {
        override fun close() {
        }

        override fun flush() {
        }

        override fun publish(record: LogRecord?) {
            if (record != null) {
                // Loops over a copy, so a listener may add or remove listeners inside onLog
                // without disturbing this loop.
                for (listener in ArrayList(listeners)) {
                    // formatter here is the handler's own formatter, set in init, so the delivered
                    // text comes from LogFormatter.
                    listener.onLog(record.level, formatter.formatMessage(record))
                }
            }
        }
    }

    init {
        // Must run before any listener is added, because publish formats every record through this
        // formatter.
        handler.formatter = LogFormatter()
    }

    @Keep
    companion object {

        private const val XOR_KEY = -1400621672049396899L

        @Keep
        @JvmStatic
        fun getLogger(name: String): JedAILogger {
            // Creates and stores the shared registry on first use; later calls reuse that
            // instance.
            val registry = LoggerRegistry.instance ?: LoggerRegistry().also { LoggerRegistry.instance = it }
            // Returns the instance already stored for this name, creating and storing one only on
            // the first request.
            return registry.loggers.getOrPut(name) { JedAILogger(name) }
        }

        @Keep
        @JvmStatic
        fun getLogger(aClass: Class<*>): JedAILogger {
            // Uses the fully qualified class name, so two classes with the same simple name in
            // different packages get separate loggers.
            return getLogger(aClass.name)
        }

        @Keep
        @JvmStatic
        fun getIntegrationLogger(): JedAILogger {
            // The integration logger name is stored encoded
            return getLogger(decode("", 26309).intern())
        }

        /**
         * Each character is XORed with key times its index, widened to Long, XORed with XOR_KEY,
         * and cut back to a 16-bit char; the output is as long as the input.
         */
        private fun decode(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val result = CharArray(chars.size)
            for (i in chars.indices) {
                result[i] = ((chars[i].code xor (key * i)).toLong() xor XOR_KEY).toInt().toChar()
            }
            return String(result)
        }
    }

    fun disableParentHandlers() {
        logger.useParentHandlers = false
    }

    fun addListener(listener: JedAILogsListener) {
        // Attaches the handler only when the list goes from empty to non-empty, so it is never
        // registered twice on the logger.
        if (listeners.isEmpty()) {
            logger.addHandler(handler)
        }
        listeners.add(listener)
    }

    fun removeListener(listener: JedAILogsListener) {
        listeners.remove(listener)
        // Detaches the handler once no listener remains; removing an unknown listener from an
        // empty list still reaches this call.
        if (listeners.isEmpty()) {
            logger.removeHandler(handler)
        }
    }

    fun setLevel(level: Level) {
        logger.level = level
    }

    fun error(log: () -> String) {
        // The lambda runs before the logger checks the level, so the message is built even when
        // SEVERE is filtered out, and its failures land in the catch.
        try {
            logger.log(Level.SEVERE, log.invoke())
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun warning(log: () -> String) {
        try {
            logger.log(Level.WARNING, log.invoke())
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun info(log: () -> String, vararg params: Any?) {
        try {
            // The vararg array becomes the record's parameters, which the formatter may substitute
            // into the message.
            logger.log(Level.INFO, log.invoke(), params)
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun info(log: () -> String) {
        try {
            logger.log(Level.INFO, log.invoke())
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun error(log: () -> String, vararg params: Any?) {
        try {
            logger.log(Level.SEVERE, log.invoke(), params)
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun finest(log: () -> String) {
        try {
            logger.log(Level.FINEST, log.invoke())
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun fine(log: () -> String) {
        try {
            logger.log(Level.FINE, log.invoke())
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun finer(log: () -> String) {
        try {
            logger.log(Level.FINER, log.invoke())
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun finer(log: () -> String, vararg params: Any?) {
        try {
            logger.log(Level.FINER, log.invoke(), params)
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun fine(log: () -> String, vararg params: Any?) {
        try {
            logger.log(Level.FINE, log.invoke(), params)
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun finest(log: () -> String, vararg params: Any?) {
        try {
            logger.log(Level.FINEST, log.invoke(), params)
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun fine(log: String, vararg params: Any?) {
        // Unlike the lambda overloads, the String overloads have no try block, so a failure inside
        // the logger reaches the caller.
        logger.log(Level.FINE, log, params)
    }

    fun warning(log: () -> String, vararg params: Any?) {
        try {
            logger.log(Level.WARNING, log.invoke(), params)
        } catch (e: Throwable) {
            logThrowable(e)
        }
    }

    fun finer(log: String, vararg params: Any?) {
        logger.log(Level.FINER, log, params)
    }

    fun warning(log: String, vararg params: Any?) {
        logger.log(Level.WARNING, log, params)
    }

    fun info(log: String) {
        logger.log(Level.INFO, log)
    }

    fun info(log: String, vararg params: Any?) {
        logger.log(Level.INFO, log, params)
    }

    fun fine(log: String) {
        logger.log(Level.FINE, log)
    }

    fun error(log: String, vararg params: Any?) {
        logger.log(Level.SEVERE, log, params)
    }

    fun error(e: Throwable, log: String, vararg params: Any?) {
        val level = Level.SEVERE
        if (logger.isLoggable(level)) {
            // A hand-built record carries both the throwable and the parameters, since Logger's
            // convenience overloads accept only one of them.
            val record = LogRecord(level, log)
            record.thrown = e
            record.parameters = params
            // Logger.log(record) does not fill in the source name, so it is set here to match
            // records produced by the level-based calls.
            record.loggerName = logger.name
            logger.log(record)
        }
    }

    fun error(e: Throwable, log: () -> String) {
        // The lambda runs with no try block and even when SEVERE is not loggable, so any exception
        // it throws reaches the caller.
        error(e, log.invoke())
    }

    fun finer(log: String) {
        logger.log(Level.FINER, log)
    }

    fun finest(log: String) {
        logger.log(Level.FINEST, log)
    }

    fun finest(log: String, vararg params: Any?) {
        logger.log(Level.FINEST, log, params)
    }

    fun warning(log: String) {
        logger.log(Level.WARNING, log)
    }

    private fun logThrowable(e: Throwable) {
        // Only the message is logged, not the stack trace; a Throwable with a null message is
        // logged as the text "null".
        logger.log(Level.SEVERE, "${e.message}")
    }
}

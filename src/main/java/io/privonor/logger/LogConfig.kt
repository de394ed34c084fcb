package io.privonor.logger

/**
 * Logs caught [Exception] from [block] to the logger in this config.
 * The tag set in LogConfig is appended for each log, together with [tags]
 * Returns null if it throws an exception, otherwise returns result from [block]
 *
 * @param ignoredErrors errors that should be ignored and not reported
 * @param tags - log tags to use
 * @param block code that could throw an [Exception]
 * @return result from [block] or null if it throws an exception
 */
inline fun <T> LogConfig?.withErrorReporting(
    ignoredErrors: List<Class<out Exception>> = listOf(),
    vararg tags: LogTag,
    block: () -> T
) : T? {

    // Only Exception is caught, so an Error from block still propagates. When this config or its
    // logger is null, nothing is logged but null is still returned, which a caller cannot tell
    // apart from a block that returned null.
    return try {
        block()
    } catch (e: Exception) {
        // This config's logTag is added after the caller's tags.
        this?.logger?.also { logger ->
            logErrorIfNotIgnored(
                logger,
                e,
                ignoredErrors,
                tags = arrayOf(*tags, logTag)
            )
        }
        null
    }
}

/**
 * Logs caught [Exception] from [block] to the logger in this config.
 * The tag set in LogConfig is appended for each log, together with [tags]
 * Returns [defaultReturn] if it throws an exception, otherwise returns result from [block]
 *
 * @param defaultReturn value to return when exceptions occurs
 * @param ignoredErrors errors that should be ignored and not reported
 * @param tags - log tags to use
 * @param block code that could throw an [Exception]
 * @return result from [block] or [defaultReturn] if it throws an exception
 */
inline fun <T> LogConfig?.withErrorReporting(
    defaultReturn: T,
    ignoredErrors: List<Class<out Exception>> = listOf(),
    vararg tags: LogTag,
    block: () -> T
) : T {

    // defaultReturn is evaluated before block runs, even when block succeeds.
    return try {
        block()
    } catch (e: Exception) {
        // With no config or logger, the failure is not logged but defaultReturn is still returned.
        this?.logger?.also { logger ->
            logErrorIfNotIgnored(
                logger,
                e,
                ignoredErrors,
                tags = arrayOf(*tags, logTag)
            )
        }
        defaultReturn
    }
}

/**
 * Each of these returns null and logs nothing when the config or its logger is null.
 */
fun LogConfig?.info(message: String) = this?.logger?.Log(LogLevel.INFO, message)?.withTag(logTag)
fun LogConfig?.trace(message: String) = this?.logger?.Log(LogLevel.TRACE, message)?.withTag(logTag)
fun LogConfig?.error(message: String) = this?.logger?.Log(LogLevel.ERROR, message)?.withTag(logTag)
fun LogConfig?.warn(message: String) = this?.logger?.Log(LogLevel.WARN, message)?.withTag(logTag)
fun LogConfig?.debug(message: String) = this?.logger?.Log(LogLevel.DEBUG, message)?.withTag(logTag)
fun LogConfig?.critical(message: String) = this?.logger?.Log(LogLevel.CRITICAL, message)?.withTag(logTag)

/*
 * Builds a log line, as a () -> String, that shows a cached step count, its timestamp, and how
 * many minutes it lies from the requested timestamp.
 */
package com.fenronor.jedai.core.internal

import kotlin.math.abs

internal class CacheLogMessage(
    private val timestamp: Long,
    private val steps: Int,
    private val requested: Long
) : () -> String {

    /**
     * The absolute millisecond gap is divided by 60000, so a 90000 ms gap prints 1.5.
     */
    override fun invoke(): String =
        "getStepsFromCache - cachedTimestamp: [$timestamp], cachedSteps: [$steps]" +
            ", diff between called timestamp: [${abs(timestamp - requested) / 60000.0f} minutes] "
}

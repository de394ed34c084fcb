/*
 * Holds a StatsDataLoader and, when invoked, returns the result of
 * StatsDataLoader.loadIntervalData for it.
 */
package com.fenronor.jedai.core.internal

internal class IntervalDataInitializer(private val owner: StatsDataLoader) : () -> Any? {
    override fun invoke(): Any? = StatsDataLoader.loadIntervalData(owner)
}

/*
 * Holds a StatsDataLoader and, when invoked, returns the result of
 * StatsDataLoader.loadCountableData for it.
 */
package com.fenronor.jedai.core.internal

internal class CountableDataInitializer(private val owner: StatsDataLoader) : () -> Any? {
    override fun invoke(): Any? = StatsDataLoader.loadCountableData(owner)
}

package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange

/**
 * Converts an input of type [T] into [K].
 */
internal interface FusedWakeupBroadcastReceiver<T, K> {

    fun convert(input: T): K

    companion object {

        fun keyOf(stats: Stats): String {
            return buildKey(stats.name, stats.timeRange, stats.index1, stats.index2)
        }

        // The name followed by each non-null part, every part prefixed with a dot.
        fun buildKey(name: String, timeRange: TimeRange?, index1: String?, index2: String?): String {
            return "$name${timeRange?.value.toLabel()}${index1.toLabel()}${index2.toLabel()}"
        }

        private fun Any?.toLabel(): String {
            this?.let { return ".${toString()}" }
            return ""
        }
    }
}

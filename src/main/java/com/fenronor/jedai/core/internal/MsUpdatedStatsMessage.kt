/*
 * Holds the exclude list, the ignore-include flag and the include map of microsegment settings,
 * and renders all three as one labelled text line when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.config.JedAISDKConfig

internal class MsUpdatedStatsMessage(private val excludeMetrics: List<String>, private val ignoreInclude: Boolean, private val include: Map<String, JedAISDKConfig.FenronorDefaultConfig.Report.Microsegments.MS>) : () -> Any? {
    /**
     * The text is rebuilt on every call, so it reflects the current contents of the held list and
     * map.
     */
    override fun invoke() = "getMsUpdatedStats: exclude metrics: $excludeMetrics, ignore include: $ignoreInclude, include: $include"
}

/*
 * Builds a name-sorted list of custom segments. It gathers stat names from device stats, the
 * remote report include list and custom metrics, then drops reserved names. createMicroSegment
 * then reads each remaining name's current value as text, along with its type.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.segment

import com.fenronor.jedai.common.stats.DataType
import com.fenronor.jedai.common.stats.MicrosegmentGroup
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.core.api.JedAI
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroSegment
import com.fenronor.jedai.debugging.extended_screen.domain.model.SegmentType
import com.fenronor.jedai.extension.MsList

import java.util.Locale

class GetSegments(
    private val jedaiInternal: JedAIApiInternal
) {
    /**
     * A missing instance, missing stats or an unmatched metric type all fall to the else branch,
     * which gives an empty-valued STRING segment.
     */
    private fun createMicroSegment(name: String) : CustomMicroSegment {
        val data = JedAI.getInstance()?.getStats(name, null, null, null)
        return when (data?.metricType) {
            DataType.INTEGER -> CustomMicroSegment(name, data.integerValue.toString(), SegmentType.INTEGER)
            DataType.STRING -> CustomMicroSegment(name, data.stringValue.toString(), SegmentType.STRING)
            DataType.DECIMAL -> CustomMicroSegment(name, data.decimalValue.toString(), SegmentType.DECIMAL)
            else -> CustomMicroSegment(name, "", SegmentType.STRING)
        }
    }

    operator fun invoke(): List<CustomMicroSegment> {
        val customMicroSegments = mutableListOf<CustomMicroSegment>()

        val reservedStats = Stats.Type.entries.map { it.value }
        val reservedMicrosegmentGroups = MicrosegmentGroup.entries.map { it.value }
        val allReserved = reservedStats + reservedMicrosegmentGroups

        val deviceStats = jedaiInternal.allStats.toList()
        val deepMSList = MsList.deepMsList().toSet()

        val includedInReport = jedaiInternal.remoteConfig.fenronorDefaultConfig.report.microsegments.include.keys.distinct()
        val customMetrics = jedaiInternal.customMetrics.toList()

        // Names in the deep list are removed from the device stats, and then the report and custom
        // names are added. For example, device [a,b], deep [b], report [a,c] and no custom metrics
        // give [a,c].
        val allExtendedMs = ((deviceStats.minus(deepMSList)) + includedInReport + customMetrics).distinct()
        val onlyCustomMs = allExtendedMs.subtract(allReserved.toSet())

        onlyCustomMs.forEach {
            customMicroSegments.add(createMicroSegment(it))
        }

        // Lowercasing with Locale.ROOT makes the order case-insensitive and independent of the
        // device locale.
        return customMicroSegments.distinct().sortedBy { it.name.lowercase(Locale.ROOT) }
    }
}

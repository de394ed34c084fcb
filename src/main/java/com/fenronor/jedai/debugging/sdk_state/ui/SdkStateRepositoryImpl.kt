/*
 * Builds three SDK state sections from the API wrapper singleton and JedAIJema: capability names,
 * the JeMA feature set, and report tag lines with their percentages. fetchSdkState calls each
 * builder once per call, in that order, so each refresh reads values at that moment.
 */
package com.fenronor.jedai.debugging.sdk_state.ui

import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.debugging.sdk_state.model.SdkStateUiModel
import com.fenronor.jedai.jema.JedAIJema

class SdkStateRepositoryImpl : SdkStateRepository {
    /**
     * Obtained once when the repository is created and shared by all builders.
     */
    private val jedAIApiWrapperThreadSafe = JedAIApiWrapperThreadSafe.getInstance()
    private fun createCapabilities() = jedAIApiWrapperThreadSafe.jedAICapabilities.map {
        it.name
    }

    private fun createFeaturesSet() = JedAIJema.getFeatureSet()

    private fun createReportsUserId(): List<String> {
        // Holds exactly seven lines. keyToIndex runs from 0 to 6, and the last write does not
        // increment it, so adding a line also means growing the array.
        val entries = Array(7) { "" }
        var keyToIndex = 0

        jedAIApiWrapperThreadSafe.reportIDCreator.run {
            // Tags are looked up by string key on reportIDCreator, and the lines below reuse them,
            // so one tag can appear under several labels.
            val jemaCampaignsTag = getReportTag("8")
            val microSegmentsTag = getReportTag("6")
            val sdkStateTag = getReportTag("7")
            val configTag = getReportTag("2")

            val microSegmentsPct =
                jedAIApiWrapperThreadSafe.getReportPercentage(microSegmentsTag)
            val sdkStatePct =
                jedAIApiWrapperThreadSafe.getReportPercentage(sdkStateTag)

            // Each entry has two lines: the label with its tag, then PCT with the wrapper's
            // percentage for that tag.
            entries[keyToIndex++] =
                "JemaCampaigns: ${jemaCampaignsTag}\nPCT: ${jedAIApiWrapperThreadSafe.getReportPercentage(jemaCampaignsTag)}"
            entries[keyToIndex++] =
                "Microsegments: ${microSegmentsTag}\nPCT: $microSegmentsPct"
            // StatsSnapshot and Events print the microsegments tag and the percentage read once
            // above.
            entries[keyToIndex++] =
                "StatsSnapshot: ${microSegmentsTag}\nPCT: $microSegmentsPct"
            entries[keyToIndex++] =
                "Events: ${microSegmentsTag}\nPCT: $microSegmentsPct"
            entries[keyToIndex++] =
                "RemoteConfigService: ${configTag}\nPCT: ${
                    jedAIApiWrapperThreadSafe.getReportPercentage(
                        configTag
                    )
                }"
            // UsageData and SDK Enabled both show the SDK state tag and its percentage.
            entries[keyToIndex++] =
                "UsageData: ${sdkStateTag}\nPCT: $sdkStatePct"
            entries[keyToIndex] = "SDK Enabled ${sdkStateTag}\nPCT: $sdkStatePct"

        }
        return entries.toList()
    }

    override fun fetchSdkState() = listOf(
        SdkStateUiModel(
            title = "SDK Capabilities",
            values = createCapabilities()
        ),
        SdkStateUiModel(
            title = "JeMA Features",
            values = createFeaturesSet()
        ),
        SdkStateUiModel(
            title = "Report User ID",
            values = createReportsUserId()
        ),
    )
}

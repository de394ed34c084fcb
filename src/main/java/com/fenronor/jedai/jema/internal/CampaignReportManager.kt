/*
 * Maps the EventLogStore calls onto the CampaignReportFactory held by the inventory. A count
 * records a version, a plain event clears the campaign's report, and a value records an error.
 * Each call forces the lazy factory and casts it, so the inventory must hold a
 * CampaignReportFactory or the cast throws ClassCastException.
 */
package com.fenronor.jedai.jema.internal

import android.content.Context
import com.fenronor.jedai.common.appendExtensionToFilePath
import com.fenronor.jedai.common.appendSegmentToPath
import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.core.logger.JedAILogger

internal class CampaignReportManager(
    private val campaignScheduledReportsInventory: ScheduledReportsInventory,
    private val context: Context
) : EventLogStore {

    override fun logEventWithCount(campaignId: String, version: Int) {
        (campaignScheduledReportsInventory.reportFactory.value as CampaignReportFactory)
            .saveVersion(campaignId, version)
    }

    override fun logEvent(campaignId: String) {
        (campaignScheduledReportsInventory.reportFactory.value as CampaignReportFactory)
            .clearReport(campaignId)
    }

    private val logger: JedAILogger = JedAILogger.getLogger(
        "com.fenronor.jedai.jema.reports.JemaReportManager"
    )

    override fun logEventWithValue(campaignId: String, error: String) {
        logger.error { "Adding error message to campaign $campaignId: $error" }

        (campaignScheduledReportsInventory.reportFactory.value as CampaignReportFactory)
            .saveError(campaignId, error)

        // Besides the preference entry, each error is appended to a per-campaign file in filesDir
        // built from "campaign-<id>" with the "error" extension, so repeated errors accumulate
        // there.
        val path = context.filesDir.absolutePath
            .appendSegmentToPath("campaign-$campaignId")
            .appendExtensionToFilePath("error")
        // A failed file write is only logged; the error saved in preferences above stays in place.
        try {
            FileUtils.appendStringToFile(path, error)
        } catch (e: Exception) {
            val message = e.message
            logger.error { "Writing campaign error $error to storage at path: $path caused an exception: $message" }
        }
    }
}

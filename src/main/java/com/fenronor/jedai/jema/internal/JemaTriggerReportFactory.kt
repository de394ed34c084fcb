/*
 * Records trigger payloads as JSON lines in a historical report file and later turns that file
 * into an upload report. collect builds one line per payload, made of the metadata fields merged
 * with the payload under "JemaTrigger", and appends it. generate checks that the same file is
 * non-empty and wraps its path in a StreamReport aimed at the versioned historical endpoint. Both
 * methods reach the file through StreamReport.createHistoricalReportFile with the same reportId,
 * and that file is the only state they share.
 */
package com.fenronor.jedai.jema.internal

import android.content.Context
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.reporter.HistoricalReportDataCollector
import com.fenronor.jedai.core.reporter.IReportFactory
import com.fenronor.jedai.core.reporter.MetaDataGenerator
import com.fenronor.jedai.core.reporter.Report
import com.fenronor.jedai.core.reporter.StreamReport
import com.fenronor.jedai.jema.reports.JemaTriggerPayload
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement

class JemaTriggerReportFactory(
    private val context: Context,
    private val jedAIApiInternal: JedAIApiInternal,
    private val jemaUrlFactory: AppIdentity,
    private val metaDataGenerator: MetaDataGenerator
) : IReportFactory, HistoricalReportDataCollector<JemaTriggerPayload> {
    private val logger = JedAILogger.getLogger("com.fenronor.jedai.jema.reports.JemaTriggerReportFactory")
    /**
     * Doubles as the historical file name key, so collect and generate must keep using this same
     * value.
     */
    private val reportId = "JemaTriggerReportFactory"

    override fun getId(): String = reportId

    override fun collect(payload: JemaTriggerPayload) {
        try {
            val reportFile = StreamReport.createHistoricalReportFile(context, reportId)
            val reportLine = buildReportLine(payload)
            // The trailing newline keeps one JSON object per line in the file.
            reportFile.appendText("$reportLine\n")
        } catch (e: Throwable) {
            // Any failure, including a null isUseMSTag, is only logged, and that payload is
            // dropped.
            logger.error { "Failed to add JemaTrigger to file: ${e.message}" }
        }
    }

    private fun buildReportLine(payload: JemaTriggerPayload): String {
        // When the flag is set every line gets type "6"; otherwise the payload's own id is used.
        // The !! throws if the flag is unset.
        val reportType = if (jedAIApiInternal.isUseMSTag!!) "6" else payload.id
        val metaData = metaDataGenerator.generate(reportType, 4)
        return buildJsonObject {
            // Metadata fields are copied first at the top level, and the payload goes under its
            // own key after them.
            val metaDataJson = Json.Default.encodeToJsonElement(metaData) as JsonObject
            metaDataJson.forEach {
                put(it.key, it.value)
            }
            put("JemaTrigger", payload.toJsonElement())
        }.toString()
    }

    override fun generate(): Report? {
        logger.info { "About to generate report: [$reportId]" }
        val uri = jemaUrlFactory.version + "jema_triggers/historical/v4"
        val path = StreamReport.createHistoricalReportFile(
            context,
            reportId
        ).absolutePath
        // A missing or empty file has length 0, so nothing is reported and null is returned.
        return if (File(path).length() > 0) {
            StreamReport(
                uri,
                StreamReport.createHistoricalReportFile(context, reportId).absolutePath,
                true
            )
        } else {
            logger.info { "No JemaTrigger to report" }
            null
        }
    }
}

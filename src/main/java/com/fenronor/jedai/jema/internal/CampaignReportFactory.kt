/*
 * Keeps each campaign's last version and error in a SharedPreferences file named
 * "JemaCampaignReportFactory" and turns them into a JSON report. saveVersion, saveError and
 * clearReport write or remove the two keys per campaign. collectCampaignReports groups the keys
 * back into one entry per campaign. generate writes these entries with sync and report metadata to
 * a report file and returns a StreamReport pointing at that file. Edits use apply(), so they are
 * written to disk asynchronously while later reads in this process already see them.
 */
package com.fenronor.jedai.jema.internal

import android.content.Context
import android.util.JsonWriter
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.reporter.IReportFactory
import com.fenronor.jedai.core.reporter.Report
import com.fenronor.jedai.core.reporter.StreamReport
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.jema.models.JedAIJemaCampaignReportModel
import java.io.BufferedWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter

internal class CampaignReportFactory(
    private val context: Context,
    private val jedAIApiInternal: JedAIApiInternal,
    private val urlFactory: AppIdentity,
    private val sharedPreferencesFactory: ISharedPreferencesFactory
) : IReportFactory {

    companion object {

        /**
         * Keys take the form "<id>_version" and "<id>_error". collectCampaignReports recovers the
         * id as the text before the last underscore.
         */
        internal fun versionKey(campaignID: String): String {
            // For campaign "abc_1" this gives "abc_1_version"; the suffixes contain no underscore,
            // so cutting at the last underscore returns "abc_1" even when the id has underscores.
            return campaignID + "_version"
        }

        internal fun errorKey(campaignID: String): String {
            return campaignID + "_error"
        }
    }

    private val preferences = sharedPreferencesFactory.getPreferences("JemaCampaignReportFactory")

    fun saveVersion(campaignId: String, version: Int) {
        val versionKey = versionKey(campaignId)
        val errorKey = errorKey(campaignId)
        // Saving a version also drops any stored error, so a successful version clears an earlier
        // failure from the report.
        preferences.edit()
            .putInt(versionKey, version)
            .remove(errorKey)
            .apply()
    }

    fun saveError(campaignId: String, error: String) {
        val errorKey = errorKey(campaignId)
        // Only the error key is written; a version saved earlier stays, so the report can show
        // both.
        preferences.edit()
            .putString(errorKey, error)
            .apply()
    }

    fun clearReport(campaignId: String) {
        val versionKey = versionKey(campaignId)
        val errorKey = errorKey(campaignId)
        // Removing both keys takes the campaign out of the next report entirely.
        preferences.edit()
            .remove(versionKey)
            .remove(errorKey)
            .apply()
    }

    fun collectCampaignReports(): HashMap<String, JedAIJemaCampaignReportModel> {
        val campaignReports = HashMap<String?, JedAIJemaCampaignReportModel?>()
        val prefKeys: Set<String?> = preferences.getAll().keys
        // Every key in this file must contain an underscore; for a key without one, lastIndexOf
        // returns -1 and substring throws.
        val identifiers = prefKeys
            .map { key -> key!!.substring(0, key.lastIndexOf("_")) }
        // "x_version" and "x_error" both map to "x", so the set gives one report per campaign.
        val uniqueIdentifiers = identifiers.toSet()
        for (identifier in uniqueIdentifiers) {
            val versionKey = versionKey(identifier)
            // A campaign with only an error stored is reported with version 0.
            val version = preferences.getInt(versionKey, 0)
            val errorKey = errorKey(identifier)
            val error = preferences.getString(errorKey, null)
            campaignReports[identifier] =
                JedAIJemaCampaignReportModel(
                    version,
                    error
                )
        }
        // The cast holds because only non-null identifiers and non-null models are put into the
        // map.
        @Suppress("UNCHECKED_CAST")
        return campaignReports as HashMap<String, JedAIJemaCampaignReportModel>
    }

    private val logger = JedAILogger.getLogger(CampaignReportFactory::class.java)

    override fun generate(): Report {
        logger.info { "About to generate report: [$reportId]" }
        val reportFile = StreamReport.createReportFile(context, reportId)
        val outputStream = FileOutputStream(reportFile)
        val outputStreamWriter = OutputStreamWriter(outputStream)
        val bufferedWriter = BufferedWriter(outputStreamWriter)
        val writer = JsonWriter(bufferedWriter)
        writer.use { writer ->
            writer.beginObject()
            // DataVersion 3 is paired with the "v3" endpoint used in the returned StreamReport.
            writer.name("DataVersion").value(3L)
            jedAIApiInternal.writeReportMetaData(writer)
            writer.name("ReportUserID").value(
                jedAIApiInternal.getReportIDCreator().getReportTag(
                    "8"
                )
            )
            // The sync time comes from a separate preferences file, "CampaignManager", and is 0
            // when no timestamp was stored.
            writer.name("LastSuccessfulSyncTime").value(
                sharedPreferencesFactory.getPreferences("CampaignManager")
                    .getLong("LastCampaignSyncTimestamp", 0)
            )
            writer.name("ActiveCampaigns")
            writer.beginArray()
            // collectCampaignReports reads the preferences at this moment, so the report reflects
            // edits applied before generate runs.
            for ((key, value) in collectCampaignReports()) {
                writer.beginObject()
                writer.name("Identifier").value(key)
                writer.name("Version").value(value.version)
                // The "Error" field is written only for a non-null, non-empty error.
                value.error?.takeIf { it.isNotEmpty() }?.let {
                    writer.name("Error").value(value.error)
                }
                writer.endObject()
            }
            writer.endArray()
            writer.endObject()
        }
        bufferedWriter.close()
        outputStreamWriter.close()
        outputStream.close()
        val reportAbsolutePath = reportFile.absolutePath
        return StreamReport(
            urlFactory.getVersion() + "jema_campaigns/periodical/v3",
            reportAbsolutePath,
            true
        )
    }

    /**
     * Serves both as the report file name passed to createReportFile and as the id that
     * ScheduledReportsInventory.get matches against.
     */
    private val reportId = "JemaCampaignReportFactory"

    override fun getId(): String {
        return reportId
    }
}

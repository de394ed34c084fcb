/*
 * Decides whether campaign artifacts are due for a sync from two timestamps kept in shared
 * preferences, then downloads in parallel the manifest campaigns whose platform features are all
 * enabled. Results are grouped by download status. Each changed campaign has its stored asset file
 * and campaign record deleted when the artifact store can read it, and counts as an unzip failure
 * when it cannot. syncArtifacts writes the timestamps that shouldDownloadArtifacts reads on the
 * next call, so a sync with failures is retried sooner than a clean one.
 */
package com.fenronor.jedai.jema.internal

import android.content.SharedPreferences
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.jema.campaign.models.Manifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

private const val KEY_LAST_FETCHED_KEY = "CampaignLastFetchedArtifactsTimestamp"
/**
 * Holds the time of the last sync that had failures; Long.MAX_VALUE means no failure is pending.
 */
private const val KEY_LAST_FETCHED_ERROR_KEY = "CampaignLastFetchedErrorArtifactsTimestamp"

// Check artifacts every 6 hrs
private const val ARTIFACTS_MIN_UPDATE_MS = 6 * 60 * 60 * 1000L

// Retry when error every 10 minutes
private const val ARTIFACTS_MIN_ERROR_UPDATE_MS = 10 * 60 * 1000L

internal class CampaignDownloader(
        sharedPreferencesFactory: ISharedPreferencesFactory,
        private val systemTime: SystemTime,
        private val artifactStore: KeyValueStore,
        private val assetStore: FileStore,
        private val providerOfArtifactDownloader: ArtifactDownloaderFactory,
        private val jemaFeatureSet: CapabilityFilter,
        private val campaignStore: CampaignRepository
) : ArtifactsManager {

    private val logger: JedAILogger = JedAILogger.getLogger(CampaignDownloader::class.java)
    private val integrationLogger = JedAILogger.getLogger("Integration")

    /**
     * The preferences are not opened until first used; ArtifactsPreferencesProvider acts as the
     * lazy initializer.
     */
    private val sharedPreferences: SharedPreferences by
    lazy(ArtifactsPreferencesProvider(sharedPreferencesFactory))

    override fun syncArtifacts(manifest: Manifest, force: Boolean): ArtifactsManager.ArtifactsManagerResult {

        // Passing force = true skips the interval check and always syncs. Otherwise the sync
        // runs only when shouldDownloadArtifacts() says it is due.
        if (!shouldDownloadArtifacts() && !force) {
            // No timestamps are written on this path, so a skipped call does not push back the
            // next sync window.
            return ArtifactsManager.ArtifactsManagerResult(emptySet(), emptyMap())
        }

        val errorsMap = HashMap<String, String>()

        // Get all the feature flags that are enabled
        val enabledFeatures = jemaFeatureSet.api.jedAICapabilities.toSet()

        // Only keys starting with "platform:" are compared against this set in the filter below.
        val enabledFeaturesKeys = hashSetOf<String>()
            .union(CapabilityFilter.metricKeysFor(enabledFeatures))
            .union(setOf("dataCollection:PageVisit"))
            .union(CapabilityFilter.platformKeysFor(enabledFeatures))

        // Filter campaigns by their supported platform features
        val campaignsToDownload = manifest.campaigns.partition { manifestCampaign ->
            val unsupportedFeatures =
                if (manifestCampaign.featuresSet != null) {
                    // Only platform features are checked. For example, features {"platform:A",
                    // "metric:B"} with "platform:A" not enabled give unsupported [platform:A], so
                    // the campaign is dropped and an error is recorded.
                    manifestCampaign.featuresSet
                        .filter { key ->
                            key.startsWith("platform:")
                        }
                        .subtract(enabledFeaturesKeys).toList()
                } else {
                    emptyList()
                }

            if (unsupportedFeatures.isNotEmpty()) {
                errorsMap[manifestCampaign.identifier] =
                    "Manifest Unsupported Features: " + unsupportedFeatures.joinToString(",")
            }

            // Campaigns with no unsupported features are kept, and component1 takes that half of
            // the partition.
            unsupportedFeatures.isEmpty()
        }.component1()

        logger.info { "The following campaigns will not be downloaded id|featurelist: ${errorsMap.map { "${it.key};${it.value}" }
            .joinToString("|")}" }

        // Lists every manifest campaign, including those filtered out above.
        logger.info { "About to download the following campaigns: {${manifest.campaigns.joinToString(", ")
            {it.identifier}}}" }

        // Blocks the calling thread until every download finishes. One downloader instance is
        // shared by concurrent async calls on the IO dispatcher.
        val results = runBlocking {
            withContext(Dispatchers.IO) {
                val downloader = providerOfArtifactDownloader.get()
                campaignsToDownload.map {
                    async { downloader.download(it) }
                }.map {
                    it.await()
                }.groupBy {
                    it.status
                }
            }
        }

        // Returns null when no result has that status, so the log shows "null" for an empty group.
        fun List<ArtifactDownloadResult>?.stringify() = this?.joinToString(", ") {
            it.campaign.identifier
        }

        val errorList = results[ArtifactDownloadStatus.ERROR].stringify()
        val changedList = results[ArtifactDownloadStatus.CHANGED].stringify()
        val notChangedList = results[ArtifactDownloadStatus.NOT_CHANGED].stringify()

        val resultStr = "Downloaded the following campaigns: " +
                "Error = $errorList, " +
                "Changed = $changedList, " +
                "Not Changed = $notChangedList"

        logger.fine { resultStr }
        integrationLogger.fine { resultStr }

        val errorCount = results[ArtifactDownloadStatus.ERROR]?.count() ?: 0

        // success is null when no campaign changed. A changed campaign counts as successful only
        // if the artifact store can read its id.
        val success = results[ArtifactDownloadStatus.CHANGED]?.map {
            // Delete if artifact present
            val isPresent = artifactStore.isReadable(it.campaign.identifier)
            if (isPresent) {
                assetStore.deleteFile(it.campaign.identifier)
                campaignStore.deleteCampaign(it.campaign.identifier)
            }
            Artifact(it.campaign.identifier, isPresent)
        }
        val failedUnzip = success?.filterNot { it.success }
        val successfulUnzip = success?.filter { it.success }

        val unzipFailureCount = failedUnzip?.count() ?: 0
        // For example, one download error and no unzip failures store the current time, so the
        // next check is due after 10 minutes.
        if (errorCount + unzipFailureCount > 0) {
            // Record the error time so the download is retried sooner
            sharedPreferences.edit()
                    .putLong(KEY_LAST_FETCHED_ERROR_KEY, systemTime.currentTimeMillis())
                    .apply()
        } else {
            // No errors: set the last fetched error at infinity
            sharedPreferences.edit()
                    .putLong(KEY_LAST_FETCHED_ERROR_KEY, Long.MAX_VALUE)
                    .apply()
        }

        // Written after every sync that runs, so the 6 hour interval restarts even when some
        // downloads failed.
        sharedPreferences.edit()
                .putLong(KEY_LAST_FETCHED_KEY, systemTime.currentTimeMillis())
                .apply()

        val downloadFailedCamp = results[ArtifactDownloadStatus.ERROR]?.map {
            it.campaign.identifier
        } ?: emptyList()

        val unzipFailedCamp = failedUnzip?.map {
            it.identifier
        } ?: emptyList()

        if (unzipFailedCamp.isNotEmpty()) {
            logger.warning { "Failed to unzip the following campaigns: ${unzipFailedCamp.joinToString(",")}" }
        }

        // These ids were downloaded, so they cannot already have an unsupported-features entry in
        // errorsMap.
        downloadFailedCamp.forEach {
            errorsMap[it] = "Failed to download campaign"
        }

        unzipFailedCamp.forEach {
            errorsMap[it] = "Failed to unzip campaign"
        }

        // NOT_CHANGED campaigns appear in neither the id set nor the error map.
        return ArtifactsManager.ArtifactsManagerResult(
            successfulUnzip?.map { it.identifier }?.toSet() ?: emptySet(),
            errorsMap
        )
    }

    /**
     * Checks if it's time to check for artifacts;
     * tries to download on the following intervals:
     *  - artifacts change: every 6 hrs
     *  - Error downloading some of the artifacts|unzipping some artifacts: every 10 minutes
     */
    fun shouldDownloadArtifacts(): Boolean {

        val currentTime = systemTime.currentTimeMillis()

        // A default of 0 means a sync was never recorded, so elapsedTS is large and a sync is due.
        val lastFetchedTS = sharedPreferences.getLong(KEY_LAST_FETCHED_KEY, 0)
        // With Long.MAX_VALUE, currentTime minus this value is negative, so the error retry never
        // triggers.
        val lastFetchedErrorsTS = sharedPreferences.getLong(KEY_LAST_FETCHED_ERROR_KEY, Long.MAX_VALUE)

        val elapsedTS = currentTime - lastFetchedTS
        val timeToUpdate = elapsedTS >= ARTIFACTS_MIN_UPDATE_MS
        val timeToUpdateAfterError =
            (currentTime - lastFetchedErrorsTS) >= ARTIFACTS_MIN_ERROR_UPDATE_MS

        // Only logs the next scheduled time; it does not change the result.
        if (!timeToUpdate) {
            val duration =
                "Next campaigns artifacts download time scheduled to ${lastFetchedTS + ARTIFACTS_MIN_UPDATE_MS} "
            logger.fine { duration }
            integrationLogger.fine { duration }
        }

        // For example, a last sync 2 hours ago with failures 15 minutes ago returns true through
        // the error interval alone.
        return timeToUpdate || timeToUpdateAfterError
    }
}

/*
 * Decides when to fetch the campaign manifest, and keeps the stored manifest, its etag and two
 * fetch timestamps in step. loadCampaign reads the stored id and active flag from manifestStore.
 * It either returns the stored state without a network call, or calls the downloader and maps the
 * returned status to a ManifestDelivery. A changed, unchanged or unavailable result records the
 * fetch time and hands the error marker back to its default, while an error records only the error
 * time, which gates the next retry. The query methods read the last stored manifest and fall back
 * to empty or default values.
 */
package com.fenronor.jedai.jema.internal

import android.content.SharedPreferences
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.jema.campaign.models.Manifest
import com.fenronor.jedai.jema.campaign.models.NotificationQuota
import kotlinx.serialization.json.Json
import unnamed.ComposeHelpers.putLongPreference

/**
 * Sync the local jema configuration with the latest manifest
 */
internal class CampaignManifestManager(
    sharedPreferencesFactory: ISharedPreferencesFactory,
    private val systemTime: SystemTime,
    private val manifestStore: CampaignPreferences,
    private val manifestDownloader: ApiClient
) : CampaignStore {
    private val logger = JedAILogger.getLogger(CampaignManifestManager::class.java)
    private val integrationLogger = JedAILogger.getLogger("Integration")

    /**
     * Preference key for storing Jema campaign timestamp.
     */
    private val TIMESTAMP_KEY = "CampaignLastFetchedManifestTimestamp"

    /**
     * Preference key for storing Jema campaign download error timestamp
     */
    private val TIMESTAMP_ERROR_KEY = "CampaignLastFetchedErrorManifestTimestamp"

    // 6 hours
    private val campaignTtlMs = 21_600_000L

    // 10 minutes
    private val errorTtlMs = 600_000L

    /**
     * Shared preferences to hold timestamp.
     */
    private val preferences: SharedPreferences by lazy {
        // Opened on first access, so constructing the manager does not touch storage.
        sharedPreferencesFactory.getPreferences("CampaignManifestManager")
    }

    /**
     * Download and set a new manifest
     */
    override fun loadCampaign(force: Boolean): ManifestDelivery {
        val currentEtag = manifestStore.getCampaignId()
        logger.fine { "About to sync Jema Campaign Manifest. Current tag = $currentEtag" }

        // An inactive campaign skips the TTL checks below and always downloads.
        val isCampaignActive = manifestStore.isCampaignActive()

        if (isCampaignActive){
            val currentTimeMs = systemTime.currentTimeMillis()
            val lastFetchedTimeMs = preferences.getLong(TIMESTAMP_KEY, 0)
            // lastFetchedTimeMs defaults to 0, so with no record a download is due. Example:
            // fetched at 1,000,000 and now 20,000,000 gives 19,000,000, which is below 21,600,000,
            // so it is not yet due.
            val shouldDownloadCampaign = currentTimeMs - lastFetchedTimeMs >= campaignTtlMs
            // The error key defaults to Long.MAX_VALUE, which makes the difference negative. Retry
            // therefore fires only once an error time is stored and at least 600,000 ms have
            // passed, e.g. an error at 5,000,000 and now 5,700,000 gives 700,000.
            val shouldRetryAfterError = currentTimeMs - preferences.getLong(TIMESTAMP_ERROR_KEY, Long.MAX_VALUE) >= errorTtlMs
            // force overrides both checks, and either flag being true on its own also leads to a
            // download.
            if (!force && !shouldDownloadCampaign && !shouldRetryAfterError) {
                logger.fine { "Skip downloading, return stored manifest" }
                // With nothing stored, the skip path reports ERROR rather than NOT_CHANGED.
                val stored = manifestStore.getCampaignState()
                return ManifestDelivery(
                    stored,
                    if (stored != null) ArtifactDownloadStatus.NOT_CHANGED else ArtifactDownloadStatus.ERROR
                )
            }
        }

        // The stored campaign id is passed to the downloader as the etag.
        val downloadResult = manifestDownloader.downloadManifest(currentEtag)
        return when(downloadResult.status ){
            ArtifactDownloadStatus.NOT_CHANGED -> {
                val currentTimeMs = systemTime.currentTimeMillis()
                preferences.edit()
                    .putLong(TIMESTAMP_KEY, currentTimeMs)
                    .apply()
                // Long.MAX_VALUE is the read default for the error key, so handing it back here
                // turns the error-retry check off until the next failure.
                putLongPreference(preferences, TIMESTAMP_ERROR_KEY, Long.MAX_VALUE)
                val stored = manifestStore.getCampaignState()
                ManifestDelivery(
                    stored,
                    if (stored != null) ArtifactDownloadStatus.NOT_CHANGED else ArtifactDownloadStatus.ERROR
                )
            }

            ArtifactDownloadStatus.CHANGED -> {
                val currentTimeMs = systemTime.currentTimeMillis()
                // The fetch time is recorded before decoding, so a payload that fails to decode
                // still holds off the next timed download for six hours.
                preferences.edit()
                    .putLong(TIMESTAMP_KEY, currentTimeMs)
                    .apply()
                putLongPreference(preferences, TIMESTAMP_ERROR_KEY, Long.MAX_VALUE)

                val json = Json {
                    ignoreUnknownKeys = true
                    encodeDefaults = false
                }
                var manifest: Manifest? = null

                // A null payload skips decoding and leaves manifest null, which gives an ERROR
                // result.
                downloadResult.manifestPayloadString?.let {
                    try {
                        val decoded = json.decodeFromString<Manifest>(it)
                        manifestStore.setCampaignState(decoded)
                        manifest = decoded
                    } catch (ex: Throwable) {
                        logger.error { "Failed to process/store campaigns manifest. ${ex.message}" }.also {
                            integrationLogger.error { "Failed to process/store campaigns manifest. ${ex.message}" }
                        }
                    }
                }
                // The etag is saved only after a successful decode and store, so a failed payload
                // is requested again with the old etag.
                if (manifest != null) downloadResult.currentManifestEtag?.let { manifestStore.setCampaignId(it) }
                ManifestDelivery(
                    manifest,
                    if (manifest != null) ArtifactDownloadStatus.CHANGED else ArtifactDownloadStatus.ERROR
                )
            }
            ArtifactDownloadStatus.NOT_AVAILABLE -> {
                val currentTimeMs = systemTime.currentTimeMillis()
                // Counts as a normal fetch, but leaves the stored manifest untouched while
                // returning no manifest.
                preferences.edit()
                    .putLong(TIMESTAMP_KEY, currentTimeMs)
                    .apply()
                putLongPreference(preferences, TIMESTAMP_ERROR_KEY, Long.MAX_VALUE)
                ManifestDelivery(null, ArtifactDownloadStatus.NOT_AVAILABLE)
            }
            ArtifactDownloadStatus.ERROR -> {
                val currentTimeMs = systemTime.currentTimeMillis()
                // Only the error time is written and TIMESTAMP_KEY keeps its old value, so if that
                // value is already six hours old the next call downloads again at once.
                preferences.edit()
                    .putLong(TIMESTAMP_ERROR_KEY, currentTimeMs)
                    .apply()
                ManifestDelivery(null, ArtifactDownloadStatus.ERROR)
            }

        }
    }

    override fun getCampaignIdByName(campaignIdentifier: String): Int? {
        val matchingCampaigns = manifestStore.getCampaignState()?.campaigns
            ?.filter { it.identifier == campaignIdentifier} ?: listOf()
        // Returns the version only for exactly one match; no stored manifest, no match or
        // duplicate identifiers all give null.
        return if (matchingCampaigns.size == 1) matchingCampaigns[0].version else null
    }

    /**
     * Empty when nothing is stored or the manifest has no quotas.
     */
    override fun getNotificationQuotas(): List<NotificationQuota> =
        manifestStore.getCampaignState()?.notificationsQuotas ?: listOf()


    override fun getQuotaResetTime(): Long {
        // bestMomentFreqLimitation is multiplied by 1000, e.g. 300 becomes 300,000 ms; without it
        // the default is 1,200,000 ms, which is 20 minutes.
        return manifestStore.getCampaignState()?.bestMomentFreqLimitation?.let {
            it.toLong() * 1000L
        } ?: 1_200_000L
    }

}

/*
 * Stores campaigns on disk under a home directory, keeps parsed campaigns in an in-memory cache,
 * and tracks the active campaign ids in shared preferences. readCampaignJson maps an identifier to
 * a folder. loadCampaign reads campaign.json from that folder and caches the result, so later
 * parseCampaign calls skip the disk. Service campaigns sit in a services folder beneath their
 * parent, and campaignIdsFor collects their identifiers. removeCampaign touches every store: the
 * cache, the active set, the artifact store and the geofence cache files.
 */
package com.fenronor.jedai.jema.internal

import android.content.Context
import com.fenronor.jedai.common.appendSegmentToPath
import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory
import com.fenronor.jedai.jema.campaign.models.Campaign
import java.io.File
import kotlinx.serialization.json.Json

internal class LocalCampaignStore(
    private val sharedPreferencesFactory: ISharedPreferencesFactory,
    private val context: Context,
    private val homeDirectoryFile: File,
    private val artifactStore: KeyValueStore
) : CampaignRepository {

    private val logger = JedAILogger.getLogger(LocalCampaignStore::class.java)
    private val integrationLogger: JedAILogger = JedAILogger.getLogger("Integration")
    /**
     * Keyed by the identifier decoded from campaign.json; entries stay until deleteCampaign or
     * clearAll.
     */
    private val campaignCache: MutableMap<String, Campaign> = mutableMapOf()
    /**
     * Unknown keys in campaign.json are skipped instead of failing the decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    override fun recordToJson(campaign: Campaign): String? {
        // Reads script.js from the campaign's folder; a null from fileToString is passed straight
        // through.
        return FileUtils.fileToString(File(readCampaignJson(campaign.identifier), "script.js"))
    }

    override fun deleteCampaign(identifier: String) {
        logger.info { "removeFromLocalCache: $identifier" }
        if (campaignCache.containsKey(identifier)) {
            campaignCache.remove(identifier)
        }
    }

    override fun clearAll() {
        // Removes every campaign folder on disk and the cache, but leaves the active id set in
        // preferences as it is.
        FileUtils.deleteRecursive(homeDirectoryFile)
        campaignCache.clear()
    }

    override fun readCampaignJson(campaignIdentifier: String): String {
        // "<parent>_<service>" identifiers live under <parent>/services/<service>
        val nameSuffix = campaignIdentifier
            .split("_")
        // Only an identifier with exactly one underscore takes the services path; "a" or "a_b_c"
        // split into 1 or 3 parts and fall back to a folder named after the whole identifier.
        if (nameSuffix.isNotEmpty() && nameSuffix.size == 2 ) {
            return  homeDirectoryFile.path
                .appendSegmentToPath(nameSuffix[0])
                .appendSegmentToPath("services")
                .appendSegmentToPath(nameSuffix[1])
        }
        return  homeDirectoryFile
            .toString()
            .appendSegmentToPath(campaignIdentifier)
    }

    override fun storedNames(): MutableSet<String> {
        val activePreferences = sharedPreferencesFactory.getPreferences("ActiveCampaignIdsStore")
        // A missing key gives a new empty HashSet rather than null.
        return activePreferences.getStringSet("ActiveCampaignIdsStore", null) ?: HashSet()
    }

    override fun removeCampaign(campaignIdentifier: String) {
        deleteCampaign(campaignIdentifier)
        // minus builds a new set, so the stored set is replaced, not edited in place.
        saveCampaignIds(storedNames() - campaignIdentifier)
        artifactStore.remove(campaignIdentifier)
        // deleteGeofenceCache goes through parseCampaign, which can reload the campaign from disk
        // into the cache.
        deleteGeofenceCache(campaignIdentifier)
        // Clears the cache entry again, since the geofence step may have just re-added it.
        deleteCampaign(campaignIdentifier)
    }

    /**
     * Returns the home entries whose name has no dot and are not in the stored active set,
     * removing their artifacts as it goes.
     */
    override fun campaignIds(): Set<String> {
        // listFiles gives null when the home path is missing or not a directory, and that is
        // handled like an empty folder.
        val files = homeDirectoryFile.listFiles()
        if (files.isNullOrEmpty()) {
            logger.fine { "No files at path ${homeDirectoryFile.absolutePath}" }
            return emptySet()
        }

        val foundCampaigns = HashSet<String>()
        files.forEach { file ->
            val components = file.name.split(".")
            // Only names without any dot count, so "abc" is kept and "abc.json" is skipped.
            if (components.size == 1) {
                val name = components.first()
                // storedNames re-reads the preferences for every file.
                if (!storedNames().contains(name)) {
                    artifactStore.remove(name)
                    foundCampaigns.add(name)
                }
            }
        }
        return foundCampaigns
    }

    override fun saveCampaignIds(campaignIdentifiers: Set<String>) {
        logger.fine { "about to store active campaigns: [${campaignIdentifiers}]" }
        val activePreferences = sharedPreferencesFactory.getPreferences("ActiveCampaignIdsStore")
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new set for the next storedNames call.
        activePreferences.edit().putStringSet("ActiveCampaignIdsStore", campaignIdentifiers).apply()
    }

    override fun parseCampaign(campaignIdentifier: String): Campaign? {
        val campaign = campaignCache[campaignIdentifier]
        // A cache hit returns without touching disk; a miss falls through to loadCampaign, which
        // caches on success.
        return campaign ?: loadCampaign(campaignIdentifier)
    }

override fun campaignIdsFor(identifier: String): Set<String> {
    // For identifier p this resolves to the services folder under <home>/p.
    val directoryPath = File(
        homeDirectoryFile.absolutePath,
        identifier.appendSegmentToPath("services")
    )
    if (directoryPath.exists()) {
        val foundCampaigns = LinkedHashSet<String>()
        logger.info { "This campaign $identifier has ${directoryPath.listFiles()?.size} services campaigns" }
        directoryPath.listFiles()?.let { directories ->
            for (directory in directories) {
                // Each service folder is read only through its campaign.json; folders without one
                // are skipped.
                val jsonFile = File("${directory}/campaign.json")
                if (jsonFile.exists()) {
                    FileUtils.fileToString(jsonFile)?.let {
                        // A bad file is logged and the loop continues. The id added is the decoded
                        // identifier, not the folder name.
                        runCatching {
                            json.decodeFromString(Campaign.serializer(), it)
                        }.onSuccess {
                            foundCampaigns.add(it.identifier)
                        }.onFailure {
                            logDecodeFailure(jsonFile, it)
                        }
                    }
                }
            }
        }
        return foundCampaigns
    }
    // No services folder means no service campaigns, so an empty set is returned.
    return emptySet()
}

    /**
     * Sends the same message to the class logger and the Integration logger.
     */
    private fun logDecodeFailure(file: File, error: Throwable) {
        val message = "Failed to decode service campaign $file. Error: ${error.message}"
        logger.error(message)
        integrationLogger.error(message)
    }

    /**
     * Only "places" and "geojson" data sources get a cache entry. Campaign c1, rule r1 and source
     * s1 give <cacheDir>/com.fenronor.jedai.geofencec1.r1.s1.
     */
    fun deleteGeofenceCache(campaignIdentifier: String) {
        // A campaign that cannot be parsed gets no geofence cleanup, and a successful parse also
        // leaves it in the cache.
        parseCampaign(campaignIdentifier)?.let { campaign ->
            campaign.rules.forEach { rule ->
                rule.prerequisites?.dataSources?.forEach { dataSource ->
                    if (dataSource.type == "places" || dataSource.type == "geojson") {
                        FileUtils.deleteRecursive(File(context.cacheDir.absolutePath + "/com.fenronor.jedai.geofence" + "${campaignIdentifier}.${rule.identifier}.${dataSource.identifier}"))
                    }
                }
            }
        }
    }

    private fun loadCampaign(campaignIdentifier: String): Campaign? {
        logger.info { "Loading campaign $campaignIdentifier from json artifact" }
        // campaign.json sits in the folder that readCampaignJson maps the identifier to.
        val files = File(readCampaignJson(campaignIdentifier), "campaign.json")
        try {
            FileUtils.fileToString(files)?.let {
                val campaign = json.decodeFromString(Campaign.serializer(), it)
                logger.info { "Saving campaign $campaignIdentifier in local cache" }
                // The entry is keyed by the decoded identifier, so parseCampaign hits it next time
                // only when that matches the requested key.
                campaignCache[campaign.identifier] = campaign
                return campaign
            }
        } catch (e: Exception) {
            val message = "Failed to load campaign $campaignIdentifier. (${e.message.toString()})"
            logger.error { message }
            integrationLogger.error { message }
        }
        logger.info { "No json artifact was found for campaign: $campaignIdentifier" }
        return null
    }
}

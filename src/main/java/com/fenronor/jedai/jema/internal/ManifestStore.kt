/*
 * Stores the campaign manifest as manifest.json in the given home directory, with an ETag string
 * kept beside it in manifest.json.etag. setCampaignId and getCampaignId read and write the ETag
 * file, while setCampaignState and getCampaignState serialize and parse the manifest. Failures to
 * store or load the manifest are logged to both this class's logger and the "Integration" logger
 * and are not rethrown; loading then returns null.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.jema.campaign.models.Manifest
import kotlinx.serialization.json.Json
import java.io.File

internal class ManifestStore(
    private val homeDirectoryFile: File
) : CampaignPreferences {

    private val logger = JedAILogger.getLogger(ManifestStore::class.java)

    private val manifestFile = File(homeDirectoryFile, "manifest.json")

    override fun setCampaignId(eTag: String) {
        // Unlike setCampaignState, this does not create the home directory first.
        FileUtils.stringToFile(etagFile, eTag)
    }

    override fun getCampaignId(): String? {
        return FileUtils.fileToString(etagFile)
    }

    /**
     * Although declared after the methods that use it, this initializer runs at construction,
     * before any method can be called.
     */
    private val etagFile = File(homeDirectoryFile, "manifest.json.etag")

    private val integrationLogger = JedAILogger.getLogger("Integration")
    override fun setCampaignState(manifest: Manifest) {
        try {
            // The directory is created when missing so the first save into a new home directory
            // succeeds.
            if (!homeDirectoryFile.exists()) {
                homeDirectoryFile.mkdirs()
            }
            FileUtils.stringToFile(
                manifestFile,
                Json.encodeToString(Manifest.serializer(), manifest)
            )
        } catch (e: Exception) {
            val message = e.message
            logger.error { "Failed to Store manifest $manifest. $message" }
            integrationLogger.error { "Failed to Store manifest $manifest. $message" }
        }
    }

    /**
     * This checks only that the file exists, so a manifest that fails to parse still counts as
     * active while getCampaignState returns null.
     */
    override fun isCampaignActive(): Boolean {
        return manifestFile.exists()
    }

    /**
     * ignoreUnknownKeys lets a manifest with fields that Manifest does not declare still decode;
     * writing uses the default Json instance.
     */
    private val json = Json { ignoreUnknownKeys = true }

    override fun getCampaignState(): Manifest? {
        try {
            val string = FileUtils.fileToString(
                manifestFile
            )
            // When fileToString yields null, or when decoding throws, the method falls through and
            // returns null.
            if (string != null) {
                return json.decodeFromString(Manifest.serializer(), string)
            }
        } catch (e: Exception) {
            logger.error { "Failed to load manifest ${manifestFile.path}. ${e.message}" }
            integrationLogger.error { "Failed to load manifest ${manifestFile.path}. ${e.message}" }
        }
        return null
    }
}

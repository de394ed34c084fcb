/*
 * Manages per-campaign files in two places: source assets under homeDirectoryFile/<campaign id>
 * and prepared notification sounds under the app's filesDir/campaign_assets/<campaign id>.
 * deleteFile looks the campaign up in the repository and makes sure the prepared directory exists
 * through ensureAssetDirectory. It then unpacks a .gz sound or copies a .wav sound into that
 * directory and removes the source. fileFor later returns that prepared sound, so it finds nothing
 * until deleteFile has run, while readStateMap separately lists image files in the source
 * directory.
 */
package com.fenronor.jedai.jema.internal

import android.content.Context
import com.fenronor.jedai.common.appendSegmentToPath
import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.core.logger.JedAILogger
import java.io.File
import java.io.IOException
import unnamed.MiscUtils

internal class CampaignAssetManager(
    private val context: Context,
    private val homeDirectoryFile: File,
    private val campaignStore: CampaignRepository,
) : FileStore {
    private val logger = JedAILogger.getLogger(CampaignAssetManager::class.java)
    /**
     * Shared logger named Integration; both error paths in this class report to it as well as to
     * logger.
     */
    private val integrationLogger = JedAILogger.getLogger("Integration")

    @Throws(IOException::class)
    override fun deleteFile(campaignIdentifier: String) {
        val campaign = campaignStore.parseCampaign(campaignIdentifier) ?: return
        val sound = campaign.notification?.sound
        if (sound == null || !sound.startsWith("asset")) return
        val assetDirectory = sound.split("://")
        if (assetDirectory.size != 2) return
        val fileName = assetDirectory.last()
        if (fileName.isEmpty()) return
        // The target directory must exist before either branch writes into it; if creating it
        // fails, the error is already logged there.
        val ensureAssetDirectory = ensureAssetDirectory(campaignIdentifier)
        if (!ensureAssetDirectory) return
        // The source is looked up under homeDirectoryFile, keyed by the parsed campaign's own
        // identifier.
        val originalFile = resolveAssetFile(campaign.identifier, fileName)
        // Only .gz and .wav names are handled; any other extension leaves the source untouched.
        when {
            originalFile.path.endsWith(".gz") -> {
                // Unpack GZip sound file.
                val targetFilePath =
                    context.filesDir.path
                        .appendSegmentToPath("campaign_assets")
                        .appendSegmentToPath(campaignIdentifier)
                        .appendSegmentToPath(fileName.substring(0, fileName.lastIndexOf(".")))
                // Drops the last extension, so chime.wav.gz is unpacked to chime.wav, a name
                // fileFor can then find.
                val targetFile = File(targetFilePath)
                val isSuccess = FileUtils.unGzipFile(originalFile, targetFile)
                // The source is removed before the result is checked, so it is gone even when
                // unpacking failed.
                FileUtils.deleteRecursive(originalFile)
                if (!isSuccess) {
                    val errorMessage =
                        MiscUtils.concatThree(
                            "Prepare notification sound for campaign: ",
                            campaignIdentifier,
                            " failed)"
                        )
                    logger.error(SoundErrorMessage(errorMessage))
                    integrationLogger.error(SoundIntegrationErrorMessage(errorMessage))
                    return
                }
            }
            originalFile.path.endsWith(".wav") -> {
                // Copy wave file for usage.
                val sourceFile = originalFile.path
                val targetFile =
                    context.filesDir.path
                        .appendSegmentToPath("campaign_assets")
                        .appendSegmentToPath(campaignIdentifier)
                        .appendSegmentToPath(fileName)
                FileUtils.copyFile(sourceFile, targetFile)
                FileUtils.deleteRecursive(originalFile)
            }
        }
    }

    fun resolveAssetFile(
        campaignIdentifier: String,
        fileName: String
    ): File {
        val path = MiscUtils.concatThree(campaignIdentifier, "/", fileName)
        return File(homeDirectoryFile, path)
    }

    /**
     * Maps image file name to absolute path; only .png, .jpeg and .jpg count. A missing directory gives
     * an empty map.
     */
    override fun readStateMap(
        campaignIdentifier: String
    ): HashMap<String, String> {
        val images = HashMap<String, String>()
        val imageDirectory =
            File(
                homeDirectoryFile,
                campaignIdentifier
            )
        // Suffix checks are case-sensitive, so photo.PNG is left out; keys are bare file names,
        // values are absolute paths.
        imageDirectory
            .list()
            ?.filterNotNull()
            ?.filter { it.endsWith(".png") || it.endsWith(".jpeg") || it.endsWith(".jpg") }
            ?.forEach { images[it] = File(imageDirectory, it).absolutePath }
        return images
    }

    /**
     * Returns the prepared sound only when the campaign's assets directory holds exactly one .wav
     * file; none or several give null.
     */
    override fun fileFor(
        campaignIdentifier: String
    ): File? {
        val path =
            context.filesDir.path
                .appendSegmentToPath("campaign_assets")
                .appendSegmentToPath(campaignIdentifier)
        val directory = File(path)

        if (!directory.exists()) return null

        val fileNames =
            directory.list()?.toList()?.filterNotNull()?.filter { it.endsWith(".wav") }

        if (!fileNames.isNullOrEmpty() && fileNames.size == 1) {
            val filePath =
                context.filesDir.path
                    .appendSegmentToPath("campaign_assets")
                    .appendSegmentToPath(campaignIdentifier)
                    .appendSegmentToPath(fileNames[0])
            return File(filePath)
        }
        return null
    }

    /**
     * Creates filesDir/campaign_assets/<id> with any missing parents and returns false only if it
     * was absent and mkdirs failed; otherwise it logs the path at fine level, even when the
     * directory already existed.
     */
    fun ensureAssetDirectory(
        campaignIdentifier: String
    ): Boolean {
        val path =
            context.filesDir.path
                .appendSegmentToPath("campaign_assets")
                .appendSegmentToPath(campaignIdentifier)
        val campaignAssetDirectory = File(path)
        if (!campaignAssetDirectory.exists()) {
            if (campaignAssetDirectory.mkdirs().not()) {
                val errorMessage = MiscUtils.concatTwo(
                    "Failed to create asset directory for campaign ",
                    campaignIdentifier
                )
                logger.error(AssetDirErrorMessage(errorMessage))
                integrationLogger.error(AssetDirIntegrationErrorMessage(errorMessage))
                return false
            }
        }
        logger.fine(AssetDirDebugMessage(campaignIdentifier, path))
        return true
    }
}

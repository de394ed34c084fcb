/*
 * Stores each campaign's artifacts under one home directory as three entries keyed by campaign
 * identifier: a downloaded zip, a text file holding its eTag, and a directory the zip is unpacked
 * into. Callers write the zip and eTag, then call isReadable to unpack it. exists only checks for
 * the unpacked directory, so a zip that has been written but not yet unpacked does not count.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.core.logger.JedAILogger
import java.io.File
import java.io.IOException

internal class CampaignArtifactStorage(homeDirectoryFile: File) : KeyValueStore {
    private val logger = JedAILogger.getLogger(CampaignArtifactStorage::class.java)
    /**
     * Import failures are logged both to the class logger and to this shared "Integration" logger.
     */
    private val integrationLogger = JedAILogger.getLogger("Integration")

    private val storageDirectory = homeDirectoryFile
    private fun getEtagFile(campaignIdentifier: String) =
        File(storageDirectory, "$campaignIdentifier.campaign.zip.etag")

    private fun getZipFile(campaignIdentifier: String) =
        File(storageDirectory, "$campaignIdentifier.campaign.zip")

    /**
     * Reports failure as false rather than throwing, because runCatching catches any exception
     * from the copy, not only I/O errors.
     */
    override fun writeBytes(campaignIdentifier: String, artifactFileByteArray: ByteArray): Boolean =
        runCatching {
            FileUtils.copyByteArrayToPath(getZipFile(campaignIdentifier).path, artifactFileByteArray)
        }.isSuccess


    /**
     * Unlike writeBytes, this method has no exception handling.
     */
    override fun writeValue(campaignIdentifier: String, eTag: String) {
        FileUtils.stringToFile(getEtagFile(campaignIdentifier), eTag)
    }

    override fun readValue(campaignIdentifier: String) =
        FileUtils.fileToString(getEtagFile(campaignIdentifier))

    /**
     * Attempts all three deletions even if an earlier one fails, and logs each failure without
     * telling the caller. File.delete also returns false for an absent file, so removing a
     * campaign whose zip was already unpacked and deleted logs a zip error.
     */
    override fun remove(campaignIdentifier: String) {
        logger.fine { "about to remove campaign artifacts: [$campaignIdentifier]" }
        if (!getZipFile(campaignIdentifier).delete()) {
            logger.error { "Failed to delete zip file for campaign $campaignIdentifier" }
        }
        if (!getEtagFile(campaignIdentifier).delete()) {
            logger.error { "Failed to delete eTag file for campaign $campaignIdentifier" }
        }
        if (!FileUtils.deleteRecursive(File(storageDirectory, campaignIdentifier))) {
            logger.error { "Failed to delete directory for campaign $campaignIdentifier" }
        }
    }

    override fun exists(campaignIdentifier: String) =
        File(storageDirectory, campaignIdentifier).exists()


    // Unpacks the campaign zip into a fresh campaign directory, then deletes the zip.
    override fun isReadable(campaignIdentifier: String): Boolean {
        val targetLocation = File(storageDirectory, campaignIdentifier)
        val targetLocationPath = targetLocation.absolutePath
        val zipFile = getZipFile(campaignIdentifier)
        if (!zipFile.exists()) {
            val msg =
                "Failed to import campaign: Zip file does not exist $campaignIdentifier $targetLocationPath"
            logger.error { msg }
            integrationLogger.error { msg }
            return false
        }

        // An older unpacked directory is removed first so its stale files cannot survive the
        // import, and the import stops if that removal fails.
        if (targetLocation.exists()) {
            if (!FileUtils.deleteRecursive(targetLocation)) {
                val msg = "Failed to delete campaign $campaignIdentifier $targetLocationPath"
                logger.error { msg }
                integrationLogger.error { msg }
                return false
            }
        }

        // mkdir creates only the last path element, so this fails if the home directory itself is
        // missing.
        if (!targetLocation.mkdir()) {
            val msg =
                "Failed to create campaign directory $campaignIdentifier $targetLocationPath"
            logger.error { msg }
            integrationLogger.error { msg }
            return false
        }

        // The non-short-circuit `and` deletes the zip even when unpacking failed, and the result
        // is true only if both steps succeed.
        return unpackCampaign(zipFile, targetLocation) and deleteZipFile(zipFile)
    }

    private fun unpackCampaign(zipFile: File, targetLocation: File): Boolean =
        try {
            FileUtils.unzipFile(zipFile, targetLocation)
            true
        } catch (e: IOException) {
            val msg =
                "Failed to unpack campaign ${zipFile.path}. ${e.message}"
            logger.error { msg }
            integrationLogger.error { msg }
            // Removes the partly unpacked directory so that exists does not report a broken import
            // as present.
            targetLocation.deleteRecursively()
            false
        }

    private fun deleteZipFile(zipFile: File): Boolean =
        try {
            zipFile.delete()
        } catch (throwable: Throwable) {
            val msg =
                "Failed to delete campaign zip ${zipFile.path}. ${throwable.message}"
            logger.error { msg }
            integrationLogger.error { msg }
            false
        }

}

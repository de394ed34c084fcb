package com.fenronor.jedai.core.diagnosis

import android.content.Context
import androidx.documentfile.provider.DocumentFile
import com.fenronor.jedai.core.logger.JedAILogger
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import java.io.File

/**
 * Makes the feedback zip (the SDK's database and the files the SDK keeps in the app's files
 * directory) and takes files back out of such a zip.
 */
class JedAIFeedbackCreator(private val context: Context) {

    private val logger = JedAILogger.getLogger(JedAIFeedbackCreator::class.java)

    /**
     * Replaces any zip of that name in the directory.
     */
    @Throws(ZipException::class)
    fun createFeedbackZip(directory: File, fileName: String): ZipFile {
        logger.info { "About to create feedback zip: thread: " + Thread.currentThread().name }
        directory.mkdirs()
        val target = File(directory, fileName)
        target.delete()
        val zipFile = ZipFile(target)
        val database = context.getDatabasePath("jedai.db")
        if (database.exists()) {
            zipFile.addFile(database)
        }
        context.filesDir.listFiles()
            ?.filter { it.isFile }
            ?.forEach { zipFile.addFile(it) }
        return zipFile
    }

    /**
     * Extracts the entries whose extension is one of fileExtensions into extractPath.
     */
    fun extractFilesFromZip(
        context: Context,
        zipDocumentFile: DocumentFile?,
        fileExtensions: Set<String>,
        extractPath: String
    ): List<DocumentFile> = withLocalCopy(context, zipDocumentFile, extractPath) { zipFile ->
        zipFile.fileHeaders
            .filter { !it.isDirectory && it.fileName.substringAfterLast('.', "") in fileExtensions }
            .map { header ->
                zipFile.extractFile(header, extractPath)
                DocumentFile.fromFile(File(extractPath, header.fileName))
            }
    }

    /**
     * Extracts every entry under folderName into extractPath.
     */
    fun extractFolderFromZip(
        context: Context,
        zipDocumentFile: DocumentFile?,
        folderName: String,
        extractPath: String
    ): List<DocumentFile> = withLocalCopy(context, zipDocumentFile, extractPath) { zipFile ->
        val prefix = folderName.trimEnd('/') + "/"
        zipFile.fileHeaders
            .filter { !it.isDirectory && it.fileName.startsWith(prefix) }
            .map { header ->
                zipFile.extractFile(header, extractPath)
                DocumentFile.fromFile(File(extractPath, header.fileName))
            }
    }

    /**
     * Extracts the entry named fileName (at any depth), or gives null when the zip has none.
     */
    fun extractFileFromZip(
        context: Context,
        zipDocumentFile: DocumentFile?,
        fileName: String,
        extractPath: String
    ): DocumentFile? = withLocalCopy(context, zipDocumentFile, extractPath) { zipFile ->
        zipFile.fileHeaders
            .filter { !it.isDirectory && it.fileName.substringAfterLast('/') == fileName }
            .map { header ->
                zipFile.extractFile(header, extractPath)
                DocumentFile.fromFile(File(extractPath, header.fileName))
            }
    }.firstOrNull()

    private fun withLocalCopy(
        context: Context,
        zipDocumentFile: DocumentFile?,
        extractPath: String,
        block: (ZipFile) -> List<DocumentFile>
    ): List<DocumentFile> {
        if (zipDocumentFile == null) return emptyList()
        File(extractPath).mkdirs()
        val copy = File(extractPath, "source.zip")
        return try {
            context.contentResolver.openInputStream(zipDocumentFile.uri)?.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            } ?: return emptyList()
            block(ZipFile(copy))
        } catch (e: Exception) {
            logger.error(e) { "Can't unzip file, error : " + e.message }
            emptyList()
        } finally {
            copy.delete()
        }
    }
}

/*
 * Walks the app's private data directory tree on the IO dispatcher. It logs each entry's size in
 * kilobytes, each directory's recursive total, and finally the overall total in megabytes. The
 * same per-entry and per-directory lines are also appended to a builder that lives as long as the
 * object.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import android.content.Context
import com.fenronor.jedai.core.logger.JedAILogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnalyseStorage {
    private val logger: JedAILogger =
        JedAILogger.getLogger("com.fenronor.jedai.AnalyseStorage")
    /**
     * Never cleared, so repeated runs on one instance keep appending after earlier output.
     */
    private val detailsSb: StringBuilder = StringBuilder()

    private fun analyseStorage(context: Context) {
        // The parent of filesDir is the app's data root; if it is null, nothing is measured or
        // logged.
        context.filesDir.parentFile?.let { rootDir ->
            val totalFileSize = browseFiles(rootDir)
            // Integer division truncates: 1,572,864 bytes logs as 1 Mb.
            logger.info { "App uses ${totalFileSize / 1024 / 1024} total Mb" }
        }
    }

    private fun browseFiles(file: File): Long {
        var totalFileSize = 0L
        file.listFiles()?.forEach {
            // A directory's own length is counted here and its contents are added below, so a
            // directory total includes both.
            totalFileSize += it.length()
            logger.info { "${file.absolutePath}/${it.name} uses ${it.length() / 1024} kbytes" }
            detailsSb.append("${file.absolutePath}/${it.name} uses ${it.length() / 1024} kbytes\n")
            if (it.isDirectory) {
                totalFileSize += browseFiles(it)
            }
        }
        logger.info { "${file.absolutePath} uses ${totalFileSize / 1024} kb" }
        detailsSb.append("${file.absolutePath} uses ${totalFileSize / 1024} kb\n")

        return totalFileSize
    }

    suspend operator fun invoke(context: Context) {
        withContext(Dispatchers.IO) {
            analyseStorage(context)
        }
    }
}

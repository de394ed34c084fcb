/*
 * Appends text to a rotating set of up to ten files, log_1.txt to log_10.txt, kept in a folder
 * under the app's internal files directory. On each write it finds the highest-numbered file on
 * disk. It moves on to the next file once the current one passes 1 MiB. When log_10.txt fills,
 * log_1.txt is deleted, the others shift down one number, and writing restarts in a fresh
 * log_10.txt. The init block fills both name maps before any lookup uses them.
 */
package com.altevik.android.data.logger

import android.content.Context
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter

public class Writer(
    private val context: Context
) {

    /**
     * This is the current target. It is set on the first write and kept between calls, and is
     * replaced only when the size limit is reached.
     */
    private var logFile: File? = null

    /**
     * Maps each file name to its position 1..10; renamedFiles is the reverse lookup.
     */
    private val logFiles: MutableMap<String, Int> = mutableMapOf()

    private val renamedFiles: MutableMap<Int, String> = mutableMapOf()

    /**
     * Picks the name whose index is one above fileName's, e.g. log_3.txt (3) gives log_4.txt. For
     * LAST_FN no match exists and first() throws, which createNextLogFile avoids by rotating
     * instead.
     */
    private fun createNextFile(fileName: String, root: File) {
        var nextFileKey: Int? = null

        for (key in logFiles.keys)
            if (logFiles[key] == logFiles[fileName]?.plus(1))
                nextFileKey = logFiles[key]

        val nextFileName = logFiles.filter { logFiles[it.key] == nextFileKey }.keys.first()

        logFile = File(root, nextFileName)
    }

    private fun removeOldestFile(root: File) {
        val oldestLogFile = File(root, FIRST_FN)
        if (oldestLogFile.exists())
            oldestLogFile.delete()
    }

    /**
     * Renames key 2 to 1, and so on up to 10 to 9, in the map's insertion order. It runs after
     * log_1.txt is deleted, so each target name is already free.
     */
    private fun renameAllFiles(root: File) {
        for (key in this.renamedFiles.keys)
            if (key >= SECOND) {
                val newName = renamedFiles[key]
                val previousName = renamedFiles[key - 1]

                File(root, newName).renameTo(File(root, previousName))
            }
    }

    private fun createNewLastFile(root: File) {
        logFile = File(root, LAST_FN)
    }

    private fun createFirstLogFile(root: File, fileName: String) {
        if (logFile == null)
            logFile = File(root, fileName)
    }

    private fun createRootDir(): File {
        val rootDir = File(context.filesDir, LOG_DIR)
        if (!rootDir.exists())
            rootDir.mkdirs()

        return rootDir
    }

    /**
     * Present log_1 and log_4 give log_4.txt. Names outside the map are ignored, and an empty
     * directory gives log_1.txt.
     */
    private fun findFileName(root: File): String {
        val existFiles = root.listFiles()?.map { it.name } ?: listOf()

        val filesKeys = existFiles.mapNotNull { currentFile -> logFiles[currentFile] }

        val lastFileKey = filesKeys.maxOrNull() ?: FIRST

        return logFiles.filter { it.value == lastFileKey }.keys.first()
    }

    private fun createNextLogFile(fileName: String, rootDir: File) {
        // The rotation choice depends on the highest file on disk, not on logFile itself.
        if (logFile?.exists() == true && logFile?.length()!! > MB)
            if (fileName == LAST_FN) {
                removeOldestFile(rootDir)
                renameAllFiles(rootDir)
                createNewLastFile(rootDir)

            } else
                createNextFile(fileName, rootDir)
    }

    private fun writeToFile(text: String) {
        // The file is opened in append mode, and both writers are closed in finally even if print
        // throws.
        val writer = FileWriter(logFile, true)
        val printWriter = PrintWriter(writer)
        try {
            printWriter.print(text)

            writer.flush()

            printWriter.flush()
        } finally {
            printWriter.close()

            writer.close()
        }
    }

    /**
     * The order is: directory, current name, initial target, possible rotation, then the append.
     * Only IOException is caught and printed; any other exception reaches the caller.
     */
    public fun writeToLog(text: String) {
        try {
            val rootDir = createRootDir()

            val fileName = findFileName(rootDir)

            createFirstLogFile(rootDir, fileName)

            createNextLogFile(fileName, rootDir)

            writeToFile(text)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    init {
        for (index in 1..10) {
            logFiles["log_$index.txt"] = index

            renamedFiles[index] = "log_$index.txt"
        }
    }

    public companion object {
        const val LOG_DIR: String = "fishka_logs"

        const val FIRST_FN: String = "log_1.txt"

        const val LAST_FN: String = "log_10.txt"

        const val FIRST: Int = 1

        const val SECOND: Int = 2

        /**
         * This is 1024 × 1024 bytes, the size above which a file is rotated.
         */
        const val MB: Int = 1048576
    }
}

package com.fenronor.jedai.core.common

import java.io.File
import java.io.IOException
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

/**
 * File helpers of the SDK: whole-file text, copies, deletion, and unpacking of gzip and zip files.
 */
object FileUtils {

    /** The file's text, or null when it cannot be read. */
    @JvmStatic
    fun fileToString(file: File): String? = try {
        file.readText()
    } catch (e: IOException) {
        null
    }

    /** Replaces the file's content with the text. */
    @JvmStatic
    @Throws(IOException::class)
    fun stringToFile(file: File, text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun appendStringToFile(path: String, text: String) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.appendText(text)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyByteArrayToPath(path: String, bytes: ByteArray) {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun copyFile(sourcePath: String, targetPath: String) {
        File(sourcePath).copyTo(File(targetPath), overwrite = true)
    }

    /** Deletes the file, or the directory with everything under it; true when nothing is left. */
    @JvmStatic
    fun deleteRecursive(file: File): Boolean = !file.exists() || file.deleteRecursively()

    /** Writes the gunzipped content of source to target; false when that fails. */
    @JvmStatic
    fun unGzipFile(source: File, target: File): Boolean = try {
        target.parentFile?.mkdirs()
        GZIPInputStream(source.inputStream()).use { input ->
            target.outputStream().use { input.copyTo(it) }
        }
        true
    } catch (e: IOException) {
        false
    }

    /** Extracts every entry of the zip under targetDirectory. */
    @JvmStatic
    @Throws(IOException::class)
    fun unzipFile(zipFile: File, targetDirectory: File) {
        ZipInputStream(zipFile.inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val target = File(targetDirectory, entry.name)
                val root = targetDirectory.canonicalFile
                if (target.canonicalFile != root && !target.canonicalPath.startsWith(root.path + File.separator)) {
                    throw IOException("Zip entry outside target directory: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }

    /** The last lines of the file joined by newlines, or default when the file cannot be read. */
    @JvmStatic
    fun lastFileLinesToString(file: File, numberOfLines: Int, default: String): String = try {
        file.readLines().takeLast(numberOfLines).joinToString("\n")
    } catch (e: IOException) {
        default
    }
}

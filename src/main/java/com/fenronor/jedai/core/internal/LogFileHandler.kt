/*
 * Writes java.util.logging records to a size-capped log file in logDir and rotates it once a byte
 * count reaches the cap. Construction takes a lock file, opens the current log file for appending,
 * then lists matching files already in logDir, oldest first. Each publish writes and flushes a
 * record, then reads the count kept by CountingOutputStream. At 10 MB, rotate gzips the current
 * file into a timestamp-named file, prunes tracked files beyond twenty and reopens the current
 * file empty. close releases the lock channel and deletes the lock file.
 */
package com.fenronor.jedai.core.internal

import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import com.fenronor.jedai.common.files.FileNameUtils
import com.fenronor.jedai.core.logger.JedAILogger
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.channels.FileChannel
import java.nio.channels.OverlappingFileLockException
import java.security.AccessController
import java.security.PrivilegedAction
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.StreamHandler
import java.util.zip.GZIPOutputStream
import kotlin.math.sign

/**
 * logDir is joined to file names by plain string concatenation in createFile, so it needs a
 * trailing separator for files to land inside the directory.
 */
class LogFileHandler(private val logDir: String) : StreamHandler() {

    /**
     * rotate reopens this same file after compressing it, so the path receiving records never
     * changes.
     */
    private lateinit var currentLogFile: File
    /**
     * Null until openOutput succeeds; publish then reads a count of zero and never rotates.
     */
    private var countingStream: CountingOutputStream? = null
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; publish rotates once the count is at or above this.
     */
    private val maxFileSize = 10 * 1024 * 1024 // 10 MB
    private val maxFileCount = 20

    /* Path of the lock file and the channel opened on it. */
    private var logFilePath: String? = null
    /**
     * Holds the channel whose tryLock lock lasts only while the channel is open.
     */
    private var lockChannel: FileChannel? = null

    /**
     * Sorted oldest first when loaded; compressFile appends new archives at the end, which keeps
     * the order cleanupOldFiles relies on.
     */
    private val logFiles = mutableListOf<File>()

    private val logger = JedAILogger.getLogger(
        decodeXor("", KeyEvent.getModifierMetaStateMask().toByte() + 1).intern()
    )

    companion object {
        // decodeShifted copies the slice params[0] with length params[1] out of this array.
        private var keyTable: CharArray = charArrayOf()
        private var xorKey: Long = 5993899861004837380L

        /* Decodes an obfuscated string from the key table. */
        private fun decodeShifted(reverse: Boolean, params: IntArray, mask: String?): String {
            val maskBytes = mask?.toByteArray(charset(""))
            // The lock guards ShiftDecoderState.index, a shared loop counter, so concurrent calls
            // cannot interleave their loops.
            synchronized(ShiftDecoderState.lock) {
                val start = params[0]
                val length = params[1]
                val offset = params[2]
                val rotation = params[3]
                var chars = CharArray(length)
                System.arraycopy(keyTable, start, chars, 0, length)
                if (maskBytes != null) {
                    val decoded = CharArray(length)
                    ShiftDecoderState.index = 0
                    var previous = '\u0000'
                    while (ShiftDecoderState.index < length) {
                        val i = ShiftDecoderState.index
                        // Each char becomes twice the input minus the previous output, plus one
                        // where the mask byte is 1; input 'b' (98) after 'a' (97) with mask 0
                        // gives 196 - 97 = 99, 'c'.
                        decoded[i] = if (maskBytes[i].toInt() == 1) {
                            ((chars[i].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            ((chars[i].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[i]
                        ShiftDecoderState.index = i + 1
                    }
                    chars = decoded
                }
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab".
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length - rotation)
                }
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        val i = ShiftDecoderState.index
                        reversed[i] = chars[length - i - 1]
                        ShiftDecoderState.index = i + 1
                    }
                    chars = reversed
                }
                if (offset > 0) {
                    ShiftDecoderState.index = 0
                    while (ShiftDecoderState.index < length) {
                        val i = ShiftDecoderState.index
                        // Subtracts params[2], the same value as offset, so 'd' with offset 3
                        // becomes 'a'.
                        chars[i] = chars[i] - params[2]
                        ShiftDecoderState.index = i + 1
                    }
                }
                return String(chars)
            }
        }

        /* Decodes an obfuscated string with the xor key. */
        private fun decodeXor(s: String?, seed: Int): String {
            val chars = s?.toCharArray()
            // The lock guards the shared index and offset fields of XorDecoderState.
            synchronized(XorDecoderState.lock) {
                // The first four chars of the prepared array act as repeating key chars and are
                // left out of the returned string.
                val decoded = XorDecoderState.prepare(xorKey, chars, seed)
                XorDecoderState.index = 4
                while (XorDecoderState.index < decoded.size) {
                    val i = XorDecoderState.index
                    XorDecoderState.offset = i - 4
                    // Each char from index 4 on is xored with key char i % 4 and with (i - 4) *
                    // xorKey, cut to 16 bits through Int then Char; at i = 4 the product term is
                    // 0.
                    decoded[i] = (decoded[i].code.toLong() xor decoded[i % 4].code.toLong() xor
                            (XorDecoderState.offset.toLong() * xorKey)).toInt().toChar()
                    XorDecoderState.index = i + 1
                }
                return String(decoded, 4, decoded.size - 4)
            }
        }
    }

    init {
        // Sets the lock file, currentLogFile and the output stream before existing files are
        // listed.
        openLockFile()

        loadExistingFiles()
    }

    private fun openOutput(file: File, append: Boolean) {
        // When appending, the count starts at the file's current length, so a file reopened at 9
        // MB rotates after about 1 MB more.
        val fileSize = if (append) file.length().toInt() else 0
        val outputStream = BufferedOutputStream(FileOutputStream(file.toString(), append))

        val stream = CountingOutputStream(outputStream, fileSize)
        countingStream = stream
        // StreamHandler.setOutputStream flushes and closes any previous stream before switching.
        setOutputStream(stream)
    }

    /**
     * Creates the lock file and tries to lock it, then opens the current log file for appending.
     */
    @Synchronized
    private fun openLockFile() {
        val lockFile = createFile(decodeShifted(true, intArrayOf(), "").intern())
        logFilePath = lockFile.toString()
        val stream = FileOutputStream(lockFile)
        val channel = stream.channel
        lockChannel = channel
        if (channel != null) {
            val locked = run {
                try {
                    // tryLock returns null when another process holds the lock;
                    // OverlappingFileLockException means this JVM already holds an overlapping
                    // one.
                    channel.tryLock() != null
                } catch (e: OverlappingFileLockException) {
                    e.printStackTrace()
                    false
                }
            }
            if (!locked) {
                channel.close()
            }
        }

        // Logging goes on whether or not the lock was obtained; if this throws, no stream is set
        // and StreamHandler.isLoggable rejects every record.
        try {
            currentLogFile = createFile(decodeShifted(true, intArrayOf(), "").intern())
            openOutput(currentLogFile, true)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /* Rotate the log file. */
    private fun rotate() {
        val oldLevel = level
        level = Level.OFF // Temporarily silence the handler while rotating
        // Closes only the output stream, so the file is complete before compression while the lock
        // file stays in place.
        super.close()
        val file = currentLogFile
        try {
            val compressedFileName = SimpleDateFormat(
                decodeXor("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                Locale.ENGLISH
            ).format(System.currentTimeMillis())
            logger.info { "Compressing $file$compressedFileName" }
            compressFile(file, createFile(compressedFileName))
            cleanupOldFiles()
            // Reopens the same path without append, truncating it and restarting the count at
            // zero.
            openOutput(currentLogFile, false)
        } catch (e: IOException) {
            logger.warning { "Failed to compress log file: ${e.message}" }
            e.printStackTrace()
        }
        // Restores the saved level, including after an IOException.
        setLevel(oldLevel)
    }

    fun deleteAll() {
        // Releases the stream and lock channel before the directory tree is removed.
        close()
        File(logDir).deleteRecursively()
    }

    private fun createFile(name: String): File {
        val fileName = "$logDir$name"
        val newFile = File(fileName)
        // createNewFile returns false when the file exists, so existing files are reused as they
        // are.
        newFile.createNewFile()
        return newFile
    }

    /** Compress the given file into a GZip file. */
    private fun compressFile(source: File, target: File) {
        try {
            val inputStream = source.inputStream()
            val outputStream = target.outputStream()
            // Copies in 1 KB chunks; closing the gzip stream writes the gzip trailer.
            val gzipOutputStream = GZIPOutputStream(outputStream)
            val buffer = ByteArray(1024)
            var length: Int
            while (inputStream.read(buffer).also { length = it } != -1) {
                gzipOutputStream.write(buffer, 0, length)
            }
            gzipOutputStream.close()
            outputStream.close()
            inputStream.close()

            // Only archives written without an IOException are tracked, added at the newest end.
            logFiles.add(target)

            logger.info { "Compressed file ${source.name}${target.name}" }

        } catch (e: IOException) {
            e.printStackTrace()
            logger.warning { "Failed to compress file ${source.name}${target.name}: ${e.message}" }
        }
    }

    /** Reads the directory and collects existing log files. */
    private fun loadExistingFiles() {
        val logDirFile = File(logDir)
        // listFiles returns null when logDir is missing or unreadable, and logFiles is then left
        // untouched.
        logDirFile.listFiles()?.filter {
            // SystemClock.uptimeMillis() is positive, so the seed is 1 - 1 = 0.
            it.isFile && FileNameUtils.getFileExtension(it.name) ==
                    decodeXor("", SystemClock.uptimeMillis().sign - 1).intern()
        }?.apply {
            logFiles.clear()
            logFiles.addAll(this.sortedWith(compareBy { it.lastModified() }))
        }
    }

    /** Deletes surplus files if their number exceeds the maximum. Files are sorted ascending by
     *  timestamp (oldest first), so we simply remove from the beginning. */
    private fun cleanupOldFiles() {
        logger.info { "${logFiles.size}$maxFileCount" }

        // Remove from the beginning (oldest) until the count is acceptable.
        while (logFiles.size > maxFileCount) {
            val oldestFile = logFiles.first()
            if (oldestFile.delete()) {
                logger.info { "Deleted surplus log file: ${oldestFile.name}" }
                logFiles.removeAt(0)
            } else {
                // If deletion fails, stop the cleanup
                logger.warning { "Failed to delete oldest file: ${oldestFile.name}. Aborting cleanup." }
                break
            }
        }
        logger.info { "${logFiles.size}" }
    }

    @Synchronized
    override fun close() {
        super.close()
        // logFilePath is cleared below, so a second close skips the lock release and file
        // deletion.
        logFilePath?.let { path ->
            try {
                lockChannel?.close()
            } catch (e: Exception) { }
            File(path).delete()
            logFilePath = null
            lockChannel = null
        }
    }

    @Synchronized
    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) return

        super.publish(record)
        // StreamHandler's writer buffers text; flushing pushes it through CountingOutputStream so
        // written() is current.
        flush()

        // The check follows the write, so the file may pass 10 MB by up to one record before
        // rotating.
        if ((countingStream?.written() ?: 0) >= maxFileSize) {
            AccessController.doPrivileged(
                PrivilegedAction<Any?> {
                    rotate()
                    null
                }
            )
        }
    }

    /**
     * Counts bytes handed to out, starting from the given count; it counts on write, so bytes
     * still buffered downstream are included.
     */
    class CountingOutputStream(
        private val out: OutputStream,
        private var count: Int
    ) : OutputStream() {

        override fun write(b: Int) {
            out.write(b)
            count++
        }

        override fun write(b: ByteArray) {
            out.write(b)
            count += b.size
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            out.write(b, off, len)
            count += len
        }

        override fun flush() = out.flush()
        override fun close() = out.close()

        /**
         * Total bytes so far, including the starting count.
         */
        fun written() = count
    }

}

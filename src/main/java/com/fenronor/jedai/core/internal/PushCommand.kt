/*
 * Reads daily history entries for a collector's time range from the database. queryEntries runs a
 * raw query bound to the range start and end and hands the cursor to parseEntries, which has
 * addEntry build one HistoryEntry per row. A null query result goes to fallbackEntries, which logs
 * an error and returns null. The query text and column names are built at runtime by decode and
 * decodeRow, which serialize on the locks of their shared state holders. The counter fields are
 * shared companion state that every call rewrites modulo 128.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.os.SystemClock
import android.view.ViewConfiguration
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.iterate
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.metrics.FenronorDateUtils
import unnamed.MiscUtils

class PushCommand(private val database: DatabaseApi) {

    private val logger = JedAILogger.getLogger(PushCommand::class.java)

    /**
     * Returns the parsed entries, or null when database.rawQuery yields null; the fallback also
     * returns null, so callers must handle null.
     */
    fun queryEntries(collector: HistoricalReportDataCollector): List<HistoryEntry>? {
        flowIndex = (flowCheck + 77) % 128
        val query = decode("", ViewConfiguration.getEdgeSlop() shr 16).intern()
        // Positional arguments, start before end, passed as decimal strings; this order must match
        // the placeholders in the query text.
        val args = arrayOf(collector.rangeStart.toString(), collector.rangeEnd.toString())
        var entries: List<HistoryEntry>? = database.rawQuery(query, args) { cursor: Cursor ->
            flowCheck = (flowIndex + 95) % 128
            parseEntries(cursor).also { flowIndex = (flowCheck + 67) % 128 }
        }
        // Only a null result takes the fallback; an empty list is returned as is.
        if (entries == null) {
            flowCheck = (flowIndex + 29) % 128
            entries = fallbackEntries()
        }
        return entries
    }

    // Logs the failed query and yields no entries.
    private fun fallbackEntries(): List<HistoryEntry>? {
        val check = flowIndex + 117
        flowCheck = check % 128
        if (check % 2 == 0) {
            logger.error(decode("", ViewConfiguration.getKeyRepeatDelay() % 88).intern(), *arrayOfNulls<Any>(1))
        } else {
            logger.error(decode("", ViewConfiguration.getKeyRepeatDelay() shr 16).intern())
        }
        flowIndex = (flowCheck + 9) % 128
        // Always null, so a logged failure looks the same to the caller as a null query result.
        return null
    }

    companion object {
        // Branch state; the branches it guards are not expected to run.
        private var flowIndex: Int = 0
        private var flowCheck: Int = 1

        private const val encodedKey = 443811257924521086L

        // Branch state for the per-row callback.
        private var rowFlowIndex: Int = 1
        private var rowFlowCheck: Int = 0

        private const val rowKey = 7837588995487854866L

        /**
         * Builds a new list on each call, with rows appended in the order the cursor yields them.
         */
        private fun parseEntries(cursor: Cursor): List<HistoryEntry> {
            val entries = ArrayList<HistoryEntry>()
            cursor.iterate { row ->
                val check = rowFlowCheck + 99
                rowFlowIndex = check % 128
                val parity = check % 2
                addEntry(cursor, row, entries)
                if (parity == 0) {
                    throw NullPointerException()
                }
                val next = rowFlowCheck + 35
                rowFlowIndex = next % 128
                if (next % 2 == 0) {
                    72 / 0
                }
            }
            // Updates the outer class counters once, after every row has been read.
            flowCheck = (flowIndex + 97) % 128
            return entries
        }

        /**
         * Each column index comes from getColumnIndexOrThrow, so a missing column raises
         * IllegalArgumentException instead of reading a wrong column. The index is taken from
         * cursor but the value is read from row.
         */
        private fun addEntry(cursor: Cursor, row: Cursor, entries: MutableList<HistoryEntry>) {
            val year = row.getInt(cursor.getColumnIndexOrThrow(decodeRow("", Color.red(0) + 37747).intern()))
            val month = row.getInt(cursor.getColumnIndexOrThrow(decodeRow("", -16733925 - Color.rgb(0, 0, 0)).intern()))
            val day = row.getInt(cursor.getColumnIndexOrThrow(decodeRow("", Color.red(0) + 9127).intern()))
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val value = MiscUtils.getInt(decodeRow("", 53090 - elapsedRealtime.compareTo(0L)), row)
            // The timestamp is derived from the same year, month and day stored in the entry, so
            // these fields stay consistent.
            entries.add(
                HistoryEntry(
                    IRequestHeaderProvider.DAILY,
                    year,
                    month,
                    FenronorDateUtils.toTimestamp(FenronorDateUtils.dateOf(year, month, day)),
                    day,
                    extra = value
                )
            )
            val check = rowFlowIndex + 123
            rowFlowCheck = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Decodes an obfuscated string literal; the first four chars of the expanded buffer are a header.
        private fun decode(s: String, seed: Int): String {
            val source = s.toCharArray()
            // The lock is needed because index and offset live in the shared CipherState rather
            // than in locals.
            return synchronized(CipherState.lock) {
                val chars = CipherState.prepare(encodedKey, source, seed)
                // Starts at 4 so the header chars are only read as keys and never rewritten.
                CipherState.index = 4
                while (CipherState.index < chars.size) {
                    val index = CipherState.index
                    CipherState.offset = index - 4
                    val offset = CipherState.offset
                    // For example, at index 5 the offset is 1, so the char is XORed with header
                    // char 1 and with encodedKey, and the result is cut to Int and then to a
                    // 16-bit Char.
                    chars[index] = (chars[index].code.toLong() xor chars[index % 4].code.toLong() xor (offset * encodedKey)).toInt().toChar()
                    CipherState.index = index + 1
                }
                // Drops the header, so the result has chars.size - 4 characters.
                String(chars, 4, chars.size - 4)
            }
        }

        // Decodes an obfuscated column name.
        private fun decodeRow(s: String, seed: Int): String {
            val source = s.toCharArray()
            return synchronized(XorState.lock) {
                // The seed goes into the shared XorState, which is why the loop runs under its
                // lock.
                XorState.key = seed
                val chars = CharArray(source.size)
                XorState.index = 0
                while (XorState.index < source.size) {
                    val index = XorState.index
                    // At index 0 the seed term is zero, so only rowKey affects the first char.
                    // Each output char keeps just the low 16 bits.
                    chars[index] = ((source[index].code xor (XorState.key * index)).toLong() xor rowKey).toInt().toChar()
                    XorState.index++
                }
                String(chars)
            }
        }
    }
}

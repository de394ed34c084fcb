/*
 * Deletes rows from an SQLite table, building the table name, where clause and error message at
 * run time through decode and a shared character table. Object init calls initDecoder first, which
 * sets the offset and the flags that choose which source decode reads. clearTable passes one
 * selection argument from SelectionArgProvider. If the call fails, it logs the error and returns,
 * skipping the trailing counter check.
 */
package com.fenronor.jedai.core.internal

import android.database.sqlite.SQLiteDatabase
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import com.fenronor.jedai.core.logger.JedAILogger

object LocationServices {

    // Control-flow counters; an odd sum makes the code throw.
    private var flowSeed = 1
    private var decodeFromChars = false
    private var charOffset = 0
    private var decodeFromBytes = false
    private var charTable = charArrayOf()

    private val logger = JedAILogger.getLogger(javaClass)

    private var flowState = 0

    /**
     * Runs initDecoder before the counter check. 1 + 47 = 48 is even, so flowState becomes 48 and
     * nothing is thrown.
     */
    init {
        initDecoder()

        val next = flowSeed + 47
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Reads the source from its end and maps each code through charTable, minus charOffset.
    private fun decode(byteSource: String?, codes: IntArray?, charSource: String?, shift: Int): String {
        val chars = charSource?.toCharArray()
        val bytes = byteSource?.toByteArray(charset(""))

        // The lock guards TableDecoderState's shared length and index, which every branch writes
        // while it loops.
        return synchronized(TableDecoderState.lock) {
            val table = charTable
            val offset = charOffset

            // The byte source is checked before chars and codes. initDecoder sets both flags true,
            // so this branch runs after it.
            if (decodeFromBytes) {
                TableDecoderState.length = bytes!!.size
                val out = CharArray(TableDecoderState.length)
                TableDecoderState.index = 0
                while (TableDecoderState.index < TableDecoderState.length) {
                    val position = TableDecoderState.index
                    // Output position 0 reads the last byte. With length 3, position 0 reads
                    // bytes[2] and position 2 reads bytes[0]. The byte is added to shift before it
                    // indexes the table.
                    out[position] = table[bytes[TableDecoderState.length - 1 - position] + shift] - offset
                    TableDecoderState.index = position + 1
                }
                return String(out)
            }

            if (decodeFromChars) {
                TableDecoderState.length = chars!!.size
                val out = CharArray(TableDecoderState.length)
                TableDecoderState.index = 0
                while (TableDecoderState.index < TableDecoderState.length) {
                    val position = TableDecoderState.index
                    out[position] = table[chars[TableDecoderState.length - 1 - position].code - shift] - offset
                    TableDecoderState.index = position + 1
                }
                return String(out)
            }

            // Reached only when both flags are false, and codes must then be non-null.
            TableDecoderState.length = codes!!.size
            val out = CharArray(TableDecoderState.length)
            TableDecoderState.index = 0
            while (TableDecoderState.index < TableDecoderState.length) {
                val position = TableDecoderState.index
                out[position] = table[codes[TableDecoderState.length - 1 - position] - shift] - offset
                TableDecoderState.index = position + 1
            }
            String(out)
        }
    }

    @JvmStatic
    fun initDecoder() {
        charOffset = 21
        decodeFromChars = true
        charTable = charArrayOf()
        decodeFromBytes = true
    }

    @JvmStatic
    fun clearTable(database: SQLiteDatabase) {
        // (1 + 125) % 128 gives 126.
        flowState = (flowSeed + 125) % 128

        try {
            val whereClause = decode("", null, null, AndroidCharacter.getMirror('0').code + 79).intern()
            // The single where argument is read on every call, so the deleted rows follow the
            // provider's current value.
            val whereArgs = arrayOf(SelectionArgProvider.instance.currentValue())
            database.delete(decode("", null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern(), whereClause, whereArgs)
        } catch (e: Exception) {
            logger.error(e, decode("", null, null, 127 - Gravity.getAbsoluteGravity(0, 0)).intern())
            return
        }

        // 1 + 49 = 50 is even, so flowState becomes 50 and the call returns normally.
        val next = flowSeed + 49
        flowState = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}

/*
 * Reads a list of strings from one table through DatabaseApi, with readCursor turning the cursor
 * into a string by reading a named column. Both the table name and the column name are produced at
 * runtime by decrypt, a keyed character-mixing loop that runs under a shared lock. queryVersions
 * passes the table name, an empty argument array and readCursor to databaseApi.query.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.common.db.DatabaseApi
import unnamed.CommonUtils
import unnamed.Helpers

internal class DatabaseStringListQuery(private val databaseApi: DatabaseApi) : StringListQuery {

    /**
     * Built once per instance and interned, so equal names share a single String object.
     */
    private val tableName = decrypt(
        TextUtils.lastIndexOf("", '0') - 261315177,
        "",
        "",
        "",
        (45352 - TextUtils.getCapsMode("", 0, 0)).toChar()
    ).intern()

    /**
     * readCursor is the callback that databaseApi.query uses to map the cursor.
     */
    override fun queryVersions(): List<String> = databaseApi.query(
        tableName,
        emptyArray<String>(),
        { cursor -> readCursor(cursor) }
    )

    companion object {
        private val keyLong = 0L
        private val keyInt = 0
        private val keyChar = '\u137e'

        // The column name is decoded again on every call, with an offset derived from the zoom
        // controls timeout.
        private fun readCursor(cursor: Cursor): String {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            return CommonUtils.getStringColumn(
                decrypt(
                    zoomControlsTimeout.compareTo(0L) - 1,
                    "",
                    "",
                    "",
                    (5209 - View.MeasureSpec.getMode(0)).toChar()
                ),
                cursor
            )
        }

        // Decodes an encoded string constant.
        private fun decrypt(offset: Int, key: String, data: String, seed: String, mask: Char): String {
            val seedChars = seed.toCharArray()
            val dataChars = data.toCharArray()
            val keyChars = key.toCharArray()
            // The lock guards MixCipherState.index and lastChar, which every decrypt call shares;
            // without it, concurrent calls would overwrite each other's loop index.
            return synchronized(MixCipherState.lock) {
                // Working on clones leaves the arrays built from the arguments unchanged while
                // state and mix change during the loop.
                val state = seedChars.clone()
                val mix = keyChars.clone()
                // The mask is folded into the first state character and the offset into the third
                // mix character before the loop starts.
                state[0] = (mask.code xor state[0].code).toChar()
                mix[2] = (mix[2].code + offset).toChar()
                val length = dataChars.size
                val result = CharArray(length)
                MixCipherState.index = 0
                while (MixCipherState.index < length) {
                    val index = MixCipherState.index
                    // Each step reads mix two slots ahead and writes slot three ahead, modulo 4.
                    // For example, index 5 reads state[1] and mix[3] and writes slot 0.
                    val carryIndex = (index + 2) % 4
                    val targetIndex = (index + 3) % 4
                    val product = state[index % 4].code * 32718
                    val carry = mix[carryIndex]
                    // The product is at most 65535 * 32718 = 2,144,174,130, and adding the carry
                    // keeps it below Int.MAX_VALUE. The result modulo 65535 fits in a Char.
                    val value = ((product + carry.code) % 65535).toChar()
                    MixCipherState.lastChar = value
                    mix[targetIndex] = Helpers.mixStep(state[targetIndex], 32718, carry, 65535).toChar()
                    state[targetIndex] = value
                    val current = MixCipherState.index
                    // The output character is value XOR the data character, with the companion
                    // constants also XORed in.
                    result[current] = (value.code.toLong() xor dataChars[current].code.toLong() xor keyLong xor
                        keyInt.toLong() xor keyChar.code.toLong()).toInt().toChar()
                    MixCipherState.index = current + 1
                }
                String(result)
            }
        }
    }
}

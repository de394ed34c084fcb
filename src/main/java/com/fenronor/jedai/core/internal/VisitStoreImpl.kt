/*
 * Saves mapped segments inside one database transaction, inserting each through the values mapper
 * and logging every insert. The Boolean from the transaction call decides whether an error is
 * logged. The log text and the table name are built at runtime by two companion helpers. Each
 * helper holds the lock of its own shared state object for the whole loop.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.text.TextUtils
import com.fenronor.jedai.common.db.DatabaseApi
import unnamed.CipherMath

class VisitStoreImpl(
    private val database: DatabaseApi,
    private val valuesMapper: com.fenronor.jedai.core.internal.VisitValues
) : VisitStore {

    /**
     * Logger shared by the per-row info lines and the failure error.
     */
    private val _data =
        com.fenronor.jedai.core.logger.JedAILogger.getLogger(VisitStoreImpl::class.java)

    override fun saveVisits(visits: List<MicroSegment>) {
        val insertResult = database.transaction {
            insertSegments(visits)
        }
        // A false result only logs an error; nothing is thrown or retried.
        if (!insertResult) {
            _data.error(
                decodeMessage(
                    -1674332196 - Color.rgb(0, 0, 0),
                    "",
                    "",
                    "",
                    Color.green(0).toChar()
                ).intern()
            )
        }
    }

    /**
     * Keeps inserting after a failed row, so one failure does not skip the rest. Returns false if
     * any insert returned -1, and true for an empty list.
     */
    private fun insertSegments(visits: List<MicroSegment>): Boolean {
        var success = true

        for (placeVisit in visits) {
            val id = database.insert(
                decodeTableName(
                    "",
                    TextUtils.getOffsetAfter("", 0)
                ).intern(),
                valuesMapper.toContentValues(placeVisit)
            )
            // Logged for every row, including failed ones whose id is -1.
            _data.info("insert new PlaceVisit: [$placeVisit$id]")
            if (id == -1L) {
                success = false
            }
        }
        return success

    }

    companion object {
        private const val MESSAGE_KEY = 398600583280151856L
        /**
         * Both masks are zero, so XORing them into a char leaves it unchanged.
         */
        private const val MESSAGE_INT_MASK = 0
        private const val MESSAGE_CHAR_MASK = '\u0000'
        private const val TABLE_NAME_KEY = -9143737443162977396L

        // Decodes an obfuscated log message with a rolling four-char state.
        private fun decodeMessage(shift: Int, seed: String, data: String, key: String, keyMask: Char): String {
            val keyChars = key.toCharArray()
            val dataChars = data.toCharArray()
            val seedChars = seed.toCharArray()
            // The shared index and last char are only touched under this lock, so concurrent calls
            // cannot interleave.
            return synchronized(MessageCipherState.lock) {
                val state = keyChars.clone()
                val feedback = seedChars.clone()
                state[0] = (keyMask.code xor state[0].code).toChar()
                // Needs key with at least one char and seed with at least three here. Inside the
                // loop both need four, since indices reach 3.
                feedback[2] = feedback[2] + shift
                val length = dataChars.size
                val result = CharArray(length)
                MessageCipherState.index = 0
                while (MessageCipherState.index < length) {
                    val index = MessageCipherState.index
                    // Indices rotate through four slots; for index 5, carryIndex is 3, swapIndex
                    // is 0 and the state slot is 1.
                    val carryIndex = (index + 2) % 4
                    val swapIndex = (index + 3) % 4
                    val product = state[index % 4].code * 32718
                    val carry = feedback[carryIndex]
                    // Cannot overflow Int: at most 65535 * 32718 + 65535 = 2,144,239,665, below
                    // Int.MAX_VALUE, so the char is in 0..65534.
                    val current = ((product + carry.code) % 65535).toChar()
                    MessageCipherState.lastChar = current
                    feedback[swapIndex] =
                        CipherMath.mulAddMod(state[swapIndex].code, 32718, carry.code, 65535).toChar()
                    state[swapIndex] = current
                    val outIndex = MessageCipherState.index
                    // Only the low 16 bits of the XORed Long survive the toInt and toChar
                    // narrowing.
                    result[outIndex] = ((current.code xor dataChars[outIndex].code).toLong()
                            xor MESSAGE_KEY
                            xor MESSAGE_INT_MASK.toLong()
                            xor MESSAGE_CHAR_MASK.code.toLong()).toInt().toChar()
                    MessageCipherState.index = outIndex + 1
                }
                String(result)
            }
        }

        // Decodes the obfuscated table name; the first four chars are the seed and are dropped.
        private fun decodeTableName(encoded: String, seed: Int): String {
            val chars = encoded.toCharArray()
            return synchronized(TableNameCipherState.lock) {
                val decoded = TableNameCipherState.prepare(TABLE_NAME_KEY, chars, seed)
                TableNameCipherState.index = 4
                // Requires at least four decoded chars, otherwise the final String call gets a
                // negative count and throws.
                while (TableNameCipherState.index < decoded.size) {
                    val index = TableNameCipherState.index
                    val position = index - 4
                    TableNameCipherState.offset = position
                    // Each char after the fourth is XORed with one of the first four and with
                    // position times the key. For example, index 6 uses decoded[2] and position 2.
                    // The Long product wraps on overflow, and only its low 16 bits matter.
                    decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong()
                            xor position * TABLE_NAME_KEY).toInt().toChar()
                    TableNameCipherState.index = index + 1
                }
                String(decoded, 4, decoded.size - 4)
            }
        }
    }
}

/*
 * Extends the base record with a month number that is set from a Calendar, read back from a cursor
 * and written out with the other content values. equals and hashCode combine the base record's
 * result with month, so two headers match only when both agree. The column key used in
 * toContentValues is built at runtime by the companion's decipher, which holds CharState.lock for
 * its whole loop because it works through the shared CharState index and last fields.
 */
package com.fenronor.jedai.core.internal

import android.content.ContentValues
import android.database.Cursor
import android.os.SystemClock
import android.util.TypedValue
import java.util.Calendar

class BinaryPayloadHeader : BaseRecord {
    /**
     * Stays 0 until applyCalendar or restore assigns it.
     */
    private var month = 0

    constructor() : super()

    constructor(provider: IRequestHeaderProvider,
                gzip: RecordOptions,
                connection: RecordSource,
                start: Long,
                end: Long
    ) : super(provider, gzip, connection, start, end)

    override fun applyCalendar(calendar: Calendar) {
        super.applyCalendar(calendar)
        // Calendar.MONTH counts from 0, so January becomes 1 and December becomes 12.
        month = calendar.get(Calendar.MONTH) + 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null) {
            // Exact class comparison, so an instance of any subclass is never equal to a
            // BinaryPayloadHeader.
            if (other.javaClass == BinaryPayloadHeader::class.java) {
                if (!super.equals(other)) {
                    return false
                }
                if (month == (other as BinaryPayloadHeader).month) {
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Mixes month into the base hash with multiplier 31, so objects that equals treats as the
        // same also hash the same.
        return super.hashCode() * 31 + month
    }

    override fun restore(cursor: Cursor) {
        super.restore(cursor)
        // Depends on column 9 of the cursor holding the month value.
        month = cursor.getInt(9)
    }

    override fun toContentValues(): ContentValues {
        val contentValues = super.toContentValues()
        val complexToFloat = TypedValue.complexToFloat(0)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Each argument shifts by the sign (-1, 0 or 1) of its value: the int by the sign of
        // TypedValue.complexToFloat(0), the char by the negated sign of
        // SystemClock.elapsedRealtime(); intern returns the canonical instance of the key.
        contentValues.put(decipher(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2125756236,
                "", "", "",
                (65318 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()).intern(), month)
        return contentValues
    }

    companion object {
        /**
         * These three companion values are XORed into every output char of decipher.
         */
        private var xorLong: Long = 0
        private var xorInt = 0
        private var xorChar = '\ub18e'

        // Decodes a scrambled string using the two key arrays
        private fun decipher(p0: Int, key1: String, a: String, key2: String, startKey: Char): String {
            val keyArray2Copy = key2.toCharArray()
            val encrypted = a.toCharArray()
            val keyArray1 = key1.toCharArray()

            // The lock is needed because concurrent calls would otherwise overwrite each other's
            // CharState.index and CharState.last mid-loop.
            val decipherOutput= synchronized(CharState.lock) {
                var b2: Int
                var keyArray2 = keyArray2Copy.copyOf()
                var keyArray1Copy = keyArray1.copyOf()
                keyArray2[0] = (keyArray2[0].code xor startKey.code).toChar()
                keyArray1Copy[2] = (keyArray1Copy[2].code + p0).toChar()
                val decipherChars = CharArray(encrypted.size)
                CharState.index = 0
                while (CharState.index < encrypted.size) {
                    // Each step reads three of the four key slots; for index 5 these are slots 1,
                    // 3 and 0.
                    val i = (CharState.index + 2) % 4
                    val i1 = (CharState.index + 3) % 4
                    val input = keyArray2[(CharState.index % 4)].code * 32718
                    val toAdd = keyArray1Copy[i].code
                    // Taking the result modulo 65535 keeps it inside the char range.
                    b2 = (input + toAdd) % 65535
                    CharState.last = b2.toChar()
                    val information = keyArray2[i1].code * 32718
                    b2 = (information + toAdd) % 65535
                    // Slot i1 is overwritten in both key arrays, so each derived char depends on
                    // all earlier steps.
                    keyArray1Copy[i1] = b2.toChar()
                    keyArray2[i1] = CharState.last
                    // The output char is the input char XORed with the derived char and the three
                    // companion values, then cut to 16 bits.
                    decipherChars[CharState.index] = (
                                encrypted[CharState.index].code.toLong()
                                xor CharState.last.code.toLong()
                                xor xorLong
                                xor xorInt.toLong()
                                xor xorChar.code.toLong()).toInt().toChar()
                    CharState.index++
                }
                return@synchronized String(decipherChars)
            }

            return decipherOutput
        }
    }
}

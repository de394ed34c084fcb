/*
 * Maps a cursor row to the int in one column whose name is built at run time by a rolling
 * character decoder. mapFrom casts its input to Cursor, gets the name through decodeColumnName and
 * decodeString, then reads that column. The XOR fields are object-wide state mixed into every
 * decoded character.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.os.Process
import android.view.View
import com.fenronor.jedai.common.mapper.Mapper
import unnamed.CommonUtils

internal object CursorColumnMapper: Mapper<Any?, Any?> {

    private var xorLong = -3750799140363929967L
    private var xorInt = 0
    private var xorChar = '\u0000'

    /** Reads the int value of the decoded column from the given cursor. */
    override fun mapFrom(o: Any?): Any? {
        // Any input that is not a Cursor, null included, makes this cast throw.
        val cursor = o as Cursor
        // getColumnIndexOrThrow throws if the decoded name matches no column.
        return cursor.getInt(cursor.getColumnIndexOrThrow(decodeColumnName(-388270402 - View.MeasureSpec.makeMeasureSpec(0, 0),"","","", (Process.getGidForName("") + 25316).toChar()).intern()))
    }

    private fun decodeColumnName(k1: Int, k2: String, iv: String, gk: String, mask: Char): String = decodeString(iv.toCharArray(),k2.toCharArray(),gk.toCharArray(),k1,mask)

    /** Decodes [data] using a rolling state derived from [seed] and [key]. */
    private fun decodeString(data: CharArray, seed: CharArray, key: CharArray, offset: Int, mask: Char): String {
        // Works on copies so the caller's arrays stay unchanged.
        val keyState = key.clone()
        val seedState = seed.clone()
        keyState[0] = (mask.code xor keyState[0].code).toChar()
        seedState[2] = (seedState[2].code + offset.toChar().code).toChar()
        val result = CharArray(data.size)
        for (index in data.indices) {
            // Slots rotate over four positions: at index 0 the step reads slot 2 and overwrites
            // slot 3.
            val next = (index + 2) % 4
            val last = (index + 3) % 4
            val carry = seedState[next]
            val value = ((keyState[index % 4].code * 32718 + carry.code) % 65535).toChar()
            seedState[last] = CommonUtils.multiplyAddDivide(keyState[last].code, 32718, carry.code, 65535).toChar()
            keyState[last] = value
            result[index] = (value.code.toLong() xor data[index].code.toLong() xor xorLong xor xorInt.toLong() xor xorChar.code.toLong()).toInt().toChar()
        }
        return String(result)
    }
}

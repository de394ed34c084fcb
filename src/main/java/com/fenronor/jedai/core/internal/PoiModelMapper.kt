/*
 * Builds a PoiModel from the current row of a database Cursor by reading one int column and five
 * string columns, whose names are produced at runtime by a private decoder rather than written as
 * literals. The Mapper entry point casts its input to Cursor and hands it to the companion's
 * toPoiModel, so any other input type fails with a ClassCastException. Null cells become 0 or an
 * empty string instead of null. Decoding uses the shared StringDecodeState, and its lock makes
 * concurrent calls take turns.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

import com.fenronor.jedai.common.PoiModel
import com.fenronor.jedai.common.mapper.Mapper

class PoiModelMapper : Mapper {

    companion object {
        @JvmStatic
        fun toPoiModel(cursor: Cursor): PoiModel {
            // Arguments follow PoiModel's constructor order; the cursor must already sit on a row,
            // and a missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
            return PoiModel(
                    cursor.getIntColumn(decode("", 2 - TextUtils.indexOf("", "")).intern()),
                    cursor.getStringColumn(decode("", 4 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()),
                    cursor.getStringColumn(decode("", SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 3).intern()),
                    cursor.getStringColumn(decode("", CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 8).intern()),
                    cursor.getStringColumn(decode("", SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 6).intern()),
                    cursor.getStringColumn(decode("", 9 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).intern())
            )
        }

        // Decrypts an embedded string two chars at a time; only the first resultLength chars are kept.
        private fun decode(source: String, resultLength: Int): String {
            val sourceChars = source.toCharArray()
            // The lock is needed because position lives in the shared StringDecodeState object
            // rather than in a local variable.
            return synchronized(StringDecodeState.lock) {
                val answer = CharArray(sourceChars.size)
                StringDecodeState.position = 0
                val x = CharArray(2)
                // Chars are read in pairs at pos and pos + 1, so the source must have an even
                // length.
                while (StringDecodeState.position < sourceChars.size) {
                    val pos = StringDecodeState.position
                    x[0] = sourceChars[pos]
                    x[1] = sourceChars[pos + 1]
                    var k = 0xe370
                    // Each pair goes through 16 rounds that alternately adjust one char from the
                    // other, using keyA to keyD and a round value k that drops by a fixed step
                    // after each round.
                    repeat(16) {
                        x[1] = (x[1].toInt() - ((x[0].toInt() + k) xor ((x[0].toInt() shl 4) + keyD.toInt()) xor ((x[0].toInt() ushr 5) + keyB.toInt()))).toChar()
                        x[0] = (x[0].toInt() - ((x[1].toInt() + k) xor ((x[1].toInt() shl 4) + keyA.toInt()) xor ((x[1].toInt() ushr 5) + keyC.toInt()))).toChar()
                        k -= 0x9e37
                    }
                    answer[StringDecodeState.position] = x[0]
                    answer[StringDecodeState.position + 1] = x[1]
                    StringDecodeState.position += 2
                }
                // The buffer is as long as the source, but only resultLength chars are returned,
                // so resultLength must not exceed the source length.
                String(answer, 0, resultLength)
            }
        }

        private val keyA = 0xc10e.toChar()
        private val keyB = 0x8660.toChar()
        private val keyC = 0x4096.toChar()
        private val keyD = 0x69f0.toChar()

        @JvmStatic
        private fun Cursor.getIntColumn(columnName: String): Int =
                if (isNull(getColumnIndexOrThrow(columnName)))
                    0 else getInt(getColumnIndexOrThrow(columnName))

        @JvmStatic
        private fun Cursor.getStringColumn(columnName: String): String =
                if (isNull(getColumnIndexOrThrow(columnName)))
                    "" else getString(getColumnIndexOrThrow(columnName))
    }

    /**
     * Unchecked cast: callers must pass a Cursor.
     */
    override fun mapFrom(input: Any): PoiModel = PoiModelMapper.toPoiModel(input as Cursor)
}

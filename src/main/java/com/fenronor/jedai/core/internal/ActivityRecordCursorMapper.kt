/*
 * Maps the cursor to an ActivityRecord by reading three int columns in the order type, confidence,
 * transition. Each column name is built at call time by the companion decrypt from arguments
 * computed through platform calls. MiscUtils.getIntColumn receives each name together with the
 * cursor. Decoding keeps its counters in shared ShiftCipherState, so one lock serializes it across
 * threads.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.view.ViewConfiguration
import com.fenronor.jedai.common.mapper.Mapper
import unnamed.MiscUtils

class ActivityRecordCursorMapper : Mapper<Cursor, ActivityRecord> {

    override fun mapFrom(cursor: Cursor): ActivityRecord = cursor.mapCursor()

    private fun Cursor.mapCursor(): ActivityRecord = buildRecord()

    private fun Cursor.buildRecord(): ActivityRecord {
        val rotation = 2 - ((Process.getThreadPriority(0) + 20) shr 6)
        val length = PointF.length(0.0f, 0.0f)
        val type = MiscUtils.getIntColumn(
            decrypt(
                rotation, false, "",
                247 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            ), this
        )
        val confidence = MiscUtils.getIntColumn(
            decrypt(
                5 - (ViewConfiguration.getScrollDefaultDelay() shr 16), true, "",
                Drawable.resolveOpacity(0, 0) + 250,
                5 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ), this
        )
        val shift = 247 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val friction = ViewConfiguration.getScrollFriction()
        val transition = MiscUtils.getIntColumn(
            decrypt(
                Color.red(0) + 1, false, "", shift,
                5 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
            ), this
        )
        // The constructor argument order must match ActivityRecord: type, then confidence, then
        // transition.
        return ActivityRecord(type, confidence, transition)
    }

    private companion object {
        private const val CHAR_OFFSET = 147

        // Decodes an obfuscated string by shifting each char, then optionally rotating and reversing it.
        fun decrypt(rotation: Int, reverse: Boolean, input: String, shift: Int, length: Int): String {
            val source = input.toCharArray()
            return synchronized(ShiftCipherState.lock) {
                // Declared var because the reverse step swaps in a new array.
                var result = CharArray(length)
                ShiftCipherState.index = 0
                while (ShiftCipherState.index < length) {
                    // Reads source up to length, so length must not exceed the input's length, or
                    // an ArrayIndexOutOfBoundsException is thrown.
                    ShiftCipherState.current = source[ShiftCipherState.index]
                    result[ShiftCipherState.index] = (ShiftCipherState.current.code + shift).toChar()
                    val position = ShiftCipherState.index
                    // The net effect is adding shift minus CHAR_OFFSET to each char. Example: code
                    // 200 with shift 250 gives 450, then 450 - 147 = 303.
                    result[position] = (result[position].code - CHAR_OFFSET).toChar()
                    ShiftCipherState.index = position + 1
                }
                if (rotation > 0) {
                    ShiftCipherState.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val count = ShiftCipherState.rotation
                    // A left rotation by count: the first count chars move to the end and the rest
                    // move to the front. Example: "abcde" rotated by 2 becomes "cdeab". count must
                    // lie between 0 and length.
                    System.arraycopy(copy, 0, result, length - count, count)
                    val start = ShiftCipherState.rotation
                    System.arraycopy(copy, start, result, 0, length - start)
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc". Swapping the order of
                // these two steps would give a different string.
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftCipherState.index = 0
                    while (ShiftCipherState.index < length) {
                        val position = ShiftCipherState.index
                        reversed[position] = result[length - position - 1]
                        ShiftCipherState.index = position + 1
                    }
                    result = reversed
                }
                String(result)
            }
        }
    }
}

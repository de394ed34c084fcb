/*
 * Builds a log message: message() derives a rotation, an additive key and a length from platform
 * values, and cipher() shifts each character of a source text, rotates the result left and
 * reverses it. The object implements () -> String, so JedAIDBOpenHelper.addResources can hand it
 * to logger.info. All of cipher() runs under CipherCounters.lock because the loop index and the
 * current character are kept in shared CipherCounters fields.
 */
package com.fenronor.jedai.core.repository

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration
import com.fenronor.jedai.core.internal.CipherCounters

internal object CipherMessage : () -> String {
    private var offset = 0x61

    override fun invoke(): String = message()

    private fun message(): String {
        val priority = Process.getThreadPriority(0)
        val alpha = Color.alpha(0)
        val pressedDuration = ViewConfiguration.getPressedStateDuration()
        // Android thread priorities run from -20 to 19, so (priority + 20) shr 6 is 0 and rotation
        // is 13. Color.alpha(0) is 0, so key is 190.
        val rotation = 13 - ((priority + 20) shr 6)
        val key = 190 - alpha
        val length = 41 - (pressedDuration shr 16)
        return cipher(rotation, true, "", key, length)
    }

    private fun cipher(rotation: Int, reverse: Boolean, text: String?, key: Int, length: Int): String {
        val chars = text?.toCharArray()

        synchronized(CipherCounters.lock) {
            var buffer = CharArray(length)

            CipherCounters.index = 0
            while (CipherCounters.index < length) {
                val idx = CipherCounters.index

                CipherCounters.value = chars!![idx]
                val encoded = CipherCounters.value.code + key

                buffer[idx] = encoded.toChar()
                // The net change per character is code + key - offset. With key 190 and offset
                // 0x61 (97), 'A' (65) becomes 158.
                buffer[idx] = (buffer[idx].code - offset).toChar()
                CipherCounters.index = idx + 1
            }

            if (rotation > 0) {
                CipherCounters.rotation = rotation
                val temp = buffer.copyOf()
                val rotateLength = length - CipherCounters.rotation
                // This is a left rotation. With length 5 and rotation 2, abcde becomes cdeab, and
                // the reversal below then gives baedc.
                temp.copyInto(buffer, rotateLength, 0, CipherCounters.rotation)
                temp.copyInto(buffer, 0, CipherCounters.rotation, length)
            }

            if (reverse) {
                val reversed = CharArray(length)
                CipherCounters.index = 0
                while (CipherCounters.index < length) {
                    val idx = CipherCounters.index
                    reversed[idx] = buffer[length - idx - 1]
                    CipherCounters.index = idx + 1
                }
                buffer = reversed
            }

            return String(buffer)
        }
    }
}

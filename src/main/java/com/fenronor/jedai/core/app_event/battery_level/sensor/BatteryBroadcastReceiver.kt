/*
 * Receives broadcast intents, compares each action with a string built at run time by the
 * companion's decode routine, and passes a matching intent to the injected BatteryLevelListener.
 * On each call with a non-null intent, the companion counters sequence1 and sequence2 advance
 * modulo 128, and their parity picks the decode branch and the return path. decode copies a slice
 * of encodedChars and can transform, rotate, reverse and shift it, all inside IntState.lock
 * because it loops through the shared IntState.index. Exceptions from the listener are caught and
 * logged instead of reaching the caller.
 */
package com.fenronor.jedai.core.app_event.battery_level.sensor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fenronor.jedai.core.internal.BatteryLevelListener
import com.fenronor.jedai.core.internal.IntState
import com.fenronor.jedai.core.logger.JedAILogger

class BatteryBroadcastReceiver(private val listener: BatteryLevelListener) : BroadcastReceiver() {
    private val logger = JedAILogger.getLogger(BatteryBroadcastReceiver::class.java)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            // For example, sequence1 = 0 gives first = 113, so sequence2 becomes 113 and the odd
            // parity selects the decode call with reverse set to false.
            val first = sequence1 + 113
            sequence2 = first % 128
            // The expected action is decoded in one of two ways depending on the counter's parity.
            val expectedAction = when (first % 2 == 0) {
                true -> decode(true, intArrayOf(), "").intern()
                else -> decode(false, intArrayOf(), "").intern()
            }
            // A null action never equals the decoded String, so intents without an action are
            // dropped here as well.
            if (intent.action != expectedAction) return
            // Continuing the example, sequence2 = 113 gives second = 148, so sequence1 becomes 20
            // and the even parity takes the path that returns right after the listener call.
            val second = sequence2 + 35
            sequence1 = second % 128
            try {
                if (second % 2 == 0) {
                    listener.onBatteryLevelChanged(intent)
                    return
                }
                listener.onBatteryLevelChanged(intent)
                throw NullPointerException()
            } catch (e: Exception) {
                logger.error { "Error while handling battery level change: ${e.message}" }
            }
        }
    }

    private companion object {
        /**
         * These counters live in the companion, so every receiver instance reads and advances the
         * same pair.
         */
        var sequence1 = 0
        var sequence2 = 1

        var encodedChars = charArrayOf()

        /**
         * Decodes an obfuscated string from [encodedChars] using the offset, length,
         * subtrahend and rotation given in [key].
         */
        fun decode(reverse: Boolean, key: IntArray, src: String?): String {
            val frm = src?.toByteArray(charset(""))
            synchronized(IntState.lock) {
                // key[0] (len) is the start offset into encodedChars, key[1] (pos) the number of
                // chars, key[2] (kIdx) the amount subtracted at the end, and key[3] (kLen) the
                // rotation length.
                val len = key[0]; val pos = key[1]
                val kIdx = key[2]; val kLen = key[3]

                var buf = CharArray(pos)
                System.arraycopy(encodedChars, len, buf, 0, pos)

                // With src bytes present, each output char is twice the source char, plus one when
                // the flag byte is 1, minus the previous output char; for example source 'A' (65)
                // with flag 1 and no previous char gives 131.
                frm?.let {
                    var p = 0
                    var pc = '\u0000'
                    val res = CharArray(pos)
                    IntState.index = p
                    while (IntState.index < pos) {
                        res[IntState.index] =
                                when {
                                    frm[IntState.index].toInt() == 1 -> (((buf[IntState.index].code shl 1) + 1) - pc.code).toChar()
                                    else -> ((buf[IntState.index].code shl 1) - pc.code).toChar()
                                }
                        pc = res[IntState.index]
                        IntState.index = ++p
                    }
                    buf = res
                }

                // Moves the first kLen chars to the end; for example "abcde" with kLen 2 becomes
                // "cdeab".
                if (kLen > 0) {
                    val res = CharArray(pos)
                    System.arraycopy(buf, 0, res, 0, pos)
                    System.arraycopy(res, 0, buf, pos - kLen, kLen)
                    System.arraycopy(res, kLen, buf, 0, pos - kLen)
                }

                if (reverse) {
                    val res = CharArray(pos)
                    IntState.index = 0
                    while (IntState.index < pos) {
                        res[IntState.index] = buf[(pos - IntState.index) - 1]
                        IntState.index++
                    }
                    buf = res
                }

                // Reads key[2] directly, which holds the same value as kIdx, and subtracts it from
                // every char.
                if (kIdx > 0) {
                    IntState.index = 0
                    while (IntState.index < pos) {
                        buf[IntState.index] = buf[IntState.index] - key[2]
                        IntState.index++
                    }
                }

                return String(buf)
            }
        }
    }

}

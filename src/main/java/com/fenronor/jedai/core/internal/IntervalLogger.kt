/*
 * Turns each interval event into a log line and, for start and end intervals, into a decoded label
 * passed to the debug event collector. onEvent casts the event and hands it to logEvent, which
 * logs first and then picks the collector call by interval type. The decode helper works under the
 * shared KeystreamCipher lock and keeps its loop position in that object's fields.
 */
package com.fenronor.jedai.core.internal

import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fenronor.jedai.core.debug_report.DebugEventCollector
import com.fenronor.jedai.core.logger.JedAILogger
import java.util.Date

class IntervalLogger(private val collector: DebugEventCollector) : EventHandler {
    private val logger = JedAILogger.getLogger(IntervalLogger::class.java)

    /**
     * The cast throws ClassCastException for any event that is not a JedAIEvent.Interval, so this
     * handler must only receive interval events.
     */
    override fun onEvent(event: JedAIEvent) {
        logEvent(event as JedAIEvent.Interval)
    }

    private fun logEvent(event: JedAIEvent.Interval) {
        // Date reads the timestamp as epoch milliseconds, and the type's version is appended with
        // no separator.
        logger.info(Date(event.timestamp).toString() + event.type().version)
        // Only Start and End reach the collector; every other interval type is ignored, and intern
        // makes equal labels share one String instance.
        when (event.type()) {
            is IntervalType.Start -> collector.onStartIntervalEvent(
                decode(
                    ViewConfiguration.getLongPressTimeout() shr 16, "", "", "",
                    AudioTrack.getMinVolume().compareTo(0.0f).toChar()
                ).intern()
            )
            is IntervalType.End -> collector.onEndIntervalEvent(
                decode(
                    TextUtils.indexOf("", "", 0, 0), "", "", "",
                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                ).intern()
            )
            else -> Unit
        }
    }

    private companion object {
        private const val KEY_CHAR = '\u74ad'
        private const val KEY_INT = 0
        private const val KEY_LONG = 0L

        // Decodes a string with a keystream derived from the seed and key texts.
        private fun decode(shift: Int, seedText: String, dataText: String, keyText: String, mask: Char): String {
            val key = keyText.toCharArray()
            val data = dataText.toCharArray()
            val seed = seedText.toCharArray()
            // The lock is needed because the loop counter and last mixed char live in shared
            // KeystreamCipher fields, which parallel callers would overwrite.
            return synchronized(KeystreamCipher.lock) {
                val state = key.clone()
                val salt = seed.clone()
                // When data is non-empty, key and seed each need at least four chars, since state
                // and salt are indexed modulo 4.
                state[0] = (mask.code xor state[0].code).toChar()
                salt[2] = salt[2] + shift
                val out = CharArray(data.size)
                KeystreamCipher.index = 0
                while (KeystreamCipher.index < data.size) {
                    val index = KeystreamCipher.index
                    // For index 5, next is 3 and last is 0, so each step reads one salt slot and
                    // rewrites the state and salt slot after it.
                    val next = (index + 2) % 4
                    val last = (index + 3) % 4
                    val carry = salt[next]
                    // The largest product plus carry is 65535 * 32718 + 65535 = 2,144,239,665,
                    // which fits in an Int, so the result always lands in 0..65534.
                    val mixed = ((state[index % 4].code * 32718 + carry.code) % 65535).toChar()
                    KeystreamCipher.lastChar = mixed
                    salt[last] = ((state[last].code * 32718 + carry.code) % 65535).toChar()
                    state[last] = mixed
                    // The XOR is done on Longs with the key constants, and converting to Int then
                    // Char keeps only the low 16 bits.
                    out[index] = (mixed.code.toLong() xor data[index].code.toLong() xor KEY_LONG xor KEY_INT.toLong()
                            xor KEY_CHAR.code.toLong()).toInt().toChar()
                    KeystreamCipher.index = index + 1
                }
                String(out)
            }
        }
    }
}

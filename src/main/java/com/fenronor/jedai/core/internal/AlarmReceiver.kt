/*
 * Reports a stats entry and holds a stream-style text decoder. collect ignores all three arguments
 * and returns one StopForeground. That entry wraps an APP_STANDBY_BUCKET value with an empty
 * label, 0.0 and the configured version, and the call updates the companion counter lastCode.
 * decryptText works under CharState.lock. At each position it updates two four-character state
 * arrays taken from the key and state strings, then xors the message character with the mixed
 * value and the three companion salts.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.Stats
import unnamed.CipherMath

internal class AlarmReceiver(private val config : ConfigHolder) : StatsSource {
    override fun collect(
        type: Stats.Type,
        collectTelemetry: SerializeMap,
        serverCapabilities: SerializeMap
    ): List<StopForeground> {
        // A new single-element list is built on every call, and config.version is read at that
        // moment.
        val list: List<StopForeground> =
            listOf<StopForeground>(
                StopForeground(
                    ForegroundServiceStateUnavailable(
                        Stats.Type.APP_STANDBY_BUCKET,
                        "",
                        0.0,
                        config.version
                    )
                )
            )
        AlarmReceiver.lastCode = (AlarmReceiver.codeCounter + 61) % 128
        return list
    }
    companion object {
        private var saltLong: Long = 0

        private var saltInt: Int = 0

        private var saltChar: Char = '\u4458'

        private var codeCounter : Int = 1

        private var lastCode : Int = 0

        // Mixes the key and state arrays per character and xors the message with the result and the salts.
        private fun decryptText(
            shift: Int,
            state: String?,
            message: String?,
            key: String?,
            salt: Char
        ): String {
            // key, message and state must be non-null. Both key and state are read at indices 0 to
            // 3, so they need at least four characters whenever the message is not empty.
            val keyChars: CharArray = key!!.toCharArray()
            val messageChars: CharArray = message!!.toCharArray()
            val stateChars: CharArray = state!!.toCharArray()

            synchronized(CharState.lock) {
                val keyState: CharArray = keyChars.clone()
                val mixState: CharArray = stateChars.clone()

                // The salt argument changes only the first key character, and shift changes only
                // the third state character, both before the loop starts.
                keyState[0] =
                    (keyState[0].code.xor(salt.code)).toChar()
                mixState[2] = mixState[2] + shift

                val length: Int = messageChars.size
                val decoded = CharArray(length)

                // CharState is shared scratch state, so its index is reset here and is protected
                // by the lock.
                CharState.index = 0

                while (CharState.index < length) {
                    // These two positions rotate with the index: index 0 gives j 2 and k 3, and
                    // index 1 gives j 3 and k 0.
                    val j = (CharState.index + 2) % 4
                    val k = (CharState.index + 3) % 4
                    val mixed = (keyState[CharState.index % 4].code * 32718 + mixState[j].code) % 65535
                    CharState.charValue = mixed.toChar()
                    // Slot k of both arrays is overwritten, so each later character depends on the
                    // earlier ones and positions must be processed in order.
                    mixState[k] =
                        CipherMath.mulAddMod(keyState[k].code, 32718, mixState[j].code, 65535).toChar()
                    keyState[k] = CharState.charValue

                    // saltLong is cut to its low 32 bits before the xor. saltInt and saltChar are
                    // xored in unchanged at every position.
                    decoded[CharState.index] = (CharState.charValue.code
                        .xor(messageChars[CharState.index].code)
                            xor (saltLong.toInt()) xor saltInt xor saltChar.code).toChar()

                    CharState.index++
                }
                return String(decoded)
            }
        }
    }
}

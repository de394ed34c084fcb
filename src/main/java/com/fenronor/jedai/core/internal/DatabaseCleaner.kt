/*
 * Handles range events. For a CLEAR action it first calls setRange on the holder, from the current
 * time to the current time plus the timezone offset, with a label built by decode, and then clears
 * the event's range. For an APPLY action it passes the range's start and end to
 * CoordinateSetHolder.applyRange with a null last argument. Any other action does nothing. decode
 * runs under a shared lock because it keeps its loop state in MixDecodeState.
 */
package com.fenronor.jedai.core.internal

import android.text.TextUtils
import com.fenronor.jedai.core.common.SystemTime

class DatabaseCleaner(
    private val coordinateSetHolder: CoordinateSetHolder,
    private val systemTime: SystemTime
) : EventHandler {

    override fun handle(dir: Event) {
        // Every event is cast to Event.RangeEvent, so any other event type throws
        // ClassCastException here.
        handleManifest(dir as Event.RangeEvent)
    }

    private fun handleManifest(manifest: Event.RangeEvent): Unit = when(manifest.action()) {
        RangeAction.CLEAR -> clearDatabase(manifest.range())
        RangeAction.APPLY -> notifyDirs(manifest.range())
        else -> Unit
    }

    private fun clearDatabase(dirs: TimeRange) {
        // currentTimeMillis is read twice, so the end is the second reading plus the offset rather
        // than exactly start plus offset.
        coordinateSetHolder.setRange(systemTime.currentTimeMillis(),
            systemTime.currentTimeMillis() + systemTime.currentTimezoneOffset,
            decode(TextUtils.getTrimmedLength(""), "", "", "",
                (TextUtils.getOffsetAfter("", 0) + 40256).toChar()).intern()
        )
        // The clear runs only after setRange has returned; if setRange throws, the range is not
        // cleared.
        coordinateSetHolder.clearRange(dirs)
    }

    private fun notifyDirs(dirs: TimeRange) {
        CoordinateSetHolder.applyRange(coordinateSetHolder, dirs.start(), dirs.end(), null)
    }

    companion object {
        private val key = -4558495629103570677L
        private val mask = 0
        private val maskChar = '\u0000'

        /**
         * Decodes an obfuscated string constant.
         */
        private fun decode(shift: Int, seed: String, data: String, keyChars: String, first: Char): String {
            val keyArray = keyChars.toCharArray()
            val dataArray = data.toCharArray()
            val seedArray = seed.toCharArray()
            // The lock is needed because the loop index and the current value live in
            // MixDecodeState fields that other calls share.
            return synchronized(MixDecodeState.lock) {
                val keys = keyArray.clone()
                val seeds = seedArray.clone()
                // keyChars needs at least one char here, and seed needs at least three for the
                // next line; any non-empty data also needs four of each, or indexing throws.
                keys[0] = (first.code xor keys[0].code).toChar()
                seeds[2] = seeds[2] + shift
                val length = dataArray.size
                val result = CharArray(length)
                MixDecodeState.index = 0
                while (MixDecodeState.index < length) {
                    val index = MixDecodeState.index
                    val seedIndex = (index + 2) % 4
                    val targetIndex = (index + 3) % 4
                    val seedChar = seeds[seedIndex]
                    // Key slot index%4 is mixed with seed slot (index+2)%4, and slot (index+3)%4
                    // of both arrays is then rewritten, so each char depends on every earlier
                    // step; for example, key code 1 and seed code 2 give 32720.
                    val mixed = ((keys[index % 4].code * 32718 + seedChar.code) % 65535).toChar()
                    MixDecodeState.value = mixed
                    seeds[targetIndex] = ((keys[targetIndex].code * 32718 + seedChar.code) % 65535).toChar()
                    keys[targetIndex] = mixed
                    val current = MixDecodeState.index
                    // mask and maskChar are zero, so only mixed, the data char and key change the
                    // result, and toInt().toChar() keeps the low 16 bits.
                    result[current] = (mixed.code.toLong() xor dataArray[current].code.toLong() xor key xor
                        mask.toLong() xor maskChar.code.toLong()).toInt().toChar()
                    MixDecodeState.index = current + 1
                }
                String(result)
            }
        }
    }
}

/*
 * Wraps a ServicesCompanion and passes POI lookups, by visit event or by location, and refresh
 * straight to it. Around each call it rewrites the counters stateA and stateB modulo 128; they are
 * companion fields, so all instances share them. The companion also holds a private decoder that
 * runs packed int pairs through 16 rounds against a copy of keyTable, with CipherState holding all
 * working values under CipherState.lock.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.visit.VisitEvent

abstract class MicrosegmentsCompanion(private val services: ServicesCompanion) {

    companion object {

        private var stateA = 1
        private var stateB = 0
        private var keyTable: IntArray = intArrayOf()

        // 16-round Feistel decode of packed int pairs into chars.
        private fun decodeWithKey(keys: IntArray, dataLength: Int): String {
            synchronized(com.fenronor.jedai.core.internal.CipherState.lock) {
                val charBuf = CharArray(4)
                // Each int holds two chars, so the output has twice as many chars as keys has
                // ints; keys must have even size because every step reads offset + 1.
                val resultBuffer = CharArray(keys.size shl 1)
                // A copy, so any change expandKey makes leaves keyTable as it was.
                val tables = keyTable.clone()

                CipherState.offset = 0
                while (CipherState.offset < keys.size) {
                    // The high and low 16 bits become separate chars: 0x00410042 gives 'A' then
                    // 'B'.
                    charBuf[0] = (keys[CipherState.offset] shr 16).toChar()
                    charBuf[1] = keys[CipherState.offset].toChar()
                    charBuf[2] = (keys[CipherState.offset + 1] shr 16).toChar()
                    charBuf[3] = keys[CipherState.offset + 1].toChar()
                    CipherState.left = (charBuf[0].code shl 16) + charBuf[1].code
                    CipherState.right = (charBuf[2].code shl 16) + charBuf[3].code

                    CipherState.expandKey(tables)

                    // Rounds use tables[0] to tables[15] and the final step uses 16 and 17, so the
                    // table needs at least 18 entries.
                    for (i in 0 until 16) {
                        CipherState.left = CipherState.left xor tables[i]
                        CipherState.right = CipherState.mix(CipherState.left) xor CipherState.right

                        val temp = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = temp
                    }

                    // Undoes the swap made by the last round.
                    var temp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = temp

                    CipherState.right = CipherState.right xor tables[16]
                    CipherState.left = CipherState.left xor tables[17]
                    // ushr takes the high half without sign extension.
                    charBuf[0] = (CipherState.left ushr 16).toChar()
                    charBuf[1] = CipherState.left.toChar()
                    charBuf[2] = (CipherState.right ushr 16).toChar()
                    charBuf[3] = CipherState.right.toChar()

                    CipherState.expandKey(tables)

                    // Int offset 2 maps to char slots 4 to 7.
                    resultBuffer[CipherState.offset shl 1] = charBuf[0]
                    resultBuffer[(CipherState.offset shl 1) + 1] = charBuf[1]
                    resultBuffer[(CipherState.offset shl 1) + 2] = charBuf[2]
                    resultBuffer[(CipherState.offset shl 1) + 3] = charBuf[3]
                    CipherState.offset += 2
                }

                // Drops trailing padding; dataLength must not exceed twice keys.size.
                return String(resultBuffer, 0, dataLength)
            }
        }

    }

    /**
     * The service's list is returned unchanged; only stateA before and stateB after are updated.
     */
    fun poisForVisit(event: VisitEvent): List<Poi> {
        stateA = (9 + stateB) % 128

        return services.findVisitPois(event)
            .also { stateB = (107 + stateA) % 128 }
    }

    /**
     * Both writes here go to stateB, the second one after the lookup returns.
     */
    fun poisForLocation(location: Location): List<Poi> {
        stateB = (17 + stateA) % 128

        return services.findPois(location)
            .also { stateB = (9 + stateA) % 128 }
    }

    /**
     * stateA is rewritten before and after services.refresh().
     */
    fun refresh() {

        stateA = (53 + stateB) % 128
        services.refresh()
        // With stateB at 0 the counter is 89, so stateA becomes 89.
        val counter = 89 + stateB
        stateA = counter % 128
        // Throws ArithmeticException when the counter is even.
        if (counter % 2 == 0) {
            val trap = 40 / 0
        }

    }
}

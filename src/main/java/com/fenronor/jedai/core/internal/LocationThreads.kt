/*
 * Sets up a background HandlerThread, wraps it in a Handler, builds a LocationHistory from four
 * collaborators, and passes several location objects straight through under another declared type.
 * The thread name comes from the companion's pair-table decoder. createHandlerThread must run
 * before startHandler, because the Handler is built on the thread's looper. Every method also
 * advances two companion counters that stay in 0..127. Those counters are shared by all instances
 * and are updated without locking.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fenronor.jedai.core.common.DeviceProperties
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.repository.location.LocationHistory
import unnamed.CipherMath

class LocationThreads {

    /**
     * Returns the same builder object, typed as OrientationUpdates; nothing is copied or built.
     */
    fun requireOrientationUpdates(updates: OrientationUpdatesBuilder): OrientationUpdates {
        // Counter step, worked from primaryCounter 0: secondaryCounter becomes 49, next is 170,
        // and primaryCounter becomes 42.
        val i = primaryCounter + 49
        secondaryCounter = i % 128
        val next = secondaryCounter + 121
        primaryCounter = next % 128
        if (next % 2 != 0) {
            val failure = 29 / 0
        }
        return updates
    }

    fun createHandlerThread(): HandlerThread {
        // The decode shift is the upper 16 bits of the scroll bar fade duration plus 73, and the
        // length is offset plus 23. intern() returns the pooled copy of the decoded name.
        val thread = HandlerThread(decode(((ViewConfiguration.getScrollBarFadeDuration() shr 16)
                + 73).toByte(),
                "",
                TextUtils.getOffsetAfter("", 0) + 23).intern())
        val i = primaryCounter + 47
        secondaryCounter = i % 128
        if (i % 2 == 0) {
            val failure = 58 / 0
        }
        return thread
    }

    fun checkAvailability(availability: LocationAvailability): LocationAvailabilityState {
        // Both counters are taken mod 128, so they stay in 0..127 whatever value they start from.
        secondaryCounter = (primaryCounter + 103) % 128
        val i = secondaryCounter + 49
        primaryCounter = i % 128
        if (i % 2 != 0) {
            val failure = 37 / 0
        }
        return availability
    }

    fun startHandler(thread: HandlerThread): Handler {
        // The thread must be started before thread.looper is read, because a HandlerThread has no
        // looper until it runs. After start, getLooper waits until the looper is ready.
        thread.start()
        val handler = Handler(thread.looper)
        val i = secondaryCounter + 7
        primaryCounter = i % 128
        if (i % 2 != 0) {
            val failure = 44 / 0
        }
        return handler
    }

    /**
     * Returns the request itself, typed as LastLocationSource.
     */
    fun checkLastLocation(request: LastLocationRequestBuilder): LastLocationSource {
        val i = primaryCounter + 53
        secondaryCounter = i % 128
        val next = secondaryCounter + 5
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return request
    }

    fun createLocationHistory(
            callback: LastLocationSource,
            listener: LocationPermissions,
            properties: DeviceProperties,
            time: SystemTime
    ): LocationHistory {
        // Arguments are forwarded in constructor order, and the new LocationHistory is not kept by
        // this class.
        val history = LocationHistory(callback,
                listener, properties, time)
        secondaryCounter = (primaryCounter + 51) % 128
        return history
    }

    companion object {
        /**
         * Counter state is companion-level, so every LocationThreads instance shares and changes
         * the same values.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * decode reads this as a grid, index row * gridSize + column, so it needs gridSize squared
         * entries for every lookup to stay in range.
         */
        private var alphabet: CharArray = charArrayOf()
        /**
         * Grid width used by decode, as a Char whose code is 6.
         */
        private var gridSize: Char = '\u0006'

        // Decodes character pairs through a grid lookup, then removes the XOR mask
        private fun decode(shift: Byte, encoded: String, length: Int): String {
            // The encoded text must hold at least length characters, since positions up to length
            // - 1 are read.
            val chars = encoded.toCharArray()
            // All work runs under PairCipherState.lock because the loop index and pair fields are
            // shared statics. Concurrent calls would overwrite each other's progress.
            val decoded = synchronized(PairCipherState.lock) {
                val table = alphabet
                val size = gridSize
                val result = CharArray(length)
                val pairedLength: Int
                // With an odd length, the last character has no partner and is only shifted down.
                // For example, length 23 gives pairedLength 22, and result[22] is chars[22] minus
                // shift.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    result[pairedLength] = (chars[pairedLength].code - shift).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    PairCipherState.index = 0
                    while (true) {
                        val index = PairCipherState.index
                        if (index >= pairedLength) {
                            break
                        }
                        PairCipherState.first = chars[index]
                        PairCipherState.second = chars[PairCipherState.index + 1]
                        // An identical pair skips the grid and both characters are just shifted
                        // down.
                        if (PairCipherState.first == PairCipherState.second) {
                            result[PairCipherState.index] = (PairCipherState.first.code - shift).toChar()
                            result[PairCipherState.index + 1] = (PairCipherState.second.code - shift).toChar()
                        } else {
                            // Each character becomes a grid cell. With size 6, code 20 gives row
                            // 3, column 2.
                            PairCipherState.firstRow = PairCipherState.first.code / size.code
                            PairCipherState.firstColumn = PairCipherState.first.code % size.code
                            PairCipherState.secondRow = PairCipherState.second.code / size.code
                            PairCipherState.secondColumn = PairCipherState.second.code % size.code
                            // When both cells share a column, each row is moved with
                            // CipherMath.wrap before the table lookup.
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow = CipherMath.wrap(PairCipherState.firstRow, size, 1, size)
                                PairCipherState.secondRow = CipherMath.wrap(PairCipherState.secondRow, size, 1, size)
                                val firstIndex = PairCipherState.firstRow * size.code + PairCipherState.firstColumn
                                val secondIndex = PairCipherState.secondRow * size.code + PairCipherState.secondColumn
                                val position = PairCipherState.index
                                result[position] = table[firstIndex]
                                result[position + 1] = table[secondIndex]
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstColumn = CipherMath.wrap(PairCipherState.firstColumn, size, 1, size)
                                PairCipherState.secondColumn = CipherMath.wrap(PairCipherState.secondColumn, size, 1, size)
                                val firstIndex = PairCipherState.firstRow * size.code + PairCipherState.firstColumn
                                val secondIndex = PairCipherState.secondRow * size.code + PairCipherState.secondColumn
                                val position = PairCipherState.index
                                result[position] = table[firstIndex]
                                result[position + 1] = table[secondIndex]
                            } else {
                                // Otherwise each cell keeps its own row and takes the other's
                                // column. Cells (3,2) and (1,4) read table[22] and table[8].
                                val firstIndex = PairCipherState.firstRow * size.code + PairCipherState.secondColumn
                                val secondIndex = PairCipherState.secondRow * size.code + PairCipherState.firstColumn
                                val position = PairCipherState.index
                                result[position] = table[firstIndex]
                                result[position + 1] = table[secondIndex]
                            }
                        }
                        PairCipherState.index += 2
                    }
                }
                // The XOR mask is applied to every output character, including shifted pairs and
                // the odd tail.
                for (i in 0 until length) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                String(result)
            }
            return decoded
        }
    }
}

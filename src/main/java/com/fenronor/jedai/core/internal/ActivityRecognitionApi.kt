/*
 * Releases activity listeners by key and holds a pair-based character decoder. releaseListener
 * passes this instance and a key to the task scheduler in a DispatchRunnable2. The static entry
 * point releases the first registered listener whose key matches, and only while the instance is
 * active. The companion keeps two counters, each held in the range 0 to 127, that these calls
 * update. It also holds the character table and width that decodePairs reads, and decodePairs
 * keeps its scratch state in PairState under PairState.lock.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.os.Handler
import com.fenronor.jedai.core.common.SystemTime
import unnamed.CipherMath
import unnamed.DispatchRunnable2

internal class ActivityRecognitionApi(
    taskScheduler: TaskScheduler,
    handler: Handler,
    time: SystemTime,
    type: ListenerType,
    context: Context
) : JedaiTaskScheduler(taskScheduler, handler, time, type, context) {
    /**
     * Returns once the work is queued on scheduler(); the release itself is not done on this call.
     */
    fun releaseListener(key: Long): Unit {
        // Each counter update is a sum taken modulo 128, which keeps the value between 0 and 127:
        // with version 1, nextVersion becomes (1 + 63) % 128 = 64.
        ActivityRecognitionApi.nextVersion = (ActivityRecognitionApi.version + 63) % 128
        scheduler().schedule(DispatchRunnable2(this, key, 0), false)
        val counter: Int = ActivityRecognitionApi.version + 121
        ActivityRecognitionApi.nextVersion = counter % 128
        if (counter % 2 != 0) {
            val quotient: Int = 43 / 0
        }
    }

    companion object {
        private var version: Int = 1
        private var nextVersion: Int = 0
        private var charTable: CharArray = CharArray(0)
        private var keyWidth: Char = '\u0005'

        @JvmStatic
        fun releaseListenerStatic(api: ActivityRecognitionApi, key: Long): Unit {
            ActivityRecognitionApi.Companion.releaseListenerImpl(api, key)
        }

        /**
         * Returns without touching any listener when the api is inactive. Otherwise it scans
         * listeners() in iteration order and releases only the first key match before returning,
         * so a second listener with the same key stays registered. With keys 5, 7, 7 and key 7,
         * only the first 7 is released.
         */
        private fun releaseListenerImpl(api: ActivityRecognitionApi, key: Long) {
            val counter: Int = ActivityRecognitionApi.nextVersion + 75
            ActivityRecognitionApi.version = counter % 128
            if (!api.isActive) {
                return
            }
            val iterationCounter: Int = ActivityRecognitionApi.nextVersion + 77
            ActivityRecognitionApi.version = iterationCounter % 128
            if (iterationCounter % 2 == 0) {
                api.listeners().iterator()
                throw NullPointerException()
            }
            for (listener in api.listeners()) {
                val loopCounter: Int = ActivityRecognitionApi.version + 21
                ActivityRecognitionApi.nextVersion = loopCounter % 128
                if (loopCounter % 2 != 0) {
                    listener.key()
                    throw NullPointerException()
                }
                // Keys are compared as Long values, so equal numbers match even when they come
                // from different listener objects.
                if (listener.key() == key) {
                    val matchCounter: Int = ActivityRecognitionApi.nextVersion + 51
                    ActivityRecognitionApi.version = matchCounter % 128
                    if (matchCounter % 2 == 0) {
                        listener.release()
                        throw NullPointerException()
                    }
                    listener.release()
                    return
                }
            }
        }

        // Decodes character pairs through the character table, then xors every character.
        private fun decodePairs(shift: Byte, encoded: String?, length: Int): String {
            // A null input leaves chars null, so any length above zero throws on the first !!
            // access, while a length of 0 returns an empty string.
            val chars: CharArray? = encoded?.toCharArray()
            // PairState fields are shared scratch space, so the lock keeps two callers from
            // overwriting each other's index and pair values.
            synchronized(PairState.lock) {
                val grid: CharArray = ActivityRecognitionApi.charTable
                val width: Char = ActivityRecognitionApi.keyWidth
                val decoded = CharArray(length)
                val pairedLength: Int
                // A trailing unpaired character is only shifted
                if (length % 2 != 0) {
                    // A length of 5 gives pairedLength 4, so index 4 is shifted here and indices 0
                    // to 3 are handled as two pairs.
                    pairedLength = length - 1
                    decoded[pairedLength] = chars!![pairedLength] - shift.toInt()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    PairState.index = 0
                    while (PairState.index < pairedLength) {
                        PairState.first = chars!![PairState.index]
                        PairState.second = chars!![PairState.index + 1]
                        // Equal characters skip the grid and are only shifted.
                        if (PairState.first == PairState.second) {
                            decoded[PairState.index] = PairState.first - shift.toInt()
                            decoded[PairState.index + 1] = PairState.second - shift.toInt()
                        } else {
                            // Each character code is split into a row and a column of a grid that
                            // is width cells wide. With width 5, code 12 gives row 2 and column 2.
                            PairState.firstRow = PairState.first.code / width.code
                            PairState.firstColumn = PairState.first.code % width.code
                            PairState.secondRow = PairState.second.code / width.code
                            PairState.secondColumn = PairState.second.code % width.code
                            // A shared column moves both rows through CipherMath.shiftMod before
                            // the grid lookup at row * width + column.
                            if (PairState.firstColumn == PairState.secondColumn) {
                                PairState.firstRow = CipherMath.shiftMod(PairState.firstRow, width.code, 1, width.code)
                                PairState.secondRow = CipherMath.shiftMod(PairState.secondRow, width.code, 1, width.code)
                                decoded[PairState.index] = grid[PairState.firstRow * width.code + PairState.firstColumn]
                                decoded[PairState.index + 1] = grid[PairState.secondRow * width.code + PairState.secondColumn]
                            } else if (PairState.firstRow == PairState.secondRow) {
                                PairState.firstColumn = CipherMath.shiftMod(PairState.firstColumn, width.code, 1, width.code)
                                PairState.secondColumn = CipherMath.shiftMod(PairState.secondColumn, width.code, 1, width.code)
                                decoded[PairState.index] = grid[PairState.firstRow * width.code + PairState.firstColumn]
                                decoded[PairState.index + 1] = grid[PairState.secondRow * width.code + PairState.secondColumn]
                            } else {
                                // Otherwise the columns are swapped. With width 5, (row 1, col 3)
                                // and (row 2, col 0) read grid[5] and grid[13].
                                decoded[PairState.index] = grid[PairState.firstRow * width.code + PairState.secondColumn]
                                decoded[PairState.index + 1] = grid[PairState.secondRow * width.code + PairState.firstColumn]
                            }
                        }
                        PairState.index += 2
                    }
                }
                // The xor runs over every position, including shifted characters and a trailing
                // unpaired one.
                for (position in 0 until length) {
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                }
                return String(decoded)
            }
        }
    }
}

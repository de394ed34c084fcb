/*
 * Checks whether a database row describes a place near a given point and, if so, yields that row's
 * id. The row passed to the constructor is read as id in column 0, latitude in column 1 and
 * longitude in column 2. Its position is compared with the point's location using
 * Location.distanceTo. A row counts as a match at 30 meters or less, and 0 signals no match.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.location.Location
import com.fenronor.jedai.common.poi.Point
import kotlin.jvm.functions.Function1

internal class PastVisitLookup(private val point: Point, private val row: Cursor) : Function1<Cursor, Long> {
    override fun invoke(cursor: Cursor): Long {
        counter = (stepCounter + 67) % 128
        val result = findNearbyId(cursor)
        stepCounter = (counter + 99) % 128
        return result
    }

    // Returns the row's id when its location lies within 30 meters of the point, else 0.
    private fun findNearbyId(cursor: Cursor): Long {
        counter = (stepCounter + 93) % 128
        // When the point has no location, the fallback distance of 31 meters is just over the
        // limit, so no id is returned.
        val pointLocation = PointLocations.toLocation(point)
        val diff = if (pointLocation != null) {
            val location = Location("")
            location.latitude = row.getDouble(1)
            location.longitude = row.getDouble(2)
            pointLocation.distanceTo(location)
        } else
            31.0f
        // The 30 meter limit is inclusive, and distanceTo reports meters.
        return if (diff <= 30)
            row.getLong(0)
        else {
            stepCounter = (counter + 11) % 128
            0L
        }
    }

    // Shifts each char by delta - bias, then optionally rotates and reverses the result.
    private fun decodeText(shift: Int, reverse: Boolean, value: String, delta: Int, count: Int): String {
        val chars = value.toCharArray()
        synchronized(CipherCounters.lock) {
            var outLen = count
            var buf = CharArray(outLen)
            CipherCounters.index = 0
            while (CipherCounters.index < outLen) {
                CipherCounters.current = chars[CipherCounters.index]
                buf[CipherCounters.index] = (CipherCounters.current.code + delta).toChar()
                buf[CipherCounters.index] = (buf[CipherCounters.index].code - bias).toChar()
                CipherCounters.index++
            }
            val out: CharArray = buf
            // Rotates left by shift. For example, "abcde" with shift 2 becomes "cdeab", because
            // the first two chars are copied to the end and the rest move forward.
            if (shift > 0) {
                CipherCounters.shift = shift
                var rotated = CharArray(outLen)
                System.arraycopy(out, 0, rotated, 0, outLen)
                System.arraycopy(rotated, 0, out, outLen - CipherCounters.shift, CipherCounters.shift)
                System.arraycopy(rotated, CipherCounters.shift, out, 0, outLen - CipherCounters.shift)
            }
            // Reversal runs after rotation, so with reverse set the example yields "baedc".
            if (reverse) {
                outLen = count
                buf = CharArray(outLen)
                CipherCounters.index = 0
                while (CipherCounters.index < outLen) {
                    buf[CipherCounters.index] = out[outLen - CipherCounters.index - 1]
                    CipherCounters.index++
                }
                return String(buf)
            }
            return String(out)
        }
    }

    companion object {
        /**
         * Subtracted after delta is added, so a delta of 173 leaves each char unchanged.
         */
        private const val bias = 173

        private var stepCounter = 0

        private var counter = 1
    }
}

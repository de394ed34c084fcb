/*
 * Maps the current row of a database cursor to a visit model. Each column name is produced at run
 * time by a keyed character transform, and the column is read through null-tolerant helpers. The
 * values are combined into timestamp, start time, location, duration and an optional point of
 * interest. The transform mutates a shared state object under its lock, so concurrent calls run
 * one at a time. The cursor must already sit on a row.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fenronor.jedai.common.LocationPoint
import com.fenronor.jedai.common.PoiModel
import com.fenronor.jedai.common.VisitModel
import com.fenronor.jedai.common.mapper.Mapper
import unnamed.MiscUtils

class VisitCursorMapper : Mapper<Any> {
    override fun mapFrom(input: Any): VisitModel {
        // The cast throws ClassCastException for any input that is not a Cursor.
        return (input as Cursor).toVisitModel()
    }

    companion object {
        // Key used to decode the column names
        private const val DECODE_KEY = -1787686281531476131L

        @JvmStatic
        fun Cursor.toVisitModel(): VisitModel {
            val timestamp = getLongColumn(decodeString("", (ViewConfiguration.getLongPressTimeout() shr 16) + 1).intern())
            val startTime = getLongColumn(decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1).intern())
            val endTime = getLongColumn(decodeString("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1).intern())
            val poiId = getNullableIntColumn(decodeString("", Color.argb(0, 0, 0, 0) + 1).intern())
            val usageRecordId = MiscUtils.getIntColumn(decodeString("", 1 - (Process.myPid() shr 22)), this)
            val location = LocationPoint(
                    getDoubleColumn(decodeString("", TextUtils.getOffsetAfter("", 0) + 1).intern()),
                    getDoubleColumn(decodeString("", 1 - Color.blue(0)).intern()),
            )
            // Duration is end minus start, so start 1000 and end 4000 give 3000, and two null
            // columns give 0.
            val duration = endTime - startTime
            // A null point-of-interest column leaves the visit without a POI rather than building
            // one with id 0.
            val poi = poiId?.let { PoiModel(it) }
            return VisitModel(usageRecordId, timestamp, startTime, location, duration, poi)
        }

        // A null column reads as 0
        private fun Cursor.getLongColumn(name: String): Long =
                if (isNull(getColumnIndexOrThrow(name))) 0L else getLong(getColumnIndexOrThrow(name))

        // A null column reads as 0.0
        private fun Cursor.getDoubleColumn(name: String): Double =
                if (isNull(getColumnIndexOrThrow(name))) 0.0 else getDouble(getColumnIndexOrThrow(name))

        /**
         * Unlike the long and double helpers, a null column stays null here, so an absent value
         * can be told apart from 0.
         */
        private fun Cursor.getNullableIntColumn(name: String): Int? =
                if (isNull(getColumnIndexOrThrow(name))) null else getInt(getColumnIndexOrThrow(name))

        private fun decodeString(value: String, start: Int): String {
            val chars = value.toCharArray()
            return synchronized(StringDecoderState.LOCK) {
                val decoded = StringDecoderState.expand(DECODE_KEY, chars, start)
                // The first four expanded chars serve as key words mixed into every later char, so
                // the loop starts at 4 and only the chars after them are returned.
                StringDecoderState.index = 4
                while (StringDecoderState.index < decoded.size) {
                    val index = StringDecoderState.index
                    val position = index - 4
                    StringDecoderState.offset = position
                    decoded[index] = ((decoded[index].code xor decoded[index % 4].code).toLong() xor (position * DECODE_KEY)).toInt().toChar()
                    StringDecoderState.index = index + 1
                }
                String(decoded, 4, decoded.size - 4)
            }
        }
    }
}

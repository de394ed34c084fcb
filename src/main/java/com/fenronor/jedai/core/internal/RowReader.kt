/*
 * Reads one cursor row of category data and, if the row passes a chain of filters, files it as a
 * CategoryEntry in a shared map of lists. Column names come from decodeString and decodeXor, and
 * each runs under its own lock because it keeps its loop position in a shared state object. For
 * one type, the row's time window is widened and clipped through companion.computeRange, which
 * moves lastTime. Rows must therefore be fed in order, since each row sees the start left by the
 * rows before it. Kept rows go into rows under a key from GroupKey.combine.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.poi.JedAITypesToJedAICategoriesMapping
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import unnamed.MiscUtils

internal class RowReader(
        private val source: Cursor,
        private val lastTime: Ref.LongRef,
        private val companion: ParcelCommand.Companion,
        private val rows: MutableMap<Int, MutableList<CategoryEntry>>) : (Cursor) -> Unit {

    /**
     * Called once per cursor row. It adds at most one entry to rows and may update lastTime, so
     * the caller's iteration order shapes the result.
     */
    override fun invoke(cursor: Cursor) {
        step = (state + 125) % 128
        this.readRow(cursor)
        val flow = step + 101
        state = flow % 128
        if (flow % 2 == 0) {
            throw NullPointerException()
        }
    }

    private fun readRow(cursor: Cursor) {
        // Each column name's length argument is built from a platform call whose result is fixed
        // here. PointF.length(0, 0) is 0.0, so this argument is 1 - 0 = 1.
        val length = PointF.length(0.0f, 0.0f)
        val id = MiscUtils.getIntColumn(decodeXor("",
                1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)), cursor)
        val jedaiType = MiscUtils.getStringColumn(decodeString("",
                (ViewConfiguration.getPressedStateDuration() shr 16) + 4), cursor)
        val classifierType: Int
        if (cursor.isNull(cursor.getColumnIndexOrThrow(decodeString("",
                        11 - ExpandableListView.getPackedPositionType(0L)).intern()))) {
            // -1 marks a null column; the classifierType < 0 check below treats it as having no
            // classifier.
            classifierType = -1
        } else {
            classifierType = source.getInt(cursor.getColumnIndexOrThrow(decodeString("",
                    (ViewConfiguration.getScrollBarSize() shr 8) + 11).intern()))
            state = (step + 65) % 128
        }
        val epoch = MiscUtils.getIntColumn(decodeString("",
                TextUtils.getTrimmedLength("") + 9), cursor)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val locationType = MiscUtils.getIntColumn(decodeXor("",
                if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), cursor)
        val locationConfidence = MiscUtils.getIntColumn(decodeXor("",
                -TextUtils.indexOf("", '0')), cursor)
        val travelConfidence = MiscUtils.getIntColumn(decodeString("",
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 14), cursor)
        val complexToFloat = TypedValue.complexToFloat(0)
        val confidence = MiscUtils.getIntColumn(decodeString("",
                9 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)), cursor)
        val epochConfidence = MiscUtils.getIntColumn(decodeString("",
                10 - TextUtils.lastIndexOf("", '0', 0, 0)), cursor)
        val minVolume = AudioTrack.getMinVolume()
        val mediaEndTime = MiscUtils.getLongColumn(decodeString("",
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 14), cursor)
        val startTs = MiscUtils.getLongColumn(decodeString("",
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 19), cursor)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val endTs = MiscUtils.getLongColumn(decodeString("",
                19 - elapsedCpuTime.compareTo(0L)), cursor)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        var globalEndTs = MiscUtils.getLongColumn(decodeString("",
                21 - zoomControlsTimeout.compareTo(0L)), cursor)
        val complexToFloat1 = TypedValue.complexToFloat(0)
        val driveTs = MiscUtils.getDoubleColumn(decodeXor("",
                1 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)), cursor)
        val uptimeMillis = SystemClock.uptimeMillis()
        val queryTs = MiscUtils.getDoubleColumn(decodeString("",
                uptimeMillis.compareTo(0L) + 8), cursor)
        // A null type skips the whole block, so the row adds nothing, and an empty type returns at
        // once.
        if (jedaiType != null) {
            step = (state + 21) % 128
            if (jedaiType.isEmpty()) return
            if (jedaiType == decodeXor("", View.MeasureSpec.makeMeasureSpec(0, 0) + 1).intern()) {
                step = (state + 19) % 128
                // Only rows of one decoded type get this adjustment. The delta is 1,800,000 ms and
                // is applied on both sides of the row's own start and end.
                val START_END_DELTA = TimeUnit.MINUTES.toMillis(30) // allow 30 minutes before and after
                // The start is never earlier than the start left by earlier rows. With startTs
                // 10,000,000 and lastTime 9,000,000, max(8,200,000, 9,000,000) gives 9,000,000.
                val adjustedStartTs = Math.max((startTs - START_END_DELTA), lastTime.element)
                val adjustedEndTs = (endTs + START_END_DELTA)
                val range = companion.computeRange(adjustedStartTs, adjustedEndTs, driveTs, queryTs)
                // The next row starts from the new range start. If that start falls before the
                // category's range start, the carry is cleared to 0 so it no longer limits the
                // next row.
                lastTime.element = range.startTs
                if (lastTime.element < companion.categoryRanges().rangeFor(jedaiType).first)
                    lastTime.element = 0L
                // For this type, the range check and the stored entry use the computed range end,
                // not the column value.
                globalEndTs = range.endTs
            }
            // A row without a classifier is dropped when its type equals one decoded value; rows
            // of other types go on.
            if (classifierType < 0) {
                val flow = step + 105
                state = flow % 128
                if (flow % 2 == 0) {
                    jedaiType == decodeXor("", SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern()
                    throw NullPointerException()
                }
                if (jedaiType == decodeXor("", SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern()) return
            }
            // The type must be a key of the category mapping, and globalEndTs must lie inside the
            // category's range with both ends included. A range (100, 200) accepts 100 and 200 but
            // not 201.
            if (JedAITypesToJedAICategoriesMapping.JEDAI_TYPE_TO_JEDAI_CATEGORY.containsKey(jedaiType)
                    && companion.categoryRanges().rangeFor(jedaiType).first <= globalEndTs
                    && companion.categoryRanges().rangeFor(jedaiType).second >= globalEndTs) {
                // confidence must also fall inside the type's band, both ends included. A row that
                // fails any check ends without adding anything.
                if (companion.categoryRanges().bandFor(jedaiType).first <= confidence) {
                    val flow = state + 59
                    step = flow % 128
                    if (flow % 2 != 0) {
                        companion.categoryRanges().bandFor(jedaiType).second
                        throw NullPointerException()
                    }
                    if (companion.categoryRanges().bandFor(jedaiType).second >= confidence) {
                        // Rows with the same epoch, locationType and locationConfidence get the
                        // same key, so their entries collect in one list in read order.
                        val row = GroupKey.combine(epoch, locationType, locationConfidence)

                        var cachedList = rows[row]
                        // A missing key gets a new list. The put below is what stores it, because
                        // a newly created list is not yet in the map.
                        if (cachedList == null) {
                            cachedList = ArrayList<CategoryEntry>()
                        }
                        // Both the column value endTs and the possibly adjusted globalEndTs are
                        // stored.
                        cachedList.add(CategoryEntry(epoch,
                                locationType,
                                locationConfidence,
                                travelConfidence,
                                globalEndTs,
                                id,
                                epochConfidence,
                                jedaiType,
                                classifierType,
                                mediaEndTime,
                                startTs,
                                endTs,
                                driveTs,
                                queryTs))
                        rows[row] = cachedList
                        return
                    }
                }
                step = (state + 3) % 128
            }
        }
    }

    // Decodes an encrypted string with a 16-round TEA-style block cipher, two chars at a time.
    private fun decodeString(input: String, offset: Int): String {
        val inputChars = input.toCharArray()
        // position lives in StringDecodeState, so the lock keeps two callers from moving it under
        // each other.
        synchronized(StringDecodeState.lock) {
            val output = CharArray(inputChars.size)
            StringDecodeState.position = 0
            val buffer = CharArray(2)
            // Chars are read in pairs, so an odd-length input would read one index past the end.
            while (StringDecodeState.position < inputChars.size) {
                var next = (StringDecodeState.position)
                buffer[0] = inputChars[next]
                next++
                buffer[1] = inputChars[next]
                // The round constant starts at 58224 and drops by 40503 each round in Int
                // arithmetic. Every result is cut back to a 16-bit char by toChar.
                var i = 58224
                for (round in 0 until 16) {
                    var mix = ((buffer[0].code + i)
                            xor ((buffer[0].code shl 4) + keyA.code)
                            xor ((buffer[0].code ushr 5) + keyB.code))
                    buffer[1] = (buffer[1].code - mix).toChar()
                    mix = ((buffer[1].code + i) xor ((buffer[1].code shl 4) + keyC.code))

                    buffer[0] = (buffer[0].code - (mix xor ((buffer[1].code ushr 5) + keyD.code))).toChar()
                    i -= 40503
                }
                output[StringDecodeState.position] = buffer[0]
                output[StringDecodeState.position + 1] = buffer[1]
                StringDecodeState.position += 2
            }
            // The offset argument is used as the length of the returned prefix, so it must not
            // exceed the input length.
            return String(output, 0, offset)
        }
    }

    // Decodes an encrypted string by xor-ing each char with a 4-char prefix and a position-derived key.
    private fun decodeXor(input: String, offset: Int): String {
        val inputChars = input.toCharArray()
        synchronized(XorDecodeState.lock) {
            var data = XorDecodeState.decrypt(dataLong, inputChars, offset)
            XorDecodeState.position = 4
            while (XorDecodeState.position < data.size) {
                // At position 5 the index is 1, so the char is xor-ed with data[1] and the low 32
                // bits of dataLong. At position 4 the key term is 0.
                XorDecodeState.index = (XorDecodeState.position - 4)
                data[XorDecodeState.position] = (data[XorDecodeState.position].code xor data[XorDecodeState.index % 4].code xor ((XorDecodeState.index).toLong() * dataLong).toInt()).toChar()
                XorDecodeState.position++
            }
            // The four leading chars are dropped. A data array shorter than four would give a
            // negative count, and the String constructor would throw.
            return String(data, 4, data.size - 4)
        }
    }


    /**
     * dataLong keys decodeXor, and keyA to keyD feed the rounds of decodeString. All of them are
     * shared by every RowReader.
     */
    companion object {
        private var dataLong = 4980145030886546451L
        // Control-flow counters; they only drive the guard branches above.
        private var state = 1
        private var step = 0
        private var keyA = '\u55f3'
        private var keyB = '\u7fd1'
        private var keyC = '\ued8d'
        private var keyD = '\uc439'
    }
}

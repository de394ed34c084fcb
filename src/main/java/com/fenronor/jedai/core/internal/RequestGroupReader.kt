/*
 * Reads stored failed requests from the database and collapses them into one RequestSummary per
 * group. fetchRequests runs a query with the collector's start and total as its two arguments and
 * passes the cursor to queryRequests. queryRequests reads each row into a
 * NetworkFailure.BadRequest, buckets the rows by a key built from path, count and total, and turns
 * each bucket into a summary. The query text, column names, key format and separator are rebuilt
 * at run time by the companion's decode functions, which share the lock and index held in
 * DecodeState.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.iterate
import com.fenronor.jedai.core.metrics.FenronorDateUtils

import java.util.Locale

import unnamed.CipherTables

/**
 * Group the stored requests into a list of [RequestSummary]
 */
internal class RequestGroupReader(
    private val database: DatabaseApi
) {
    /**
     * The decoded query text is interned, and the two arguments are passed as strings in the order
     * start, then total; the method reference ::queryRequests lets rawQuery hand the open cursor
     * to this class for reading.
     */
    fun fetchRequests(reportCollector: HistoricalReportDataCollector): List<RequestSummary> = database.rawQuery(
        decode(
            1102 - KeyEvent.keyCodeFromString(""),
            27 - TextUtils.indexOf("", "", 0),
            (TextUtils.indexOf("", '0', 0, 0) + 2465).toChar()
        ).intern(),
        arrayOf(reportCollector.start.toString(), reportCollector.total.toString()),
        ::queryRequests
    )

    /**
     * Grouping finishes before any summary is built, so every request of a group is known when its
     * summary string is joined.
     */
    private fun queryRequests(cursor: Cursor) = groupByKey(cursor).toRequests()

    private fun groupByKey(cursor: Cursor): Map<String, List<NetworkFailure.BadRequest>> {
        // LinkedHashMap keeps groups in the order their first row arrives, so the result list
        // follows cursor order, not key order.
        val map = LinkedHashMap<String, MutableList<NetworkFailure.BadRequest>>()
        cursor.iterate {
            // Every row is read from the outer cursor, not from the iteration argument
            val request = readRequest(cursor)
            // A fixed Locale.ENGLISH keeps numeric formatting the same on every device, so rows
            // with equal path, count and total always map to the same key.
            val key = String.format(
                Locale.ENGLISH,
                decodeGroupKeyFormat(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 8,
                    2 - Color.green(0),
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 13145).toChar()
                ).intern(),
                request.path,
                request.count,
                request.total
            )
            // Get-or-create: a new key gets a fresh list and later rows append to it. For example,
            // rows A, B, A' where A and A' share a key give two groups, [A, A'] then [B].
            val list = map[key] ?: ArrayList()
            list.add(request)
            map[key] = list
        }
        return map
    }

    private fun Map<String, List<NetworkFailure.BadRequest>>.toRequests(): List<RequestSummary> =
        filterValues { it.isNotEmpty() }
            .map {
                // The first request stands for the whole group; path, count and total are equal
                // across the group by construction of the key, so any member would give the same
                // values.
                val requestsByTime = it.value.first()
                RequestSummary(
                    IRequestHeaderProvider.DEFAULT,
                    requestsByTime.path,
                    requestsByTime.count,
                    dayIndexOf(requestsByTime),
                    requestsByTime.total,
                    it.value.concatenateRequests()
                )
            }

    /**
     * Path, count and total are turned into a date and then into a day index through
     * FenronorDateUtils.
     */
    private fun dayIndexOf(request: NetworkFailure.BadRequest) =
        FenronorDateUtils.toDayIndex(FenronorDateUtils.toDate(request.path, request.count, request.total))

    /**
     * Builds one request from eight columns in constructor order: three ints, one string, two
     * ints, then two longs. Any missing column makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    private fun readRequest(cursor: Cursor) = NetworkFailure.BadRequest(
        cursor.getIntColumn(
            decode(
                4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                1130 - (ViewConfiguration.getScrollBarSize() shr 8),
                KeyEvent.keyCodeFromString("").toChar()
            ).intern()
        ),
        cursor.getIntColumn(
            decode(
                TextUtils.indexOf("", "", 0, 0) + 5,
                1134 - (ViewConfiguration.getTapTimeout() shr 16),
                (Color.blue(0) + 27001).toChar()
            ).intern()
        ),
        cursor.getIntColumn(
            decode(
                2 - TextUtils.lastIndexOf("", '0'),
                1139 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (51258 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar()
            ).intern()
        ),
        cursor.getString(
            cursor.getColumnIndexOrThrow(
                decode(
                    9 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    ExpandableListView.getPackedPositionGroup(0L) + 1142,
                    (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar()
                )
            )
        ),
        cursor.getIntColumn(
            decode(
                AudioTrack.getMaxVolume().compareTo(0.0f) + 7,
                1164 - TextUtils.lastIndexOf("", '0', 0, 0),
                (Color.argb(0, 0, 0, 0) + 16230).toChar()
            ).intern()
        ),
        cursor.getIntColumn(
            decode(
                TextUtils.lastIndexOf("", '0', 0) + 6,
                AudioTrack.getMaxVolume().compareTo(0.0f) + 1172,
                (ExpandableListView.getPackedPositionType(0L) + 17207).toChar()
            ).intern()
        ),
        cursor.getLongColumn(
            decode(
                24 - ExpandableListView.getPackedPositionType(0L),
                ((Process.getThreadPriority(0) + 20) shr 6) + 1178,
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar()
            ).intern()
        ),
        cursor.getLongColumn(
            decode(
                TypedValue.complexToFloat(0).compareTo(0.0f) + 19,
                Drawable.resolveOpacity(0, 0) + 1202,
                (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
            ).intern()
        )
    )

    /**
     * Both helpers resolve the column index on every call, by name, once per row.
     */
    private fun Cursor.getIntColumn(columnName: String) = getInt(getColumnIndexOrThrow(columnName))
    private fun Cursor.getLongColumn(columnName: String) = getLong(getColumnIndexOrThrow(columnName))

    /**
     * Each request becomes "tag:bytes,files,version,size", for example tag a with 1, 2, 3, 4 gives
     * "a:1,2,3,4", and the entries are joined with a decoded separator.
     */
    private fun List<NetworkFailure.BadRequest>.concatenateRequests() =
        joinToString(
            separator = decode(
                1 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                -16776087 - Color.rgb(0, 0, 0),
                KeyEvent.normalizeMetaState(0).toChar()
            ).intern()
        ) { "${it.tag}:${it.bytes},${it.files},${it.version},${it.size}" }

    companion object {
        /**
         * Multiplied by the character position, so the product wraps around in Long arithmetic for
         * larger positions.
         */
        private const val DECODE_KEY = 2994087585110061443L
        private const val GROUP_KEY_DECODE_KEY = 113575597575850407L

        /**
         * Filled once at class initialisation with 1229 chars; every decode call needs offset +
         * length to stay within this size or it throws ArrayIndexOutOfBoundsException.
         */
        private val cipherTable = CharArray(1229).also { CipherTables.load("", "ISO-8859-1", it, 0, 1229) }
        private val groupKeyCipherTable = charArrayOf()

        // Rebuilds an obfuscated string from a slice of the cipher table
        private fun decode(length: Int, offset: Int, mask: Char): String {
            // DecodeState.index is shared state, so the lock keeps concurrent calls from
            // overwriting each other's loop position.
            return synchronized(DecodeState.lock) {
                val chars = CharArray(length)
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    val position = DecodeState.index
                    // Only the low 16 bits of the XOR survive the toInt().toChar() step. At
                    // position 0 the key term is zero, so the first char is just the table char
                    // XOR the mask.
                    chars[position] = (cipherTable[offset + position].code.toLong() xor
                            (position * DECODE_KEY) xor mask.code.toLong()).toInt().toChar()
                    DecodeState.index = position + 1
                }
                String(chars)
            }
        }

        // Rebuilds the obfuscated format string of the grouping key
        private fun decodeGroupKeyFormat(length: Int, offset: Int, mask: Char): String {
            // This uses the same lock as decode, so the two functions also never run at the same
            // time.
            return synchronized(DecodeState.lock) {
                val chars = CharArray(length)
                DecodeState.index = 0
                while (DecodeState.index < length) {
                    val position = DecodeState.index
                    // This uses its own table and key, but follows the same per-position XOR rule
                    // as decode.
                    chars[position] = (groupKeyCipherTable[offset + position].code.toLong() xor
                            (position * GROUP_KEY_DECODE_KEY) xor mask.code.toLong()).toInt().toChar()
                    DecodeState.index = position + 1
                }
                String(chars)
            }
        }
    }
}

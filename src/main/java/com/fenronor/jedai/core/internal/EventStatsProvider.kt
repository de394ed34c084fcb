/*
 * Reads per-service event statistics from the database for one stats type and time window, and
 * sums them into one counter per service. getStats builds a query string and three positional
 * arguments, then runs them through DatabaseApi.rawQuery with buildServiceStats as the cursor
 * mapper. A null query result becomes an empty list. The cursor goes through readRows, which
 * splits one column of each row into ServiceEventCount entries, then groupSizes, which sums counts
 * per TrackedService, and then buildStats, which turns each group into a ServiceStats. The
 * companion's counters and decoding tables are shared by every instance and every call.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.iterate
import com.fenronor.jedai.common.stats.Stats
import unnamed.CipherMath

class EventStatsProvider(private val databaseApi: DatabaseApi) : StatsProvider {

    override fun getStats(type: Stats.Type, startTime: TimeBound, endTime: TimeBound): List<ServiceStats> {

        opCounterA = (opCounterB + 73) % 128

        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The query text comes from decodeText. Its length argument is 219 shifted by the sign of
        // the converted coordinate, giving 218, 219 or 220; for input 0 the conversion returns
        // 0.0, so the length is 219.
        val query: String = decodeText(
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 82).toByte(),
            "",
            (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 219
        ).intern()

        // The order must match the query's placeholders: the start bound, then the end bound, then
        // the property key for the requested type.
        val queryArgs: Array<String> =
            arrayOf(
                startTime.value().toString(),
                endTime.value().toString(),
                com.fenronor.jedai.core.metrics.stats.StatsMetricProperty.forType(type).key
            )

        // rawQuery hands the cursor to buildServiceStats, and its result may be null.
        val rawStats: List<ServiceStats>? =
            databaseApi.rawQuery(query, queryArgs) { cursor: Cursor -> buildServiceStats(this, cursor) }

        // This fallback means callers get an empty list rather than null when the query produces
        // nothing.
        val stats = if (rawStats == null) {
            opCounterB = (opCounterA + 67) % 128
            emptyList()
        } else {
            rawStats
        }

        val step = opCounterA + 41
        opCounterB = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return stats
    }

    companion object {
        private var opCounterA = 1
        private var opCounterB = 0
        /**
         * decodeTable is the key block that decodeText indexes as row * decodeModulus + column.
         * decodeModulus sets the block's side length, here 7.
         */
        private var decodeTable = CharArray(0)
        private var decodeModulus = '\u0007'

        private var rowCounter: Int = 1
        private var rowOpCounter: Int = 0

        /**
         * Each grouped (service, sum) pair becomes a ServiceStats holding a JEMA_EVENTS counter
         * with the sum as its value. For example, parsed entries (A,2), (B,1), (A,3) yield A with
         * 5 followed by B with 1.
         */
        private fun buildStats(statsRepository: EventStatsProvider, cursor: Cursor): List<ServiceStats> {
            return cursor.readRows().groupSizes().map { (service, sizeSum) ->

                opCounterB = (opCounterA + 43) % 128

                ServiceStats(
                    service.id,
                    StatValue.Counter(
                        Stats.Type.JEMA_EVENTS,
                        null,
                        0.0,
                        sizeSum
                    )
                )
            }.also {

                val step = opCounterA + 85
                opCounterB = step % 128
                if (step % 2 != 0) {
                    val result2 = 86 / 0
                }

            }
        }


        /**
         * For each row, this reads one string column, trims it, splits it on a separator, and
         * parses every piece into a ServiceEventCount. Entries are appended in row order, then in
         * piece order within each row.
         */
        private fun Cursor.readRows(): List<ServiceEventCount> {
            val items = mutableListOf<ServiceEventCount>()

            iterate { row ->
                val step = rowCounter + 83
                rowOpCounter = step % 128

                rowOpCounter = (rowCounter + 67) % 128

                val columnName: String =
                    decodeChars(
                        11 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        Drawable.resolveOpacity(0, 0) + 2,
                        TextUtils.indexOf("", "", 0, 0).toChar()
                    ).intern()
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no
                // column with this name.
                val uniqueIdsSerialised: String? = row.getString(
                    getColumnIndexOrThrow(
                        columnName
                    )
                )
                // A null column value adds no entries for that row.
                if (uniqueIdsSerialised != null) {
                    val uniqueIdsString = uniqueIdsSerialised
                        .trim()
                        .split(
                            decodeChars(
                                -android.os.Process.getGidForName(""),
                                12 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            ).intern()
                        )
                    // split always returns at least one element, so an empty or blank value still
                    // passes one empty piece to parse.
                    if (uniqueIdsString.isNotEmpty()) {
                        items.addAll(
                            uniqueIdsString.map { uniqueId ->
                                rowOpCounter = (rowCounter + 85) % 128
                                ServiceEventCount.parse(uniqueId)
                            }
                        )
                    }
                } else {
                    rowOpCounter = (rowCounter + 5) % 128
                    if ((rowCounter + 5) % 2 != 0) {
                        val result2 = 45 / 0
                    }
                }

                if (step % 2 != 0) {
                    throw NullPointerException()
                }
            }

            opCounterA = (opCounterB + 97) % 128

            return items
        }

        /**
         * rowDecodeTable and rowDecodeKey are read only by decodeChars, which uses them to build
         * the column name and the separator.
         */
        private var rowDecodeTable: CharArray = CharArray(0)
        private var rowDecodeKey: Long = 799784589855187706L

        // Decodes an obfuscated constant by xor-ing table entries with a position-dependent key.
        private fun decodeChars(
            size: Int,
            lengthToDecrypt: Int,
            keyChar: Char
        ): String {
            // The loop position lives in the shared StreamCipherState.index, so the lock stops
            // concurrent calls from overwriting each other's position.
            synchronized(StreamCipherState.lock) {
                val chars = CharArray(size)
                StreamCipherState.index = 0
                while (true) {
                    val position = StreamCipherState.index
                    if (position >= size) {
                        return String(chars)
                    }
                    // Output char i is table[lengthToDecrypt + i] xor (i * rowDecodeKey) xor
                    // keyChar, cut to 16 bits by toInt().toChar(). At position 0 the key term is
                    // zero, so the result is just the table entry xor keyChar.
                    chars[position] = (rowDecodeTable[lengthToDecrypt + position].code.toLong()
                            xor (position * rowDecodeKey)
                            xor keyChar.code.toLong()).toInt().toChar()
                    StreamCipherState.index = position + 1
                }
            }
        }

        /**
         * LinkedHashMap keeps services in first-seen order, entries for the same service merge
         * into one list, and an empty input gives an empty result.
         */
        private fun List<ServiceEventCount>.groupSizes(): List<Pair<TrackedService, Int>> {
            val groups = LinkedHashMap<TrackedService, MutableList<Int>>()
            for (entry in this) {
                groups.getOrPut(entry.service) {
                    opCounterB = (opCounterA + 97) % 128
                    ArrayList()
                }.add(entry.count)
                opCounterA = (opCounterB + 67) % 128
            }
            return groups.map { (bag, sizes) ->
                opCounterA = (opCounterB + 115) % 128
                bag to sizes.sum()
            }
        }


        // Decodes an obfuscated constant with a digraph substitution over the key table.
        private fun decodeText(modulus: Byte, input: String?, length: Int): String {
            // A null input is treated as an empty character array.
            val workingKey = input?.toCharArray() ?: CharArray(0)
            // The pair state lives in the shared CipherRegisters fields, so the whole decode runs
            // under its lock.
            return synchronized(CipherRegisters.lock) {
                val keyBlock = decodeTable

                val modulusInt = decodeModulus.code
                val result = CharArray(length)
                val limit: Int
                // For an odd length, the last char has no partner, so it is decoded alone by
                // subtracting the modulus. The pair loop then stops one short.
                if (length % 2 != 0) {
                    limit = length - 1
                    result[limit] = (workingKey[limit].code - modulus).toChar()
                } else {
                    limit = length
                }

                if (limit > 1) {
                    CipherRegisters.index = 0

                    while (CipherRegisters.index < limit) {

                        CipherRegisters.a = workingKey[CipherRegisters.index]
                        CipherRegisters.b =
                            workingKey[CipherRegisters.index + 1]

                        // Each pair is decoded as positions in a square block of side modulusInt.
                        // A code c splits into row c / m and column c % m, and two identical chars
                        // are each shifted down by the modulus.
                        when {
                            CipherRegisters.a == CipherRegisters.b -> {
                                result[CipherRegisters.index] =
                                    (CipherRegisters.a.code - modulus).toChar()
                                result[CipherRegisters.index + 1] =
                                    (CipherRegisters.b.code - modulus).toChar()
                            }

                            else -> {
                                CipherRegisters.q = CipherRegisters.a.code / modulusInt
                                CipherRegisters.r = CipherRegisters.a.code % modulusInt

                                CipherRegisters.s = CipherRegisters.b.code / modulusInt
                                CipherRegisters.t = CipherRegisters.b.code % modulusInt

                                // When both chars share a column, both rows are moved with
                                // CipherMath.shift before the block lookup. With m = 7, codes 10
                                // and 24 both have column 3.
                                if (CipherRegisters.r == CipherRegisters.t) {
                                    CipherRegisters.q =
                                        CipherMath.shift(CipherRegisters.q, modulusInt, 1, modulusInt)
                                    CipherRegisters.s =
                                        CipherMath.shift(CipherRegisters.s, modulusInt, 1, modulusInt)

                                    val elem1 = CipherRegisters.q * modulusInt + CipherRegisters.r
                                    val elem2 = CipherRegisters.s * modulusInt + CipherRegisters.t

                                    result[CipherRegisters.index] =
                                        keyBlock[elem1]
                                    result[CipherRegisters.index + 1] =
                                        keyBlock[elem2]
                                } else if (CipherRegisters.q == CipherRegisters.s) {
                                    CipherRegisters.r =
                                        CipherMath.shift(CipherRegisters.r, modulusInt, 1, modulusInt)
                                    CipherRegisters.t =
                                        CipherMath.shift(CipherRegisters.t, modulusInt, 1, modulusInt)

                                    val elem1 = CipherRegisters.q * modulusInt + CipherRegisters.r
                                    val elem2 = CipherRegisters.s * modulusInt + CipherRegisters.t

                                    result[CipherRegisters.index] =
                                        keyBlock[elem1]
                                    result[CipherRegisters.index + 1] =
                                        keyBlock[elem2]
                                } else {
                                    // Otherwise the columns are swapped. With m = 7, codes 10 (row
                                    // 1, column 3) and 16 (row 2, column 2) look up entries 9 and
                                    // 17.
                                    val elem1 = CipherRegisters.q * modulusInt + CipherRegisters.t
                                    val elem2 = CipherRegisters.s * modulusInt + CipherRegisters.r

                                    result[CipherRegisters.index] =
                                        keyBlock[elem1]
                                    result[CipherRegisters.index + 1] =
                                        keyBlock[elem2]
                                }

                            }

                        }

                        CipherRegisters.index += 2
                    }
                }
                // After substitution, every char is xored with 0x359a, including the odd trailing
                // one.
                for (i in 0 until length) {
                    result[i] = (result[i].code xor 0x359a).toChar()
                }
                String(result)
            }
        }

        /**
         * This is the public mapper passed to rawQuery, and it delegates to buildStats.
         */
        fun buildServiceStats(statsProvider: EventStatsProvider, cursor: Cursor): List<ServiceStats> {
            return buildStats(statsProvider, cursor)
        }

    }

}

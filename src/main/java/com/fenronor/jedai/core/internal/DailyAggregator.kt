/*
 * Builds and runs a raw database query for one metric type over a range bounded by two StatsRecord
 * keys, and turns each returned row into an AggregationResult of a date string and a
 * CursorResultReader. fetchAggregates chooses the query text from the enabled flag and from
 * whether the metric's aggregation is accumulated. It binds the two record keys and the metric
 * name as arguments, and returns null when nothing comes back. The query text and some log
 * messages come from three private decoders in the companion object, each guarding its scratch
 * state with its own lock object. The companion also holds step counters that every instance
 * shares and that are stepped on each call.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.isEmpty
import com.fenronor.jedai.common.iterate
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.metrics.FenronorDateUtils
import com.fenronor.jedai.core.metrics.stats.StatsMetricProperty
import unnamed.CipherMath

/**
 * Reads daily aggregated metric values from the database.
 */
class DailyAggregator(
    private val enabled: Boolean,
    private val database: DatabaseApi,
) : MetricSource {

    /**
     * Returns one result per row in cursor order, or null when there are no rows or rawQuery gives
     * null; from and to supply the first two query arguments through key(), and from's startDate
     * appears only in log messages.
     */
    override fun fetchAggregates(
        type: Stats.Type,
        from: StatsRecord,
        to: StatsRecord,
    ): List<AggregationResult>? {
        val accumulated = StatsMetricProperty.property(type).aggregation().isAccumulated()
        // The table part depends only on enabled, and intern() makes repeated calls share one
        // String instance for the same text.
        val tableName = if (enabled) {
            decodeTea("", 3 - KeyEvent.getDeadChar(0, 0))
        } else {
            decodeTea("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 3)
        }.intern()
        val property = StatsMetricProperty.property(type)
        val metricType = property.dataType
        val metricName = property.metricName
        val metricTypeValue = metricType.value
        // Accumulated aggregations and the rest get different query endings, produced by two
        // different decoders.
        val suffix = if (accumulated) {
            flowCounter = (flowMark + 47) % 128
            decodeTea("", 16 - (ViewConfiguration.getTouchSlop() shr 8))
        } else {
            decodeMix(
                MotionEvent.axisFromString("") + 1, "", "", "",
                (TextUtils.indexOf("", "", 0) + 24548).toChar()
            )
        }.intern()
        // The query is plain concatenation with the data type value inserted twice; only the
        // values in selectionArgs are passed as bound arguments.
        val query = "" + tableName + "" + metricTypeValue + "" + metricType.value + "" + suffix + ""
        // Three arguments are bound in this order: the start record's key, the end record's key,
        // then the metric name.
        val selectionArgs = arrayOf(
            from.key().toString(),
            to.key().toString(),
            metricName
        )

        val result = database.rawQuery(query, selectionArgs) {
            // An empty result is logged at fine level and mapped to null rather than to an empty
            // list, so callers see null for no rows.
            if (isEmpty()) {
                logger.fine {
                    "Data not found during aggregation " + tableName +
                            " calculating for metricType = " + metricType.value +
                            ", metricName = " + metricName +
                            ", tableName = AggregationDaily, startDate = " + from.startDate()
                }
                flowMark = (flowCounter + 5) % 128
                return@rawQuery null
            } else {
                val list = mutableListOf<AggregationResult>()

                iterate {
                    rowMark = (rowCounter + 41) % 128
                    // The date column is found by name through getColumnIndexOrThrow, so a result
                    // without that column throws instead of returning; its int value is formatted
                    // by FenronorDateUtils.
                    val date = FenronorDateUtils.toDateString(
                        getInt(getColumnIndexOrThrow(decodeXor("", 6221 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern()))
                    )
                    val data = CursorResultReader(type)

                    // Column 1 acts as a flag: 0 logs the row and leaves its reader unread, any
                    // other value lets the reader fill itself from the current row, and either way
                    // the row is still added to the list.
                    val nullAgg = getInt(1)
                    if (nullAgg == 0) {
                        rowCounter = (rowMark + 107) % 128
                        currentLogger().fine(
                            decodeXor("", ExpandableListView.getPackedPositionChild(0L) + 31278).intern(),
                            metricType.value,
                            metricName,
                            decodeXor("", 15013 - Color.green(0)).intern(),
                            from.startDate()
                        )
                    } else {
                        data.read(this)
                    }

                    list.add(AggregationResult(date, data))
                    rowMark = (rowCounter + 115) % 128
                    val rowStep = rowMark + 1
                    rowCounter = rowStep % 128
                    if (rowStep % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                val step = flowMark + 45
                flowCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                flowMark = (flowCounter + 29) % 128
                return@rawQuery list
            }
        } ?: run {
            logger.warning("" + tableName + "" + metricType.value + "" + metricName + "" + from.startDate())
            flowCounter = (flowMark + 73) % 128
            null
        }
        // This step runs on every path, including the null ones, just before the result is
        // returned.
        flowCounter = (flowMark + 47) % 128
        return result
    }

    companion object {

        // Counters stepped on every call.
        private var flowCounter: Int = 0
        /**
         * Each update takes the other counter plus a constant modulo 128, so every counter stays
         * in 0..127; flowMark starts at 1 and the later init sets it to (0 + 13) % 128 = 13.
         */
        private var flowMark: Int = 1
        private var rowCounter: Int = 0
        private var rowMark: Int = 1

        // Keys of the 16-round block decoder.
        private var teaKey0: Char = '\u0000'
        private var teaKey1: Char = '\u0000'
        private var teaKey2: Char = '\u0000'
        private var teaKey3: Char = '\u0000'

        // Keys of the mixing decoder.
        private var mixKey1: Long = 0
        private var mixKey2: Int = 0
        private var mixKey3: Char = '\u0000'

        // Key of the XOR decoder.
        private var rowKey: Long = -4594170169915741667L

        /**
         * Companion initializers run in source order, so these keys are set before logger is
         * created and before the counter init below.
         */
        init {
            teaKey3 = '\ub92b'
            teaKey1 = '\uce96'
            teaKey2 = '\u8905'
            teaKey0 = '\u7a1e'
            mixKey2 = -1036287187
            mixKey3 = '\u0000'
            mixKey1 = 0L
        }

        /**
         * One logger shared by all instances; currentLogger hands out this same object.
         */
        private val logger: JedAILogger = JedAILogger.getLogger(DailyAggregator::class.java)

        init {
            flowMark = (flowCounter + 13) % 128
        }

        /**
         * Steps flowMark from flowCounter before returning the shared logger.
         */
        private fun currentLogger(): JedAILogger {
            val step = flowCounter + 101
            flowMark = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return logger
        }

        /** Decodes pairs of chars with 16 rounds of a TEA-style block cipher. */
        private fun decodeTea(encoded: String, length: Int): String {
            val input = encoded.toCharArray()
            // The lock serializes use of TeaDecoderState.index, which lives outside this call, so
            // concurrent decodes cannot interleave their positions.
            return synchronized(TeaDecoderState.lock) {
                val output = CharArray(input.size)
                TeaDecoderState.index = 0
                val block = CharArray(2)
                // Chars are consumed two at a time, so encoded needs an even length; an odd length
                // reads past the end at block[1].
                while (TeaDecoderState.index < input.size) {
                    var position = TeaDecoderState.index
                    block[0] = input[position]
                    position++
                    block[1] = input[position]
                    // sum starts at 58224 and drops by 40503 each round as plain Int arithmetic,
                    // giving 58224, 17721 and -22782 for the first three rounds; only the char
                    // conversions wrap to 16 bits.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val second = block[1]
                        val first = block[0]
                        // Each round first updates the second char from the first, then the first
                        // from the new second, each step using two of the four keys.
                        val newSecond = (second.code - ((first.code + sum) xor ((first.code shl 4) + teaKey2.code) xor ((first.code ushr 5) + teaKey3.code))).toChar()
                        block[1] = newSecond
                        val mix = (newSecond.code + sum) xor ((newSecond.code shl 4) + teaKey0.code)
                        block[0] = (first.code - (((newSecond.code ushr 5) + teaKey1.code) xor mix)).toChar()
                        sum -= 40503
                    }
                    val at = TeaDecoderState.index
                    output[at] = block[0]
                    output[at + 1] = block[1]
                    TeaDecoderState.index = at + 2
                }
                // Only the first length chars are kept, so length must not exceed the encoded
                // length.
                String(output, 0, length)
            }
        }

        /** Decodes chars with a rolling multiply-and-carry state seeded from [key] and [seed]. */
        private fun decodeMix(offset: Int, seed: String, encoded: String, key: String, mask: Char): String {
            val keyChars = key.toCharArray()
            val data = encoded.toCharArray()
            val seedChars = seed.toCharArray()
            return synchronized(MixDecoderState.lock) {
                // state and carry are cloned working arrays; both need at least four chars, since
                // slots 0 to 3 are read and written.
                val state = keyChars.clone()
                val carry = seedChars.clone()
                state[0] = (mask.code xor state[0].code).toChar()
                carry[2] = (carry[2].code + offset.toChar().code).toChar()
                val length = data.size
                val output = CharArray(length)
                MixDecoderState.index = 0
                while (MixDecoderState.index < length) {
                    val position = MixDecoderState.index
                    // State and carry act as four-slot rings: position 0 reads carry slot 2 and
                    // rewrites slot 3, position 1 reads slot 3 and rewrites slot 0, and so on.
                    val next = (position + 2) % 4
                    val target = (position + 3) % 4
                    val product = state[position % 4].code * 32718
                    val carried = carry[next]
                    // Reducing modulo 65535 keeps mixed within a char; a state of 2 and a carry of
                    // 10 give 2 * 32718 + 10 = 65446.
                    val mixed = ((product + carried.code) % 65535).toChar()
                    MixDecoderState.last = mixed
                    carry[target] = CipherMath.mulAddMod(state[target].code, 32718, carried.code, 65535).toChar()
                    state[target] = mixed
                    val at = MixDecoderState.index
                    // Each output char is the rolling value XORed with the input char and the
                    // three mix keys, truncated to 16 bits.
                    output[at] = (mixed.code.toLong() xor data[at].code.toLong() xor mixKey1 xor mixKey2.toLong() xor mixKey3.code.toLong()).toInt().toChar()
                    MixDecoderState.index = at + 1
                }
                String(output)
            }
        }

        /** Decodes chars by XOR with their position times [multiplier] and a fixed key. */
        private fun decodeXor(encoded: String, multiplier: Int): String {
            val input = encoded.toCharArray()
            return synchronized(XorDecoderState.lock) {
                // multiplier sits in the shared state object, so it is set inside the lock
                // together with index.
                XorDecoderState.multiplier = multiplier
                val output = CharArray(input.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < input.size) {
                    val position = XorDecoderState.index
                    // The position term grows with the index, so a multiplier of 6221 at position
                    // 3 gives 18663; only the low 16 bits of the combined XOR survive toChar.
                    output[position] = (input[position].code.toLong() xor (XorDecoderState.multiplier * position).toLong() xor rowKey).toInt().toChar()
                    XorDecoderState.index++
                }
                String(output)
            }
        }

    }

}

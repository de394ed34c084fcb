/*
 * Holds one timed record of version, name, label, category, note and tag values. Its start and end
 * times are each kept twice, as raw milliseconds and shifted by the timezone offset. Instances
 * come from one of two factories: one stamps only the start pair from entry details, and the other
 * stamps only the end pair. toContentValues turns all ten fields into a ContentValues row whose
 * column names are decoded at call time by two private decoders. Those decoders rely on key fields
 * that initKeys sets when the companion loads.
 */
package com.fenronor.jedai.core.internal

import android.content.ContentValues
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

/**
 * Private fields cannot be read from outside, but toContentValues and toString still write them.
 * The string fields default to empty and the times to zero.
 */
data class CacheEntry(
    private val startTime: Long = 0L,
    val endTime: Long = 0L,
    private val startLocalTime: Long = 0L,
    val endLocalTime: Long = 0L,
    val version: String = "",
    val name: String = "",
    val label: String = "",
    val category: String = "",
    private val note: String = "",
    private val tag: String = ""
) {
    companion object {
        /**
         * decodeXor reads this in every character step, and teaKey0 to teaKey3 feed the rounds of
         * decodeBlocks.
         */
        private var xorKey: Long = 0L
        private var teaKey0: Char = '\u0000'
        private var teaKey1: Char = '\u0000'
        private var teaKey2: Char = '\u0000'
        private var teaKey3: Char = '\u0000'

        init {
            // Runs on first use of the companion, so the keys are set before any decode call.
            initKeys()
        }

        @JvmStatic
        fun initKeys() {
            xorKey = -8405195467575801490L
            teaKey3 = '\u08b6'
            teaKey1 = '\u3609'
            teaKey2 = '\u58d5'
            teaKey0 = '\ue439'
        }

        /**
         * Stamps only the start pair, so end times stay 0 and note and tag stay empty. The local
         * value is the same clock plus the timezone offset, so with an offset of 3600000 the local
         * start reads one hour past the raw start.
         */
        fun create(details : com.fenronor.jedai.core.internal.EntryDetails, time : com.fenronor.jedai.core.common.SystemTime) : com.fenronor.jedai.core.internal.CacheEntry {
            val currentTimeMillis = time.currentTimeMillis()
            val localTimeMillis = time.currentTimeMillis() + time.getCurrentTimezoneOffset()
            val version = details.getVersion()
            val name = details.getName()
            val category = details.getCategory()
            val label = details.getLabel()
            return CacheEntry(currentTimeMillis, 0L, localTimeMillis, 0L, version, name, label, category)
        }

        /**
         * Counterpart to the other factory: it fills only the end pair, leaving start times at 0
         * and every string empty.
         */
        fun create(time : com.fenronor.jedai.core.common.SystemTime) : com.fenronor.jedai.core.internal.CacheEntry {
            return CacheEntry(0L, time.currentTimeMillis(), 0L, time.currentTimeMillis() + time.getCurrentTimezoneOffset())
        }

        // Decodes an obfuscated string with a position-dependent XOR key.
        private fun decodeXor(encoded : String, key : Int) : String {
            val source = encoded.toCharArray()
            // The loop counter and key live in the shared XorDecoderState, so the lock keeps
            // concurrent calls from overwriting each other's index.
            synchronized(XorDecoderState.lock) {
                XorDecoderState.key = key
                val result = CharArray(source.size)
                XorDecoderState.index = 0
                while (XorDecoderState.index < source.size) {
                    val index = XorDecoderState.index
                    // Each character is XORed with key times its position and with xorKey. At
                    // position 0 the product is 0, so only xorKey changes the first character.
                    result[index] = (source[index].code.toLong() xor (XorDecoderState.key * index).toLong() xor xorKey).toInt().toChar()
                    XorDecoderState.index++
                }
                return String(result)
            }
        }

        // Decodes an obfuscated string stored as TEA-encrypted blocks of two chars.
        private fun decodeBlocks(encoded : String, length : Int) : String {
            val source = encoded.toCharArray()
            // As in decodeXor, the index is shared state, and this lock guards it.
            synchronized(BlockDecoderState.lock) {
                val result = CharArray(source.size)
                BlockDecoderState.index = 0
                val block = CharArray(2)
                // Reads characters in pairs, so the input length must be even or source[position +
                // 1] goes out of bounds.
                while (BlockDecoderState.index < source.size) {
                    val position = BlockDecoderState.index
                    block[0] = source[position]
                    block[1] = source[position + 1]
                    var sum = 58224
                    // Runs sixteen rounds. Each round updates one half of the pair from the other
                    // half, the running sum and two of the four keys, then lowers the sum by
                    // 40503.
                    for (round in 0 until 16) {
                        val high = block[1].code
                        val low = block[0].code
                        val newHigh = (high - ((low + sum) xor ((low shl 4) + teaKey2.code) xor ((low ushr 5) + teaKey3.code))).toChar()
                        block[1] = newHigh
                        val mixed = (newHigh.code + sum) xor ((newHigh.code shl 4) + teaKey0.code)
                        block[0] = (low - (((newHigh.code ushr 5) + teaKey1.code) xor mixed)).toChar()
                        sum -= 40503
                    }
                    val offset = BlockDecoderState.index
                    result[offset] = block[0]
                    result[offset + 1] = block[1]
                    BlockDecoderState.index = offset + 2
                }
                // The output is cut to length, which must not exceed the decoded size.
                return String(result, 0, length)
            }
        }
    }

    fun toContentValues() : android.content.ContentValues {
        val values = ContentValues()
        // Every column name is decoded afresh on each call and interned, so repeated rows share
        // one canonical string per name.
        values.put(decodeBlocks("", 14 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).intern(), startTime)
        values.put(decodeBlocks("", 13 - (KeyEvent.getMaxKeyCode() shr 16)).intern(), endTime)
        values.put(decodeBlocks("", 19 - (ViewConfiguration.getScrollBarSize() shr 8)).intern(), startLocalTime)
        values.put(decodeXor("", 53939 - View.resolveSizeAndState(0, 0, 0)).intern(), endLocalTime)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // The sign of the elapsed time, which is -1, 0 or 1, is added to the base to form the
        // decode key.
        values.put(decodeXor("", (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 7120).intern(), version)
        values.put(decodeBlocks("", (ViewConfiguration.getEdgeSlop() shr 16) + 7).intern(), name)
        values.put(decodeBlocks("", 2 - TextUtils.indexOf("", '0', 0)).intern(), category)
        values.put(decodeXor("", KeyEvent.getModifierMetaStateMask().toByte() + 54830).intern(), label)
        val complexToFloat = TypedValue.complexToFloat(0)
        values.put(decodeBlocks("", (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4).intern(), note)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        values.put(decodeBlocks("", (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 10).intern(), tag)
        return values
    }

    /**
     * Appends every field in declaration order, including the private ones, with fixed separators
     * between them.
     */
    override fun toString() : String {
        val builder = StringBuilder()
        builder.append("").append(startTime).append("")
        builder.append(endTime)
        builder.append("").append(startLocalTime).append("")
        builder.append(endLocalTime)
        builder.append("")
        builder.append(version)
        builder.append("").append(name).append("").append(label)
        builder.append("").append(category).append("").append(note)
        builder.append("").append(tag).append("")
        return builder.toString()
    }
}

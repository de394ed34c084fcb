/*
 * Maps a packMicroSegments object to a ContentValues row, storing each of its fields under a
 * column name that is decoded at runtime. One extra column holds GeoHash.clearVersion computed
 * from the fields returned by getVersion() and setSize1(). The names come from two decoders: a
 * 16-round block decoder over char pairs and a reversed lookup into a char table. Both keep their
 * loop counters in shared state objects, so each decoder runs under a lock on that object.
 */
package com.fenronor.jedai.core.internal

import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.fenronor.jedai.common.mapper.Mapper
import com.fenronor.jedai.core.geohash.GeoHash

class extractFilesFromZip :
    Mapper<packMicroSegments, ContentValues?> {
    /**
     * Never actually returns null, because setVersion always builds a ContentValues.
     */
    override fun mapFrom(from: packMicroSegments): ContentValues? =
        setVersion(from)

    companion object {
        // Offset subtracted from every character taken from the table
        private val clearVersion = 17
        // These two flags choose the clearVersion branch: getVersion takes precedence, and
        // setVersion only matters when getVersion is false.
        private val setVersion = true
        private val charTable = charArrayOf()
        private val getVersion = true

        // Key words of the block decoder
        private val clearSize1 = '\u1274'
        private val setSize2 = '\u308a'
        private val clearSize2 = '\u1a30'
        private val getSize1 = '\uab4d'

        @JvmStatic
        fun setVersion(segments: packMicroSegments): ContentValues =
            buildContentValues(segments)

        private fun buildContentValues(fromData: packMicroSegments): ContentValues {
            return ContentValues().apply {
                // Each key is decoded and then interned. Its length or shift argument comes from a
                // platform call with fixed inputs combined with a constant.
                put(getVersion("", SystemClock.currentThreadTimeMillis().compareTo(-1L) + 13).intern(), fromData.clearVersion())
                put(getVersion("", 19 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern(), fromData.longValue())
                put(clearVersion("", null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern(), fromData.setVersion())
                put(clearVersion("", null, null, View.MeasureSpec.getSize(0) + 127).intern(), fromData.getSize1())
                put(clearVersion("", null, null, 127 - ExpandableListView.getPackedPositionGroup(0L)).intern(), fromData.getVersion())
                put(getVersion("", View.resolveSize(0, 0) + 9).intern(), fromData.setSize1())
                // This value is derived from the same two fields stored in the entries just above,
                // so it depends on both of them.
                put(getVersion("", 7 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern(),
                    GeoHash.clearVersion(fromData.getVersion(), fromData.setSize1()))
                put(getVersion("", ImageFormat.getBitsPerPixel(0) + 8).intern(), fromData.clearSize2())
                put(clearVersion("", null, null, Color.green(0) + 127).intern(), fromData.setSize2())
                put(clearVersion("", null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), fromData.getSize2())
                put(clearVersion("", null, null, TextUtils.indexOf("", "", 0) + 127).intern(), fromData.clearSize1())
                put(getVersion("", KeyEvent.getDeadChar(0, 0) + 9).intern(), fromData.parseDelimitedFrom())
                put(clearVersion("", null, null, Drawable.resolveOpacity(0, 0) + 127).intern(), fromData.getDefaultInstance())
                put(clearVersion("", null, null, ExpandableListView.getPackedPositionType(0L) + 127).intern(), fromData.dynamicMethod())
                put(getVersion("", 9 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern(), fromData.parseFrom())
            }
        }

        // Decodes a column name with a 16-round block cipher over pairs of chars
        private fun getVersion(encoded: String, length: Int): String {
            // Decodes two chars per step, so the input length must be even, or reading position +
            // 1 overruns the array.
            val input = encoded.toCharArray()
            return synchronized(TeaCipherState.clearVersion) {
                val output = CharArray(input.size)
                // The shared index is reset here because the previous caller leaves it at the end
                // of its input.
                TeaCipherState.index = 0
                val block = CharArray(2)
                while (TeaCipherState.index < input.size) {
                    val position = TeaCipherState.index
                    block[0] = input[position]
                    block[1] = input[position + 1]
                    // sum starts at 58224 and drops by 40503 each round; it stays an Int, and only
                    // the char conversions cut results to 16 bits.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val high = block[1]
                        val low = block[0]
                        // Each round first recovers block[1] from block[0], then recovers block[0]
                        // using the new block[1]. That order is needed because each half's update
                        // depends on the other.
                        val newHigh = (high.code - ((low.code + sum) xor ((low.code shl 4) + clearSize2.code) xor ((low.code ushr 5) + clearSize1.code))).toChar()
                        block[1] = newHigh
                        val mixed = (newHigh.code + sum) xor ((newHigh.code shl 4) + getSize1.code)
                        block[0] = (low.code - (((newHigh.code ushr 5) + setSize2.code) xor mixed)).toChar()
                        sum -= 40503
                    }
                    val at = TeaCipherState.index
                    output[at] = block[0]
                    output[at + 1] = block[1]
                    TeaCipherState.index = at + 2
                }
                // The output is cut to length chars, so length must not exceed the input size.
                String(output, 0, length)
            }
        }

        // Decodes a column name by looking up each code, in reverse order, in the char table
        private fun clearVersion(bytesSource: String?, codes: IntArray?, charsSource: String?, shift: Int): String {
            val chars = charsSource?.toCharArray()
            val bytes = bytesSource?.let { (it as java.lang.String).getBytes("") }
            return synchronized(CharTableCipherState.clearVersion) {
                val table = charTable
                val offset = clearVersion
                val output: CharArray
                if (getVersion) {
                    // Because getVersion is true, this byte branch is the one taken, so
                    // bytesSource must be non-null. Here the shift is added to each byte, while
                    // the other two branches subtract it.
                    CharTableCipherState.length = bytes!!.size
                    output = CharArray(CharTableCipherState.length)
                    CharTableCipherState.getVersion = 0
                    while (CharTableCipherState.getVersion < CharTableCipherState.length) {
                        val position = CharTableCipherState.getVersion
                        output[position] = (table[bytes[CharTableCipherState.length - 1 - position] + shift].code - offset).toChar()
                        CharTableCipherState.getVersion = position + 1
                    }
                } else if (setVersion) {
                    CharTableCipherState.length = chars!!.size
                    output = CharArray(CharTableCipherState.length)
                    CharTableCipherState.getVersion = 0
                    while (CharTableCipherState.getVersion < CharTableCipherState.length) {
                        val position = CharTableCipherState.getVersion
                        output[position] = (table[chars[CharTableCipherState.length - 1 - position].code - shift].code - offset).toChar()
                        CharTableCipherState.getVersion = position + 1
                    }
                } else {
                    // Used only when both flags are false. codes must then be non-null, and each
                    // code minus shift must be a valid charTable index.
                    CharTableCipherState.length = codes!!.size
                    output = CharArray(CharTableCipherState.length)
                    CharTableCipherState.getVersion = 0
                    while (CharTableCipherState.getVersion < CharTableCipherState.length) {
                        val position = CharTableCipherState.getVersion
                        output[position] = (table[codes[CharTableCipherState.length - 1 - position] - shift].code - offset).toChar()
                        CharTableCipherState.getVersion = position + 1
                    }
                }
                String(output)
            }
        }
    }
}

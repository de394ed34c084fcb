/*
 * Turns a DataCollectionDBModel into either ContentValues or a key-value map, with every key
 * produced at call time by one of two private decoders and then interned. decodeChars rebuilds
 * text from a slice of alphabet through optional expansion, rotation, reversal and shift.
 * decodeBlocks runs a 16-round Feistel network over pairs of ints, using a copy of key. Each
 * decoder holds a lock for its whole run because its loop index lives in a shared field of ft or
 * fq rather than in a local variable. Both public functions also advance the object's counters,
 * which stay between 0 and 127.
 */
package com.fenronor.jedai.core.internal

import android.content.ContentValues
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.data_collection.datasource.DataCollectionDBModel
import org.json.JSONObject

object DeviceProperties {

    /**
     * Kept in the range 0 to 127 by the modulo after each public call; neither counter affects any
     * returned value.
     */
    private var counter0 = 0
    private var counter1 = 1
    /**
     * Character table that decodeChars copies a slice of, chosen by the start and length in
     * params.
     */
    private var alphabet = charArrayOf()
    /**
     * Source of the subkeys decodeBlocks uses: indices 0 to 15 feed the rounds and 16 and 17 the
     * final mixing, so at least 18 entries are read.
     */
    private var key = intArrayOf()

    /**
     * Makes one put per model value, eleven in all; if two decoded keys come out equal,
     * ContentValues keeps only the later value for that key.
     */
    @JvmStatic
    fun `PlaceV1$Manifest`(model: DataCollectionDBModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(decodeChars("", false, intArrayOf()).intern(), model.version)
        // For decodeBlocks the second argument is the number of output characters kept, here
        // computed from a framework call plus a constant.
        contentValues.put(decodeBlocks(intArrayOf(), 10 - Drawable.resolveOpacity(0, 0)).intern(), model.size1)
        contentValues.put(decodeBlocks(intArrayOf(), KeyEvent.getDeadChar(0, 0) + 4).intern(), model.setSize1())
        contentValues.put(decodeChars("", false, intArrayOf()).intern(), model.clearSize1())
        contentValues.put(decodeBlocks(intArrayOf(), 3 - View.getDefaultSize(0, 0)).intern(), model.size2)
        contentValues.put(decodeChars("", true, intArrayOf()).intern(), model.setSize2())
        contentValues.put(
            decodeBlocks(intArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 7).intern(),
            model.clearSize2()
        )
        contentValues.put(
            decodeBlocks(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 4).intern(),
            model.defaultInstance
        )
        contentValues.put(decodeChars("", false, intArrayOf()).intern(), model.setVersion())
        contentValues.put(
            decodeBlocks(intArrayOf(), TextUtils.getTrimmedLength("") + 14).intern(),
            model.`PlaceV1$Manifest`()
        )
        contentValues.put(decodeChars("", false, intArrayOf()).intern(), model.clearVersion())

        // Updates counter1 only; the returned ContentValues does not depend on it.
        counter1 = (counter0 + 57) % 128

        return contentValues
    }

    /**
     * Returns the model's JSON payload from clearVersion, converted by DataModel, overlaid with
     * eight model values; Kotlin's map plus keeps the right-hand entry on a key clash, so these
     * eight win over JSON keys of the same name.
     */
    @JvmStatic
    fun getSize1(model: DataCollectionDBModel): Map<String, Any?> {
        val map = mapOf(
            decodeBlocks(intArrayOf(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 3).intern() to model.version,
            decodeChars("", true, intArrayOf()).intern() to model.size1,
            decodeBlocks(intArrayOf(), 5 - Color.red(0)).intern() to model.setSize1(),
            decodeBlocks(intArrayOf(), 6 - View.MeasureSpec.getMode(0)).intern() to model.clearSize1(),
            decodeChars("", false, intArrayOf()).intern() to model.size2,
            decodeChars("", false, intArrayOf()).intern() to model.setSize2(),
            decodeChars("", false, intArrayOf()).intern() to model.clearSize2(),
            decodeChars("", true, intArrayOf()).intern() to model.defaultInstance
        )
        // JSONObject throws JSONException when clearVersion() does not hold a JSON object, and
        // that exception reaches the caller.
        val merged = DataModel.`PlaceV1$Manifest`(JSONObject(model.clearVersion())) + map

        counter0 = (counter1 + 87) % 128

        return merged
    }

    // Rebuilds a string from a slice of the character table: optional byte-driven
    // expansion, rotation, reversal and a final character shift.
    private fun decodeChars(text: String?, reverse: Boolean, params: IntArray): String {
        val bytes = text?.toByteArray(charset(""))
        synchronized(ft.clearVersion) {
            // params is read as start, length, shift and rotation, so it needs at least four
            // elements and alphabet must hold start plus length characters.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(alphabet, start, chars, 0, length)
            // Expansion runs only when text is given and needs at least length bytes: each output
            // char is twice the table char, plus one where the byte is 1, minus the previous
            // output char; for example table char 'a' (97) with byte 1 and no previous char gives
            // 195.
            if (bytes != null) {
                val expanded = CharArray(length)
                ft.getSize1 = 0
                var previous = '\u0000'
                while (true) {
                    val index = ft.getSize1
                    if (index >= length) {
                        break
                    }
                    if (bytes[index] == 1.toByte()) {
                        expanded[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        expanded[index] = ((chars[index].code shl 1) - previous.code).toChar()
                    }
                    previous = expanded[index]
                    ft.getSize1 = index + 1
                }
                chars = expanded
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so abcde
            // becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal is applied after rotation, so cdeab from the example above becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                ft.getSize1 = 0
                while (true) {
                    val index = ft.getSize1
                    if (index >= length) {
                        break
                    }
                    reversed[index] = chars[length - index - 1]
                    ft.getSize1 = index + 1
                }
                chars = reversed
            }
            // Lowers each char code by shift; a shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                ft.getSize1 = 0
                while (true) {
                    val index = ft.getSize1
                    if (index >= length) {
                        break
                    }
                    chars[index] = chars[index] - params[2]
                    ft.getSize1 = index + 1
                }
            }
            return String(chars)
        }
    }

    // Decodes pairs of ints as 64-bit blocks with a 16-round Feistel cipher keyed by [key].
    private fun decodeBlocks(data: IntArray, length: Int): String {
        // Each int contributes two 16-bit chars to out, so out holds twice data.size chars and
        // only the first length of them are returned; data is read in pairs, so it must hold an
        // even number of ints.
        synchronized(fq.setVersion) {
            val block = CharArray(4)
            val out = CharArray(data.size shl 1)
            val subkeys = key.clone()
            fq.getSize1 = 0
            while (true) {
                var index = fq.getSize1
                if (index >= data.size) {
                    return String(out, 0, length)
                }
                val word = data[index]
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (data[index + 1] shr 16).toChar()
                index++
                block[3] = data[index].toChar()
                // The four chars are rejoined into two 32-bit halves, left from the first int and
                // right from the second.
                fq.clearVersion = (block[0].code shl 16) + block[1].code
                fq.`PlaceV1$Manifest` = (block[2].code shl 16) + block[3].code
                // subkeys is a clone of key, so this call and the one after the block receive the
                // copy rather than key itself.
                fq.clearVersion(subkeys)
                // Each round XORs the left half with that round's subkey, XORs fq.clearVersion of
                // the result into the right half to form the new left, and moves the old left to
                // the right.
                for (round in 0 until 16) {
                    fq.clearVersion = fq.clearVersion xor subkeys[round]
                    val next = fq.clearVersion(fq.clearVersion) xor fq.`PlaceV1$Manifest`
                    val left = fq.clearVersion
                    fq.clearVersion = next
                    fq.`PlaceV1$Manifest` = left
                }
                // Undoes the last round's swap, then XORs subkey 16 into the new right half and
                // subkey 17 into the new left half.
                val left = fq.clearVersion
                val right = fq.`PlaceV1$Manifest`
                fq.clearVersion = right
                fq.`PlaceV1$Manifest` = left
                val newRight = left xor subkeys[16]
                fq.`PlaceV1$Manifest` = newRight
                val newLeft = right xor subkeys[17]
                fq.clearVersion = newLeft
                // ushr fills the top bits with zeros when extracting the high 16 bits, so a
                // negative half still splits into the right two chars.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                fq.clearVersion(subkeys)
                val position = fq.getSize1
                // position counts ints and advances by two per block, so the block from data[4]
                // and data[5] lands in out[8] to out[11].
                out[position shl 1] = block[0]
                out[(position shl 1) + 1] = block[1]
                out[(position shl 1) + 2] = block[2]
                out[(position shl 1) + 3] = block[3]
                fq.getSize1 = position + 2
            }
        }
    }

}

/*
 * Opens an app-private SharedPreferences file whose name is decoded at call time, and exposes
 * CoordinateSet as an ISharedPreferencesFactory. decrypt runs sixteen TEA-style rounds over each
 * pair of chars, using four 16-bit key chars. A shared lock serializes the decoding.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.content.SharedPreferences
import android.telephony.cdma.CdmaCellLocation
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory

class PreferencesHelper {

    fun getSharedPreferences(context: Context): SharedPreferences {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // MODE_PRIVATE limits the file to this app. intern() makes repeated calls share one
        // canonical name string.
        return context.getSharedPreferences(
            decrypt("", 12 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).intern(),
            Context.MODE_PRIVATE
        )
    }

    /**
     * Returns the same object with no conversion. This only compiles because CoordinateSet is a
     * subtype of ISharedPreferencesFactory.
     */
    fun CoordinateSet.toPreferencesFactory(): ISharedPreferencesFactory = this

    private companion object {
        private const val KEY_0 = '\u61e8'
        private const val KEY_1 = '\u9bf1'
        private const val KEY_2 = '\u192b'
        private const val KEY_3 = '\uf43b'

        // Decodes an obfuscated string two chars at a time with a TEA-style block cipher,
        // keeping the first [length] chars.
        fun decrypt(input: String, length: Int): String {
            val source = input.toCharArray()
            return synchronized(BlockCipherState.lock) {
                val result = CharArray(source.size)
                BlockCipherState.index = 0
                val block = CharArray(2)
                while (BlockCipherState.index < source.size) {
                    val start = BlockCipherState.index
                    block[0] = source[start]
                    // Reads chars in pairs, so the input length must be even, or this index
                    // overruns the array.
                    block[1] = source[start + 1]
                    // sum starts at 58224 and falls by 40503 each round. It is kept as an Int, and
                    // only its low 16 bits reach the chars through toChar().
                    var sum = 58224
                    for (round in 0 until 16) {
                        val second = block[1].code
                        val first = block[0].code
                        // Each round updates the second char from the first, then the first from
                        // the new second. These steps depend on each other, so their order can't
                        // be swapped.
                        val newSecond = (second - ((first + sum) xor ((first shl 4) + KEY_2.code)
                                xor ((first ushr 5) + KEY_3.code))).toChar()
                        block[1] = newSecond
                        val mixed = (newSecond.code + sum) xor ((newSecond.code shl 4) + KEY_0.code)
                        block[0] = (first - (((newSecond.code ushr 5) + KEY_1.code) xor mixed)).toChar()
                        sum -= 40503
                    }
                    val position = BlockCipherState.index
                    result[position] = block[0]
                    result[position + 1] = block[1]
                    BlockCipherState.index = position + 2
                }
                // length must lie between 0 and the input size, or the String constructor throws.
                String(result, 0, length)
            }
        }
    }
}

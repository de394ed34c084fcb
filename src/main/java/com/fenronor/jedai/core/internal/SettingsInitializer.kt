/*
 * Provides a SettingsStore whose construction asks the preferences factory for preferences under a
 * name built by decodeString. decodeString rebuilds text from a slice of charTable through up to
 * four steps in fixed order: a running difference against a byte array, a left rotation, an
 * optional reversal and a constant subtraction.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory

class SettingsInitializer(api: DatabaseApi,
                          sharedPreferencesFactory: ISharedPreferencesFactory,
                          systemTime: SystemTime) : SettingsStore {
    init {
        sharedPreferencesFactory.getPreferences(decodeString(false, IntArray(0), "").intern())
    }
    companion object {


    /**
     * args holds the slice start, the length, the amount subtracted from each char and the
     * rotation count, in that order. Every loop uses DecodeLock.index as its counter and runs only
     * while DecodeLock.lock is held.
     */
    private fun decodeString(input: Boolean, args: IntArray, ref: String?): String {
        val bytes = if (ref != null) (ref as java.lang.String).getBytes("") else null
        var result: CharArray
        synchronized(DecodeLock.lock) {
            val zero = args[0]
            val one = args[1]
            val three = args[2]
            val four = args[3]

            result = CharArray(one)
            System.arraycopy(charTable, zero, result, 0, one)

            if (bytes != null) {
                val temp = CharArray(one)
                DecodeLock.index = 0
                var lastChar = '\u0000'

                while (DecodeLock.index < one) {
                    // Each output char is twice the input code, plus one when the matching byte is
                    // 1, minus the previous output char; an input of 48 with byte 1 and previous
                    // output 0 gives 97.
                    val shiftedChar = (result[DecodeLock.index].code shl 1)
                    if (bytes[DecodeLock.index].toInt() == 1) {
                        temp[DecodeLock.index] = (shiftedChar + 1 - lastChar.code).toChar()
                    } else {
                        temp[DecodeLock.index] = (shiftedChar - lastChar.code).toChar()
                    }
                    lastChar = temp[DecodeLock.index]
                    DecodeLock.index++
                }

                result = temp
            }

            // Rotates left by four places: with one 5 and four 2, abcde becomes cdeab.
            if (four > 0) {
                val mixed = CharArray(one)
                System.arraycopy(result, 0, mixed, 0, one)
                System.arraycopy(mixed, 0, result, one - four, four)
                System.arraycopy(mixed, four, result, 0, one - four)
            }

            if (input) {
                val reversed = CharArray(one)
                DecodeLock.index = 0

                while (DecodeLock.index < one) {
                    reversed[DecodeLock.index] = result[one - DecodeLock.index - 1]
                    DecodeLock.index++
                }

                result = reversed
            }

            if (three > 0) {
                DecodeLock.index = 0
                while (DecodeLock.index < one) {
                    result[DecodeLock.index] = (result[DecodeLock.index].code - args[2]).toChar()
                    DecodeLock.index++
                }
            }

            return String(result)
        }
    }

    private var charTable = CharArray(0)
}}

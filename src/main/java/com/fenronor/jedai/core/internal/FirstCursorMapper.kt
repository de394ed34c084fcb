/*
 * Adapts a CursorSizer into a function that returns the first mapped row of a Cursor, or null.
 * takeFirstRow passes a CursorFunctionApplier for the owner to the takeFirst extension. Companion
 * counters are advanced on each call. A keystream decoder locks CipherState.lock while it uses
 * that object's shared index and value fields.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.text.TextUtils
import android.view.KeyEvent
import com.fenronor.jedai.common.takeFirst
import unnamed.ModularMath

internal class FirstCursorMapper(private val owner: CursorSizer) : (Cursor) -> CursorRecord? {

    private fun takeFirstRow(cursor: Cursor): CursorRecord? {
        decodeChars(
            seed = "",
            key = "",
            encoded = "",
            keyMask = (50097 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            seedOffset = TextUtils.indexOf("", "", 0, 0)
        )
        // takeFirst gets a new CursorFunctionApplier bound to owner on every call, and its
        // nullable result is returned unchanged.
        val takeFirst = cursor.takeFirst(CursorFunctionApplier(owner))
        val next = counter + 93
        sequence = next % 128
        if (next % 2 != 0) {
            // deliberate division by zero on this branch
            val trap = 23 / 0
        }
        return takeFirst
    }

    private fun decodeChars(
        seed: String?,
        key: String?,
        encoded: String?,
        keyMask: Char,
        seedOffset: Int
    ): String {
        val encodedArray = encoded?.toCharArray()
        val keyArray = key?.toCharArray()
        val seedArray = seed?.toCharArray()
        synchronized(CipherState.lock) {
            // The key and seed copies need at least four chars, because indices 0 to 3 are read
            // and written.
            val keyState = keyArray!!.clone()
            val seedState = seedArray!!.clone()
            keyState[0] = (keyMask.code xor keyState[0].code).toChar()
            seedState[2] = seedState[2] + seedOffset
            val length = encodedArray!!.size
            val decodedChars = CharArray(length)
            CipherState.index = 0
            while (CipherState.index < length) {
                val index = CipherState.index
                // Position i uses slots i%4, (i+2)%4 and (i+3)%4. For i=5 it reads key slot 1 and
                // seed slot 3 and updates slot 0.
                val nextIndexA = (index + 2) % 4
                val nextIndexB = (index + 3) % 4

                val product = keyState[index % 4].code * 32718
                val seedChar = seedState[nextIndexA]
                // The keystream char is (key*32718 + seed) mod 65535. It also replaces key slot
                // nextIndexB, so later positions depend on earlier ones.
                val newValue = ((product + seedChar.code) % 65535).toChar()
                CipherState.value = newValue

                seedState[nextIndexB] = ModularMath.mulAddMod(keyState[nextIndexB].code, 32718, seedChar.code, 65535).toChar()
                keyState[nextIndexB] = newValue

                // The output char is the keystream XOR the input char, then XOR the three
                // companion masks. toInt().toChar() keeps only the low 16 bits.
                decodedChars[index] = ((newValue.code xor encodedArray[index].code).toLong() xor longMask xor
                    intMask.toLong() xor charMask.code.toLong()).toInt().toChar()
                CipherState.index = index + 1
            }
            return String(decodedChars)
        }
    }

    override fun invoke(cursor: Cursor): CursorRecord? {
        val next = counter + 35
        sequence = next % 128
        val parity = next % 2
        val version = takeFirstRow(cursor)
        if (parity != 0) {
            // deliberate division by zero on this branch
            val trap = 53 / 0
        }
        return version
    }

    private companion object {
        private var charMask = '\u0000'
        private var longMask = -4618834906866628683L
        private var counter = 1
        private var intMask = 0
        private var sequence = 0
    }
}

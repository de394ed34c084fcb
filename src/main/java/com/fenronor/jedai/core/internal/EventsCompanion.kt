/*
 * Subclasses MicrosegmentsCompanion by passing its ErrorMessage up as the services object, and
 * adds a private string decoder in its companion. The decoder XORs each ciphertext char with a
 * keystream char taken from two four-char key arrays, then with seedLong, seedInt and keyChar. All
 * loop state lives in CharState and is changed only while CharState.lock is held.
 */
package com.fenronor.jedai.core.internal

import unnamed.ModArithmetic

class EventsCompanion(message: ErrorMessage) : MicrosegmentsCompanion(message) {
    companion object {
        private var seedLong: Long = 0L
        private var keyChar: Char = 831.toChar()
        private var seedInt: Int = 0

        // Keystream cipher driven by two four-char key states.
        private fun decryptText(charKey: Int, keyB: String?, cipherText: String?, keyC: String?, seedChar: Char): String {
            val codesKey1 = keyC!!.toCharArray()
            val encryptedChars = cipherText!!.toCharArray()
            val codesKeyC = keyB!!.toCharArray()

            return synchronized(CharState.lock) {
                val key1Copy = codesKey1.clone()
                val keyBCopy = codesKeyC.clone()
                // The seed char and charKey perturb only these copies.
                key1Copy[0] = (key1Copy[0].code xor seedChar.code).toChar()
                keyBCopy[2] = (keyBCopy[2].code + charKey).toChar()
                val output = CharArray(encryptedChars.size)
                // Only the low 32 bits of seedLong take part.
                val seedVal = seedLong.toInt()

                CharState.index = 0
                while (CharState.index < encryptedChars.size) {
                    val limit1 = (CharState.index + 2) % 4
                    val limit2 = (CharState.index + 3) % 4
                    val modIndex1 = CharState.index % 4
                    // Index 0 combines key1Copy[0] with keyBCopy[2].
                    CharState.charTemp = ((key1Copy[modIndex1].code * 32718 + keyBCopy[limit1].code) % 65535).toChar()
                    // Both writes go to slot (index + 3) % 4, so each later char depends on
                    // earlier ones; keyB is updated first because it reads key1's old value in
                    // that slot.
                    keyBCopy[limit2] = ModArithmetic.mulAddMod(key1Copy[limit2].code, 32718, keyBCopy[limit1].code, 65535).toChar()
                    key1Copy[limit2] = CharState.charTemp
                    output[CharState.index] = (CharState.charTemp.code xor encryptedChars[CharState.index].code xor seedVal xor seedInt xor keyChar.code).toChar()
                    CharState.index++
                }

                String(output)
            }
        }
    }
}

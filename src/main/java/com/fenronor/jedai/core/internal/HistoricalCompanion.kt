/*
 * Subclasses MicrosegmentsCompanion with a SuccessState and adds a private string decoder in its
 * companion. The decoder works on char pairs: it splits each char code into a row and column by
 * divisor, remaps the pair through table, and then XORs every output char with one constant. All
 * loop state lives in CipherRegisters and is changed only while CipherRegisters.lock is held;
 * length must not exceed the ciphertext's length.
 */
package com.fenronor.jedai.core.internal

import unnamed.ModArithmetic

class HistoricalCompanion(success: SuccessState) : MicrosegmentsCompanion(success) {

    companion object {

        /**
         * Lookup grid read as rows of divisor chars; a position is row * divisor + column.
         */
        private var table: CharArray = charArrayOf()
        private var divisor: Char = 4.toChar()

        // Pairwise table cipher followed by an XOR mask over every char.
        private fun decryptText(decryptionKey: Byte, ciphertext: String?, length: Int): String {
            val charArray: CharArray? = ciphertext?.toCharArray()
            return synchronized(CipherRegisters.lock) {
                val map = CharArray(length)
                // With an odd length the last char has no partner, so it is only shifted down by
                // the key; for length 5, map[4] is set here and pairs cover indices 0 to 3.
                val n = if (length % 2 != 0) (length - 1).also { map[it] = (charArray!![it].code - decryptionKey).toChar() } else length
                // A length of 1 leaves n at 0, so no pair is read.
                if (n > 1) {
                    CipherRegisters.index = 0
                    while (CipherRegisters.index < n) {
                        CipherRegisters.charA = charArray!![CipherRegisters.index]
                        CipherRegisters.charB = charArray[CipherRegisters.index + 1]
                        // Two equal chars bypass the table and are only shifted down by the key.
                        if (CipherRegisters.charA == CipherRegisters.charB) {
                            map[CipherRegisters.index] = (CipherRegisters.charA.code - decryptionKey).toChar()
                            map[CipherRegisters.index + 1] = (CipherRegisters.charB.code - decryptionKey).toChar()
                        } else {
                            // With divisor 4, code 10 gives row 2 and column 2.
                            CipherRegisters.rowA = CipherRegisters.charA.code / divisor.code
                            CipherRegisters.colA = CipherRegisters.charA.code % divisor.code
                            CipherRegisters.rowB = CipherRegisters.charB.code / divisor.code
                            CipherRegisters.colB = CipherRegisters.charB.code % divisor.code
                            // Same column: only the rows are recomputed through addSubMod, with
                            // divisor as the modulus.
                            if (CipherRegisters.colA == CipherRegisters.colB) {
                                CipherRegisters.rowA = ModArithmetic.addSubMod(CipherRegisters.rowA, divisor.code, 1, divisor.code)
                                CipherRegisters.rowB = ModArithmetic.addSubMod(CipherRegisters.rowB, divisor.code, 1, divisor.code)
                                val positionA: Int = CipherRegisters.rowA * divisor.code + CipherRegisters.colA
                                val positionB: Int = CipherRegisters.rowB * divisor.code + CipherRegisters.colB
                                map[CipherRegisters.index] = table[positionA]
                                map[CipherRegisters.index + 1] = table[positionB]
                            } else if (CipherRegisters.rowA == CipherRegisters.rowB) {
                                CipherRegisters.colA = ModArithmetic.addSubMod(CipherRegisters.colA, divisor.code, 1, divisor.code)
                                CipherRegisters.colB = ModArithmetic.addSubMod(CipherRegisters.colB, divisor.code, 1, divisor.code)
                                val positionA: Int = CipherRegisters.rowA * divisor.code + CipherRegisters.colA
                                val positionB: Int = CipherRegisters.rowB * divisor.code + CipherRegisters.colB
                                map[CipherRegisters.index] = table[positionA]
                                map[CipherRegisters.index + 1] = table[positionB]
                            } else {
                                // Otherwise the columns swap: row 1 col 0 and row 3 col 2 read
                                // table positions 6 and 12.
                                val positionA: Int = CipherRegisters.rowA * divisor.code + CipherRegisters.colB
                                val positionB: Int = CipherRegisters.rowB * divisor.code + CipherRegisters.colA
                                map[CipherRegisters.index] = table[positionA]
                                map[CipherRegisters.index + 1] = table[positionB]
                            }
                        }
                        CipherRegisters.index += 2
                    }
                }
                // The mask covers every position, including the odd tail and equal-pair chars.
                var i = 0
                while (i < length) {
                    map[i] = (map[i].code xor 13722).toChar()
                    i++
                }
                String(map)
            }
        }
    }
}

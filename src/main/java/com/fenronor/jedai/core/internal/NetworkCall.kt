/*
 * Holds a call tied to a DatabaseApi, whose init block requests a logger, plus a companion decoder
 * that turns a character string into readable text. The decoder first undoes a two-character
 * substitution. It splits each pair's codes into a row (quotient) and a column (remainder) by
 * dividing by base. It then looks the pair up in table, depending on whether the two share a
 * column, a row, or neither. A final pass XORs every output char with 0x359a. Loop state lives in
 * the shared CipherRegisters fields, so every step runs under CipherRegisters.lock.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.core.logger.JedAILogger
import unnamed.CommonUtils

class NetworkCall(api: DatabaseApi) {

    init {
        JedAILogger.getLogger(NetworkCall::class.java)
    }

    private companion object {
        /**
         * Divisor that splits char codes into row and column; with code 4, a char of code 13 is
         * row 3, column 1.
         */
        var base = '\u0004'
        var table = CharArray(0)

        // Decodes an obfuscated string: digraph substitution over the table, then a fixed XOR.
        private fun decodePairs(xorKey: Byte, data: String, dataOffset: Int) =
            data.toCharArray().let { input ->
                synchronized(CipherRegisters.lock) {
                    val tab = table
                    val base = this.base.code
                    // dataOffset is the number of chars to decode, not a start position, so input
                    // must hold at least that many chars.
                    val output = CharArray(dataOffset)
                    // With an odd length such as 5, the last char (index 4) only has xorKey
                    // subtracted, and the pair loop covers indices 0 to 3.
                    val bound =
                        if (dataOffset % 2 != 0) { // odd length: the last char is only shifted
                            (dataOffset - 1).also { output[it] = (input[it].code - xorKey).toChar() }
                        } else dataOffset
                    // A bound below 2 means there is no full pair, so the pair stage is skipped.
                    if (bound > 1) {
                        CipherRegisters.index = 0
                        while (CipherRegisters.index < bound) {
                            CipherRegisters.charA = input[CipherRegisters.index]
                            CipherRegisters.charB = input[CipherRegisters.index + 1]

                            // Equal pairs bypass the table and are only shifted down by xorKey.
                            if (CipherRegisters.charA == CipherRegisters.charB) {
                                output[CipherRegisters.index] = (CipherRegisters.charA.code - xorKey).toChar()
                                output[CipherRegisters.index + 1] = (CipherRegisters.charB.code - xorKey).toChar()
                            } else {
                                CipherRegisters.quotA = CipherRegisters.charA.code / base
                                CipherRegisters.remA = CipherRegisters.charA.code % base
                                CipherRegisters.quotB = CipherRegisters.charB.code / base
                                CipherRegisters.remB = CipherRegisters.charB.code % base

                                if (CipherRegisters.remA == CipherRegisters.remB) {
                                    // Same column: both rows go through CommonUtils.modularOffset
                                    // before the codes are rebuilt as row * base + column.
                                    CipherRegisters.quotA = CommonUtils.modularOffset(CipherRegisters.quotA, base, 1, base)
                                    CipherRegisters.quotB = CommonUtils.modularOffset(CipherRegisters.quotB, base, 1, base)
                                    val encCharA = CipherRegisters.quotA * base + CipherRegisters.remA
                                    val encCharB = CipherRegisters.quotB * base + CipherRegisters.remB

                                    output[CipherRegisters.index] = tab[encCharA]
                                    output[CipherRegisters.index + 1] = tab[encCharB]
                                } else if (CipherRegisters.quotA == CipherRegisters.quotB) {
                                    // Same row: the columns are adjusted the same way instead, and
                                    // the rows are kept.
                                    CipherRegisters.remA = CommonUtils.modularOffset(CipherRegisters.remA, base, 1, base)
                                    CipherRegisters.remB = CommonUtils.modularOffset(CipherRegisters.remB, base, 1, base)

                                    val encCharA = CipherRegisters.quotA * base + CipherRegisters.remA
                                    val encCharB = CipherRegisters.quotB * base + CipherRegisters.remB

                                    output[CipherRegisters.index] = tab[encCharA]
                                    output[CipherRegisters.index + 1] = tab[encCharB]
                                } else {
                                    // With base 4, codes 13 (row 3, column 1) and 6 (row 1, column
                                    // 2) become table indices 14 and 5.
                                    val encCharA = CipherRegisters.quotA * base + CipherRegisters.remB // swapping columns
                                    val encCharB = CipherRegisters.quotB * base + CipherRegisters.remA

                                    output[CipherRegisters.index] = tab[encCharA]
                                    output[CipherRegisters.index + 1] = tab[encCharB]
                                }
                            }
                            // Stepping by two keeps the pairs aligned; bound is even, so index + 1
                            // never reaches bound.
                            CipherRegisters.index += 2
                        }
                    }
                    // This pass runs over all dataOffset chars, including an odd trailing one,
                    // after the pair stage has filled them.
                    var i = 0
                    while (i < dataOffset) {
                        output[i] = (output[i].code xor 0x359a).toChar()
                        i++
                    }
                    output.concatToString()
                }
            }
    }

}

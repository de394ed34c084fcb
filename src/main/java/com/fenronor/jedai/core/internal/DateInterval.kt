/*
 * Holds a pair of serializeMap values, from and to, and overrides equals, hashCode and toString so
 * that each call also rewrites the shared companion integers counter and seed, kept modulo 128.
 * Some results depend on that state: hashCode picks its formula by the parity of seed, and
 * toString may throw depending on counter, so outcomes depend on the order of earlier calls. The
 * companion also holds a private decode routine that works on character pairs, using
 * CipherRegisters fields as shared scratch state under CipherRegisters.lock, and finally XORs each
 * character with 0x359a.
 */
package com.fenronor.jedai.core.internal

import unnamed.CommonUtils

internal data class DateInterval(val from: serializeMap, val to: serializeMap) {

    override fun equals(other: Any?) : Boolean {
        // The same-reference case returns true without comparing fields. Every branch also updates
        // seed or counter.
        return if (this === other) run { seed = (counter + 51) % 128; true } else {
            if (other is DateInterval) {
                // True is returned only on this path when both from and to compare equal.
                if (this.from == other.from) if (this.to == other.to) true else run { seed = (counter + 69) % 128; false } else
                      run { val i = seed + 61; counter = i % 128; i % 2 != 0 }
            } else run { val i = seed + 23; counter = i % 128; i % 2 != 0 }
        }
    }

    override fun hashCode(): Int {
        seed = (counter + 73) % 128
        // The formula follows the parity of the freshly set seed. Example: with counter 0, seed
        // becomes 73, which is odd, so the usual 31 * hash(from) + hash(to) combination is used.
        val hash = if (seed % 2 == 0) from.hashCode() / 55 shr to.hashCode() else {
            var result = from.hashCode()
            result = result * 31 + to.hashCode()
            result
        }
        // counter is updated only after the hash is computed, from the new seed.
        counter = (seed + 95) % 128
        return hash
    }

    override fun toString(): String {
        counter = (seed + 75) % 128
        val from = from
        val to = to
        return "DateInterval(from=$from${to})".apply {
            // After the string is built, an even counter + 57 throws. Example: starting from seed
            // 1, counter becomes 76, so i is 133, which is odd, and the string is returned.
            val i = counter + 57
            seed = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException()
            }
        }
    }

    companion object{
        // State shared by the counter updates in the members above.
        private var counter: Int = 0
        private var seed: Int = 1

        // Decodes a string through a digraph lookup table followed by an XOR mask.
        private fun decode(offset:Byte,s:String,endIndex:Int):String{
            // Character codes are split into a row and a column on a grid three wide.
            val modulus = '\u0003'
            val key = charArrayOf()
            val ct = s.toCharArray()
            var res = ""
            // Every CipherRegisters field used below is shared, so the whole pass runs while
            // holding its lock.
            synchronized(CipherRegisters.lock) {
                var plain:CharArray = CharArray(endIndex)
                var endIndex1 = endIndex
                // For an odd length, the last character has no partner, so it is shifted by offset
                // alone and the pair loop stops one short.
                if(endIndex % 2 != 0) {
                    endIndex1 = (endIndex - 1)
                    plain[endIndex1] = (ct[endIndex1].toInt() - offset).toChar()
                }
                if(endIndex1 > 1) {
                    CipherRegisters.index = 0
                    while(CipherRegisters.index < endIndex1) {
                        CipherRegisters.firstChar = ct[CipherRegisters.index]
                        CipherRegisters.secondChar = ct[CipherRegisters.index+1]
                        // When both characters of a pair are identical, each is just shifted back
                        // by offset.
                        if (CipherRegisters.firstChar == CipherRegisters.secondChar) {
                            plain[CipherRegisters.index] = (CipherRegisters.firstChar.toInt() - offset).toChar()
                            plain[CipherRegisters.index+1] = (CipherRegisters.secondChar.toInt() - offset).toChar()
                        } else{
                            // Example: code 7 gives row 2 and column 1.
                            CipherRegisters.firstRow = CipherRegisters.firstChar.toInt() / modulus.toInt()
                            CipherRegisters.firstColumn = CipherRegisters.firstChar.toInt() % modulus.toInt()
                            CipherRegisters.secondRow = CipherRegisters.secondChar.toInt() / modulus.toInt()
                            CipherRegisters.secondColumn = CipherRegisters.secondChar.toInt() % modulus.toInt()
                            // When the columns match, both rows are passed through
                            // CommonUtils.modularOffset and the new grid positions index into key.
                            if(CipherRegisters.firstColumn == CipherRegisters.secondColumn) {
                                CipherRegisters.firstRow = CommonUtils.modularOffset(CipherRegisters.firstRow, modulus.toInt(), 1, modulus.toInt())
                                CipherRegisters.secondRow = CommonUtils.modularOffset(CipherRegisters.secondRow, modulus.toInt(), 1, modulus.toInt())
                                val firstIndex = CipherRegisters.firstRow * modulus.toInt() + CipherRegisters.firstColumn
                                val secondIndex = CipherRegisters.secondRow * modulus.toInt() + CipherRegisters.secondColumn
                                plain[CipherRegisters.index] = key[firstIndex]
                                plain[CipherRegisters.index + 1] = key[secondIndex]
                            } else{
                                // When the rows match, both columns are passed through
                                // modularOffset in the same way.
                                if (CipherRegisters.firstRow == CipherRegisters.secondRow) {
                                    CipherRegisters.firstColumn = CommonUtils.modularOffset(CipherRegisters.firstColumn, modulus.toInt(), 1, modulus.toInt())
                                    CipherRegisters.secondColumn = CommonUtils.modularOffset(CipherRegisters.secondColumn, modulus.toInt(), 1, modulus.toInt())
                                    val firstIndex = CipherRegisters.firstRow * modulus.toInt() + CipherRegisters.firstColumn
                                    val secondIndex = CipherRegisters.secondRow * modulus.toInt() + CipherRegisters.secondColumn
                                    plain[CipherRegisters.index] = key[firstIndex]
                                    plain[CipherRegisters.index + 1] = key[secondIndex]
                                } else{
                                    // When row and column both differ, each character keeps its
                                    // row and takes the other's column.
                                    val firstIndex = CipherRegisters.firstRow * modulus.toInt() + CipherRegisters.secondColumn
                                    val secondIndex = CipherRegisters.secondRow * modulus.toInt() + CipherRegisters.firstColumn
                                    plain[CipherRegisters.index] = key[firstIndex]
                                    plain[CipherRegisters.index + 1] = key[secondIndex]
                                }
                            }
                        }
                        CipherRegisters.index += 2
                    }
                }
                // The XOR covers every position up to endIndex, including a trailing odd
                // character.
                for (n in 0 until endIndex) {
                    plain[n] = (plain[n].code xor 0x359a).toChar()
                }
                res = String(plain)
            }
            return res
        }
    }

}

/*
 * Implements a two-argument function that reports whether a nullable list of strings holds a given
 * string. The companion adds a private decoder that maps chars in pairs through a lookup grid.
 * invoke returns true only when the list is non-null and contains uuid by equality, and on the way
 * it steps two companion counters that every instance shares. decodePairs reads its grid and row
 * width from companion fields and keeps its position and pair scratch values in PairDecoderState
 * under that object's lock.
 */
package com.fenronor.jedai.core.internal

import unnamed.CipherMath

/** Tells whether the list contains [uuid]; a null list never does. */
class UuidPredicate : (List<String>?, String) -> Boolean {
    /**
     * contains compares by String equality, so duplicates change nothing and an empty list gives
     * false.
     */
    override fun invoke(io: List<String>?, uuid: String): Boolean {
        // Both counters are updated modulo 128, so they stay in 0..127 across calls from any
        // instance.
        flowCounter = (flowMark + 43) % 128
        var matched = false
        if (io != null) {
            flowMark = (flowCounter + 1) % 128
            if (io.contains(uuid)) {
                matched = true
            } else {
                flowMark = (flowCounter + 121) % 128
            }
        }
        val step = flowCounter + 85
        flowMark = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return matched
    }

    companion object {

        // Counters stepped on every call.
        private var flowCounter: Int = 0
        private var flowMark: Int = 1

        // Lookup grid and its row width for the pair decoder.
        private var table: CharArray = charArrayOf()
        private var width: Char = '\u0002'

        /** Decodes chars two at a time through a lookup grid, then XORs every char. */
        private fun decodePairs(shift: Byte, encoded: String, length: Int): String {
            val input = encoded.toCharArray()
            val decoded: String
            synchronized(PairDecoderState.lock) {
                val lookup = table
                val columns = width
                val output = CharArray(length)
                val pairEnd: Int
                // An odd length leaves the last char unpaired, and it is only shifted down; length
                // 5 gives pairEnd 4, pairs at 0 and 2, and char 4 shifted.
                if (length % 2 != 0) {
                    pairEnd = length - 1
                    output[pairEnd] = (input[pairEnd].code - shift).toChar()
                } else {
                    pairEnd = length
                }
                // When pairEnd is 0, which happens for length 0 or 1, the pair loop is skipped
                // entirely.
                if (pairEnd > 1) {
                    PairDecoderState.index = 0
                    while (PairDecoderState.index < pairEnd) {
                        PairDecoderState.first = input[PairDecoderState.index]
                        PairDecoderState.second = input[PairDecoderState.index + 1]
                        // Identical chars bypass the grid and are only shifted.
                        if (PairDecoderState.first == PairDecoderState.second) {
                            output[PairDecoderState.index] = (PairDecoderState.first.code - shift).toChar()
                            output[PairDecoderState.index + 1] = (PairDecoderState.second.code - shift).toChar()
                        } else {
                            // Char codes map to grid cells by division and remainder by the row
                            // width; with width 2, codes 5 and 6 land in row 2 column 1 and in row
                            // 3 column 0.
                            PairDecoderState.firstRow = PairDecoderState.first.code / columns.code
                            PairDecoderState.firstColumn = PairDecoderState.first.code % columns.code
                            PairDecoderState.secondRow = PairDecoderState.second.code / columns.code
                            PairDecoderState.secondColumn = PairDecoderState.second.code % columns.code
                            // Pairs in the same column have both rows stepped through
                            // CipherMath.stepMod before lookup, keeping their columns.
                            if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                                PairDecoderState.firstRow = CipherMath.stepMod(PairDecoderState.firstRow, columns.code, 1, columns.code)
                                PairDecoderState.secondRow = CipherMath.stepMod(PairDecoderState.secondRow, columns.code, 1, columns.code)
                                val firstAt = PairDecoderState.firstRow * columns.code + PairDecoderState.firstColumn
                                val secondAt = PairDecoderState.secondRow * columns.code + PairDecoderState.secondColumn
                                val at = PairDecoderState.index
                                output[at] = lookup[firstAt]
                                output[at + 1] = lookup[secondAt]
                            } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                                PairDecoderState.firstColumn = CipherMath.stepMod(PairDecoderState.firstColumn, columns.code, 1, columns.code)
                                PairDecoderState.secondColumn = CipherMath.stepMod(PairDecoderState.secondColumn, columns.code, 1, columns.code)
                                val firstAt = PairDecoderState.firstRow * columns.code + PairDecoderState.firstColumn
                                val secondAt = PairDecoderState.secondRow * columns.code + PairDecoderState.secondColumn
                                val at = PairDecoderState.index
                                output[at] = lookup[firstAt]
                                output[at + 1] = lookup[secondAt]
                            } else {
                                // Otherwise each char takes its partner's column in its own row;
                                // codes 5 and 6 with width 2 give cells 2 * 2 + 0 = 4 and 3 * 2 +
                                // 1 = 7.
                                val firstAt = PairDecoderState.firstRow * columns.code + PairDecoderState.secondColumn
                                val secondAt = PairDecoderState.secondRow * columns.code + PairDecoderState.firstColumn
                                val at = PairDecoderState.index
                                output[at] = lookup[firstAt]
                                output[at + 1] = lookup[secondAt]
                            }
                        }
                        PairDecoderState.index += 2
                    }
                }
                // The final XOR with 0x359a covers every position, including the shifted and
                // unpaired chars.
                for (i in 0 until length) {
                    output[i] = (output[i].code xor 0x359a).toChar()
                }
                decoded = String(output)
            }
            // The string is built inside the lock and returned after the lock is released.
            return decoded
        }
    }
}

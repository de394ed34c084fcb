/*
 * Produces a string on demand by running decode over an int array and interning the result. decode
 * treats each pair of ints as one block, splits it into two 32-bit halves, and runs sixteen rounds
 * that xor in successive entries of a copy of keys and mix through CipherState.feistel. It then
 * applies the last two key entries and writes four chars per block. Block halves and the position
 * counter are CipherState fields, used here only under CipherState.lock, and the requested length
 * trims the output.
 */
package com.fenronor.jedai.core.internal

import android.view.ViewConfiguration

internal object ManifestText : Function0<String> {
    private var keys: IntArray = IntArray(0)

    private var flowSeed: Int = 1
    private var flowState: Int = 0

    init {
        val i = flowState + 9
        flowSeed = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes pairs of ints with a 16-round Feistel cipher over an 18-entry key schedule.
    private fun decode(
        source: IntArray,
        length: Int
    ): String {
        return synchronized(CipherState.lock) {
            val block = CharArray(4)
            val out = CharArray(source.size shl 1)
            // Working on a clone keeps flipKeys from altering the shared keys array between calls.
            val method = keys.clone()
            CipherState.index = 0
            while (CipherState.index < source.size) {
                val pos = CipherState.index
                val high = source[pos]
                block[0] = (high shr 16).toChar()
                block[1] = high.toChar()
                // Each int is split into its high and low 16 bits, so a pair of ints yields four
                // chars; source is read two entries at a time and must have an even size.
                block[2] = (source[pos + 1] shr 16).toChar()
                block[3] = source[pos + 1].toChar()
                CipherState.left = (block[0].code shl 16) + block[1].code
                CipherState.right = (block[2].code shl 16) + block[3].code
                // flipKeys is applied to the copy before the rounds and again after them,
                // bracketing each block.
                CipherState.flipKeys(method)
                var round = 0
                while (round < 16) {
                    CipherState.left = CipherState.left xor method[round]
                    // Each round xors a key into left, feeds it through feistel, xors the result
                    // with right, then swaps the halves.
                    val mixed = CipherState.feistel(CipherState.left) xor CipherState.right
                    val previous = CipherState.left
                    CipherState.left = mixed
                    CipherState.right = previous
                    round++
                }
                // This swap undoes the one left by round 16 before keys 16 and 17 are xored in.
                val lastLeft = CipherState.left
                val lastRight = CipherState.right
                CipherState.left = lastRight
                CipherState.right = lastLeft
                val right = lastLeft xor method[16]
                CipherState.right = right
                val left = lastRight xor method[17]
                CipherState.left = left
                block[0] = (left ushr 16).toChar()
                block[1] = left.toChar()
                block[2] = (right ushr 16).toChar()
                block[3] = right.toChar()
                CipherState.flipKeys(method)
                val outPos = CipherState.index
                // The block at position pos lands in out[2*pos] to out[2*pos+3]; for pos 4 that is
                // out[8] to out[11], and index then moves to 6.
                out[outPos shl 1] = block[0]
                out[(outPos shl 1) + 1] = block[1]
                out[(outPos shl 1) + 2] = block[2]
                out[(outPos shl 1) + 3] = block[3]
                CipherState.index = outPos + 2
            }
            // length selects how many decoded chars are kept, dropping trailing ones from the last
            // block.
            String(out, 0, length)
        }
    }

    private fun text(): String {
        flowState = (flowSeed + 15) % 128
        // For a jump tap timeout below 65536, shr 16 yields 0 and length is 56.
        val result = decode(intArrayOf(), 56 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()
        flowState = (flowSeed + 37) % 128
        return result
    }

    override fun invoke(): String {
        flowState = (flowSeed + 67) % 128
        val result = text()
        // flowSeed is written only in init, where it becomes 9, so i is always 16 here and the
        // even branch returns result.
        val i = flowSeed + 7
        flowState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

}

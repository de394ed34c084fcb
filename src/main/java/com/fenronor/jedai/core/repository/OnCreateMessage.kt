/*
 * Builds the message logged after the database is created. It runs packed int blocks through the
 * same 16-round Feistel-style network as MetricsStartMessage and shares CipherState and its lock.
 * Each two ints yield four chars, and the output is cut to the length computed in invoke().
 */
package com.fenronor.jedai.core.repository

import android.os.Process
import com.fenronor.jedai.core.internal.CipherState

internal object OnCreateMessage : () -> String {
    private var keys = intArrayOf()

    /**
     * getThreadPriority(0) reads the calling thread's priority. With Android priorities from -20
     * to 19, (priority + 20) shr 6 is 0, so length is 10.
     */
    override fun invoke(): String = decodeBlocks(intArrayOf(), 10 + ((Process.getThreadPriority(0) + 20) shr 6))

    private fun decodeBlocks(blocks: IntArray, length: Int): String {
        synchronized(CipherState.lock) {
            val block = CharArray(4)
            val out = CharArray(blocks.size shl 1)
            // The rounds read from a clone, so keys stays unchanged. CipherState.expandKey is
            // applied to that clone before each block's rounds and again after them.
            val cipherKeys = keys.clone()
            CipherState.index = 0

            while (CipherState.index < blocks.size) {
                val start = CipherState.index

                block[0] = (blocks[start] shr 16).toChar()
                block[1] = blocks[start].toChar()
                block[2] = (blocks[start + 1] shr 16).toChar()
                block[3] = blocks[start + 1].toChar()

                CipherState.left = (block[0].code shl 16) + block[1].code
                CipherState.right = (block[2].code shl 16) + block[3].code

                CipherState.expandKey(cipherKeys)

                var ri = 0
                while (ri < 16) {
                    CipherState.left = CipherState.left xor cipherKeys[ri]
                    val mixed = CipherState.f(CipherState.left) xor CipherState.right
                    // Swap left and right.
                    val temp = CipherState.left
                    CipherState.left = mixed
                    CipherState.right = temp
                    ri++
                }

                // This undoes the loop's final swap before the last two key words are mixed in:
                // right takes cipherKeys[16] and left takes cipherKeys[17].
                val tempLeft = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = tempLeft

                CipherState.right = CipherState.right xor cipherKeys[16]
                CipherState.left = CipherState.left xor cipherKeys[17]

                block[0] = (CipherState.left ushr 16).toChar()
                block[1] = CipherState.left.toChar()
                block[2] = (CipherState.right ushr 16).toChar()
                block[3] = CipherState.right.toChar()

                CipherState.expandKey(cipherKeys)

                // The char offset is twice the int index, so ints 2 and 3 fill chars 4 to 7.
                val l = CipherState.index shl 1
                out[l] = block[0]
                out[l + 1] = block[1]
                out[l + 2] = block[2]
                out[l + 3] = block[3]

                CipherState.index = CipherState.index + 2
            }

            return String(out, 0, length)
        }
    }

}

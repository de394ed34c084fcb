/*
 * Decodes a log message from packed int blocks with a 16-round Feistel-style network. Each pair of
 * ints holds four 16-bit chars, which form the left and right 32-bit halves. The rounds use keys
 * cloned from keys and the f function of CipherState, and four chars come out per pair. The halves
 * and the block index live in shared CipherState fields, so the whole loop holds CipherState.lock.
 */
package com.fenronor.jedai.core.repository

import android.os.Process
import com.fenronor.jedai.core.internal.CipherState

internal object MetricsStartMessage : () -> String {
    private var keys = intArrayOf()

    /**
     * For any thread id below 2^22, the shift gives 0, so length is 42.
     */
    override fun invoke(): String = decodeBlocks(intArrayOf(), 42 + (Process.myTid() shr 22))

    /**
     * blocks.size must be even, and length must not exceed twice blocks.size.
     */
    private fun decodeBlocks(blocks: IntArray, length: Int): String {
        synchronized(CipherState.lock) {
            val decrypted = CharArray(4)
            val resultChars = CharArray(blocks.size shl 1)
            val roundKeys = keys.clone()

            CipherState.index = 0
            while (CipherState.index < blocks.size) {
                val blockStart = CipherState.index

                val d0 = (blocks[blockStart] shr 16).toChar()
                val d1 = blocks[blockStart].toChar()
                val d2 = (blocks[blockStart + 1] shr 16).toChar()
                val d3 = blocks[blockStart + 1].toChar()

                decrypted[0] = d0
                decrypted[1] = d1
                decrypted[2] = d2
                decrypted[3] = d3

                CipherState.left = (d0.code shl 16) + d1.code
                CipherState.right = (d2.code shl 16) + d3.code

                // expandKey is applied to the clone before the rounds and again after each block.
                // Key state therefore carries from one block to the next, while keys itself is
                // never handed to it.
                CipherState.expandKey(roundKeys)

                var idx = 0
                while (idx < 16) {
                    CipherState.left = CipherState.left xor roundKeys[idx]
                    val fLeft = CipherState.f(CipherState.left) xor CipherState.right
                    val previousLeft = CipherState.left
                    CipherState.left = fLeft
                    CipherState.right = previousLeft
                    idx++
                }

                val temp = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = temp
                CipherState.right = CipherState.right xor roundKeys[16]
                CipherState.left = CipherState.left xor roundKeys[17]

                decrypted[0] = (CipherState.left ushr 16).toChar()
                decrypted[1] = CipherState.left.toChar()
                decrypted[2] = (CipherState.right ushr 16).toChar()
                decrypted[3] = CipherState.right.toChar()

                CipherState.expandKey(roundKeys)

                // index counts ints and moves by 2 per block, so output starts at index * 2. The
                // second block (index 2) fills chars 4 to 7.
                val copyStart = CipherState.index shl 1
                resultChars[copyStart] = decrypted[0]
                resultChars[copyStart + 1] = decrypted[1]
                resultChars[copyStart + 2] = decrypted[2]
                resultChars[copyStart + 3] = decrypted[3]

                CipherState.index += 2
            }

            return String(resultChars, 0, length)
        }
    }

}

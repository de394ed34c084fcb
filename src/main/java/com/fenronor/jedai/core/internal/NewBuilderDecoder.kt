/*
 * Rebuilds one string with a running keystream. decode evolves four-slot key and seed states for
 * each character and XORs each output with a data char and the companion masks. The states are
 * clones, so the arrays built from the arguments stay unchanged. StreamCipherState shares the
 * index and current char, so decode holds its lock. initKeys sets the masks, and the companion
 * init calls it before the instance is created.
 */
package com.fenronor.jedai.core.internal

import android.os.Process
import android.view.ViewConfiguration
import unnamed.CipherMath

internal class NewBuilderDecoder : Function0<String> {
    override fun invoke(): String {
        flowCounter = (flowSeed + 33) % 128
        val version = decodeMessage()
        flowSeed = (flowCounter + 117) % 128
        return version
    }

    companion object {
        private var longMask = 0L
        private var intMask = 0
        private var flowSeed = 0
        private var charMask = '\u0000'
        private var flowCounter = 0

        @JvmField
        val instance: NewBuilderDecoder

        /**
         * With flowSeed still 0 the sum is 113, which is odd, so flowCounter becomes 113 and no
         * exception is thrown.
         */
        init {
            flowCounter = 1
            initKeys()
            instance = NewBuilderDecoder()
            val sum = flowSeed + 113
            flowCounter = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initKeys() {
            intMask = 0
            charMask = '\u0abb'
            longMask = 0L
        }

        private fun decodeMessage(): String {
            flowSeed = (flowCounter + 101) % 128
            val decoded = decode(
                (ViewConfiguration.getScrollBarSize() shr 8) - 255967840,
                "",
                "",
                "",
                (34208 - (Process.myPid() shr 22)).toChar()
            ).intern()
            val sum = flowSeed + 17
            flowCounter = sum % 128
            if (sum % 2 == 0) {
                val trap = 14 / 0
            }
            return decoded
        }

        // Key and seed chars form a rolling four-char state whose output is XORed with the data and the masks.
        private fun decode(seedOffset: Int, seed: String?, data: String?, keyText: String?, keyMask: Char): String {
            // seed, data and keyText must be non-null or the !! calls below throw; keyText and
            // seed also need at least four chars, because slots 0 to 3 are read.
            val keyChars = keyText?.toCharArray()
            val dataChars = data?.toCharArray()
            val seedChars = seed?.toCharArray()
            return synchronized(StreamCipherState.lock) {
                val keyState = keyChars!!.clone()
                val seedState = seedChars!!.clone()
                // Only the first key char is masked, and only the third seed char is offset, by
                // the low 16 bits of seedOffset.
                keyState[0] = (keyMask.code xor keyState[0].code).toChar()
                seedState[2] = (seedState[2].code + seedOffset.toChar().code).toChar()
                val length = dataChars!!.size
                val result = CharArray(length)
                StreamCipherState.index = 0
                while (true) {
                    val position = StreamCipherState.index
                    if (position >= length) {
                        break
                    }
                    // Step i reads key slot i%4 and seed slot (i+2)%4, then writes both at
                    // (i+3)%4; for example, step 1 reads seed slot 3, which step 0 just wrote.
                    val next = (position + 2) % 4
                    val target = (position + 3) % 4
                    val product = keyState[position % 4].code * 32718
                    val carry = seedState[next]
                    // The largest product, 65535 * 32718 = 2144174130, plus a carry up to 65535
                    // still fits in Int, and the modulo keeps the value within char range.
                    val mixed = ((product + carry.code) % 65535).toChar()
                    StreamCipherState.current = mixed
                    // The seed slot is computed before the key slot is overwritten, so combine
                    // receives the old key value.
                    seedState[target] = CipherMath.combine(keyState[target].code, 32718, carry.code, 65535).toChar()
                    keyState[target] = mixed
                    val index = StreamCipherState.index
                    // The XOR is done in Long so that all of longMask takes part, but toChar keeps
                    // only the low 16 bits.
                    result[index] = (mixed.code.toLong() xor dataChars[index].code.toLong() xor longMask xor intMask.toLong() xor charMask.code.toLong()).toInt().toChar()
                    StreamCipherState.index = index + 1
                }
                String(result)
            }
        }
    }
}

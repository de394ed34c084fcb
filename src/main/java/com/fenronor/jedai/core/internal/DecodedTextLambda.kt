/*
 * Returns one fixed decoded text for any argument, so mapping values through it hides them; text()
 * XOR-decodes a buffer from XorCipherState.prepare using the key that initKey sets at
 * initialization.
 */
package com.fenronor.jedai.core.internal

import android.view.ViewConfiguration

/**
 * Maps any argument to the same decoded text.
 */
internal object DecodedTextLambda : (String) -> CharSequence {
    private var key = 0L

    init {
        initKey()
    }

    @JvmStatic
    fun initKey() {
        key = -1535818017385235959L
    }

    private fun String?.decodeXor(seed: Int): String {
        val data = this?.toCharArray()
        synchronized(XorCipherState.lock) {
            val content = XorCipherState.prepare(key, data, seed)
            XorCipherState.index = 4
            while (true) {
                val index = XorCipherState.index
                if (index >= content.size) {
                    return String(content, 4, content.size - 4)
                }
                val step = index - 4
                XorCipherState.offset = step
                // content[index % 4] always reads one of the first four slots, which the loop
                // never rewrites; the Long product step * key keeps only its low 16 bits after
                // toInt().toChar().
                content[index] =
                    ((content[index].code xor content[index % 4].code).toLong() xor (step * key)).toInt().toChar()
                XorCipherState.index = index + 1
            }
        }
    }

    private fun text(): CharSequence {
        return "".decodeXor(1 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).intern()
    }

    override fun invoke(p1: String): CharSequence {
        return text()
    }
}

package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda

/**
 * A functional interface that decodes a string at runtime from an internal key state.
 */
internal object XorLabel : Lambda<Any>(0), () -> Any {
    private var key = 0L // The XOR key
    private var guardA = 0
    private var guardB = 1

    init {
        initKey()
        guardB = (guardA + 7) % 128
        if (guardB % 2 == 0) 98 / 0
    }

    /**
     * Initializes the decoder state with key.
     */
    private fun initKey() {
        key = 1802501030106956203L
    }

    private fun decodeLabel(): String {
        guardA = (guardB + 85) % 128
        val scrollFriction = android.view.ViewConfiguration.getScrollFriction()

        val s = decodeXor(
            /* s = */ "",
            /* i = */ if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
        ).intern()

        guardB = (guardA + 37) % 128
        if (guardB % 2 == 0) null!!
        return s
    }

    private fun decodeXor(s: String, i: Int): String {
        val cs = s.toCharArray()
        return synchronized(XorDecodeState.lock) {
            val cs1 = XorDecodeState.expand(key, cs,i)
            cs1.also {
                // Every char after the first four is xored with one of them and with its position times the key
                XorDecodeState.index = 4
                while (XorDecodeState.index < cs1.size) {
                    XorDecodeState.offset = XorDecodeState.index - 4
                    val s1 = cs1[XorDecodeState.index].code.toLong() xor
                        cs1[XorDecodeState.index % 4].code.toLong()
                    cs1[XorDecodeState.index] =
                        (s1.xor(XorDecodeState.offset * key)).toInt().toChar()
                    ++XorDecodeState.index
                }
            }.run { String(cs1, 4, cs1.size - 4) }
        }
    }

    override fun invoke(): Any {
        val i = guardA + 121
        guardB = i % 128
        val version: String
        if (i % 2 == 0) {
            version = decodeLabel()
            10 / 0
        } else {
            version = decodeLabel()
        }
        val i1 = guardA + 59
        guardB = i1 % 128
        if (i1 % 2 == 0) null!!
        return version
    }
}

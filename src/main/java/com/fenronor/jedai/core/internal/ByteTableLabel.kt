/*
 * Builds a string from a key table and a seed. decodeBytes takes the first char straight from an
 * offset, then walks the byte table (or the short table when the byte table is null) backward,
 * adding each xored entry to the previous char. invoke calls decodeLabel, which derives the
 * decodeBytes arguments from Android view and configuration queries and interns the result. All
 * loop state lives in the shared StringDecoderState, so decodeBytes does its work only while
 * holding that lock, and initTables must have run in init before any decode.
 */
package com.fenronor.jedai.core.internal

import kotlin.jvm.internal.Lambda

/**
 * A functional interface that decodes a string at runtime from an internal key state.
 */
internal object ByteTableLabel : Lambda<Any>(0), () -> Any {
    private var shortKeys: ShortArray? = null
    private var guardA = 0
    private var charBase = 0 // The encoded string base character offset
    private var indexBias = 0
    private var byteKeys: ByteArray? = null
    private var guardB = 1
    /**
     * Added both to lengthBias and to any length entry read from the key table.
     */
    private var seed = 0 // The seed added to the encoded length and key table entries

    init {
        initTables()
        guardB = (guardA + 99) % 128
        if (guardB % 2 == 0) null!!
    }

    /**
     * Initializes the decoder lookup tables, seed, and encoded-string parameters.
     */
    private fun initTables() {
        charBase = 277373545
        byteKeys = ByteArray(0)
        indexBias = 1110016613
        seed = 118
    }

    private fun decodeBytes(
        key: Byte, firstOffset: Int, start: Int, lengthBias: Int, s: Short
    ): String = synchronized(StringDecoderState.lock) {
        StringBuilder().also {
            // For example, a lengthBias of -86 plus a seed of 118 gives a length of 32.
            var length = lengthBias + seed
            // A length of -1 means the real length is read from the key table
            val i1 = when (length) {
                -1 -> 1
                else -> 0
            }
            if (i1 != 0) {
                val keys = byteKeys
                // The entry plus seed is narrowed back to Byte or Short, so a byte of 10 plus 118
                // wraps to -128, which the length check below then rejects.
                length = if (keys != null) (keys[indexBias + start] + seed).toByte().toInt()
                else (shortKeys!![indexBias + start] + seed).toShort().toInt()
            }
            // A zero or negative length ends the decode with an empty string.
            if (length <= 0) return@also
            // The index starts at the last entry to use and moves down once per char after the
            // first, so length-1 entries are read; when i1 is 1, the length entry itself is
            // skipped.
            StringDecoderState.index = start + length - 2 + indexBias + i1
            StringDecoderState.key = key.toInt()
            // The first char is not taken from the table: it is firstOffset plus charBase,
            // narrowed to 16 bits.
            StringDecoderState.current = (firstOffset + charBase).toChar()
            it.append(StringDecoderState.current)
            StringDecoderState.previous = StringDecoderState.current
            StringDecoderState.count = 1
            while (StringDecoderState.count < length) {
                val keys = byteKeys
                StringDecoderState.current = if (keys != null) {
                    // Each char is the previous char plus (entry + s) narrowed and xored with key,
                    // so an error in one char carries into every later char.
                    val b = keys[StringDecoderState.index--]
                    (StringDecoderState.previous.code + ((b + s).toByte().toInt() xor
                        StringDecoderState.key)).toChar()
                } else {
                    val s2 = shortKeys!![StringDecoderState.index--]
                    (StringDecoderState.previous.code + ((s2 + s).toShort().toInt() xor
                        StringDecoderState.key)).toChar()
                }
                it.append(StringDecoderState.current)
                StringDecoderState.previous = StringDecoderState.current
                StringDecoderState.count++
            }
        }.toString()
    }

    /**
     * Decodes the label by calling [decodeBytes] with the current internal state.
     */
    private fun decodeLabel(): String {
        guardB = (guardA + 39) % 128
        val axisFromString = android.view.MotionEvent.axisFromString(/* symbolicName = */ "")

        val decodeBytes = decodeBytes(
            key = (axisFromString + 86).toByte(),
            firstOffset = -277373477 -
                    android.view.View.getDefaultSize(/* size = */ 0,  /* measureSpec = */ 0),
            start = (android.view.ViewConfiguration.getFadingEdgeLength() shr 16) - 1110016613,
            lengthBias = -85 - android.view.ViewConfiguration.getGlobalActionKeyTimeout().run {
                // The timeout is reduced to its sign, -1, 0 or 1, so lengthBias can only be -84,
                // -85 or -86.
                if (this < 0L) -1
                else if (this == 0L) 0
                else 1
            },
            s = (if (
                android.widget.ExpandableListView.getPackedPositionForChild(
                    0,
                    0
                ) < 0L
            ) -1 else if (
                android.widget.ExpandableListView.getPackedPositionForChild(
                    0,
                    0
                ) == 0L
            ) 0 else 1).inc().toShort()
        ).intern()

        guardA = (guardB + 29) % 128
        if (guardA % 2 != 0) 52 / 0
        return decodeBytes
    }

    override fun invoke(): Any {
        guardA = (guardB + 91) % 128
        val decodeInternal = decodeLabel()
        guardA = (guardB + 45) % 128
        if (guardA % 2 != 0) 12 / 0
        return decodeInternal
    }
}

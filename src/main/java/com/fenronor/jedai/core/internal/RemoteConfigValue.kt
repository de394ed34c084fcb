/*
 * Builds a string from a slice of a shared char table by undoing up to four steps in fixed order:
 * a flag-driven running difference, a left rotation, a reversal and a per-char shift. All work
 * runs under DecoderState.lock because DecoderState.index is shared loop state.
 */
package com.fenronor.jedai.core.internal

internal object RemoteConfigValue : () -> String {
    private lateinit var charTable: CharArray

    init {
        initCharTable()
    }

    @JvmStatic
    fun initCharTable() {
        charTable = charArrayOf()
    }

    override fun invoke(): String = value()

    private fun value(): String = decode(true, intArrayOf(), "").intern()

    // Decodes an encrypted string constant from the char table.
    private fun decode(reverse: Boolean, params: IntArray, mask: String?): String {
        // Each byte of the mask's encoding says whether the matching char gets an extra 1 in the
        // difference step; a null mask skips that step.
        val flags = mask?.let { (it as java.lang.String).getBytes("") }
        synchronized(DecoderState.lock) {
            // params holds offset, length, shift and rotation in that order; offset and length
            // pick the slice copied from charTable.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(charTable, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                DecoderState.index = 0
                var previous = '\u0000'
                // Each output char is twice the input code, plus the flag bit, minus the previous
                // output char; e.g. input 50, flag 1, after 'A' (65) gives 36.
                while (true) {
                    var i = DecoderState.index
                    if (i >= length) {
                        break
                    }
                    if (flags[i].toInt() == 1) {
                        decoded[i] = ((chars[i].code shl 1) + 1 - previous.code).toChar()
                    } else {
                        decoded[i] = ((chars[i].code shl 1) - previous.code).toChar()
                    }
                    previous = decoded[i]
                    i++
                    DecoderState.index = i
                }
                chars = decoded
            }
            // Moves the first rotation chars to the end: with length 5 and rotation 2, abcde
            // becomes cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                DecoderState.index = 0
                while (true) {
                    var i = DecoderState.index
                    if (i >= length) {
                        break
                    }
                    reversed[i] = chars[length - i - 1]
                    i++
                    DecoderState.index = i
                }
                chars = reversed
            }
            // Subtracts the shift from every char code, read again from params[2].
            if (shift > 0) {
                DecoderState.index = 0
                while (true) {
                    var i = DecoderState.index
                    if (i >= length) {
                        break
                    }
                    chars[i] = (chars[i].code - params[2]).toChar()
                    i++
                    DecoderState.index = i
                }
            }
            return String(chars)
        }
    }
}

/*
 * Supplies the log text written before the location client is created, as a () -> String. message
 * passes a shift of 126 plus the sign of elapsed realtime to decode. decode reads its input back
 * to front, looks each unit up in table at unit plus or minus the shift, and subtracts offset.
 * initialize sets offset, the table and both mode flags, and init calls it before any message is
 * built.
 */
package com.fenronor.jedai.core.internal

import android.os.SystemClock

/**
 * Log message written before the location client is created.
 */
internal object InitializingClientMessage : () -> String {
    private var useBytes = false
    private var offset = 0
    private var useChars = false
    private var state = 1
    private var table = CharArray(0)
    private var counter = 0

    init {
        initialize()
        counter = (state + 77) % 128
    }

    /**
     * Exactly one of the three inputs is used. useBytes is tested before useChars, and the codes
     * array is used only when both flags are false.
     */
    private fun decode(bytesText: String?, codes: IntArray?, charsText: String?, shift: Int): String {
        val chars = charsText?.toCharArray()
        // ISO-8859-1 maps each char below 256 to one byte. Kotlin bytes are signed, so values
        // above 127 become negative before the shift is added.
        val bytes = bytesText?.toByteArray(charset("ISO-8859-1"))
        // The lock is shared with other decoders through ReverseDecodeState, so its length and
        // index are not changed during this loop.
        return synchronized(ReverseDecodeState.lock) {
            val currentTable = table
            val currentOffset = offset
            // initialize sets both flags to true, so this byte branch is the one taken.
            if (useBytes) {
                ReverseDecodeState.length = bytes!!.size
                val result = CharArray(ReverseDecodeState.length)
                ReverseDecodeState.index = 0
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    val index = ReverseDecodeState.index
                    val last = ReverseDecodeState.length - 1
                    // Output position i takes input position last - i, so the result comes out
                    // reversed. For example, with length 3, result[0] reads bytes[2].
                    result[index] = (currentTable[bytes[last - index] + shift].code - currentOffset).toChar()
                    ReverseDecodeState.index = index + 1
                }
                String(result)
            } else if (useChars) {
                ReverseDecodeState.length = chars!!.size
                val result = CharArray(ReverseDecodeState.length)
                ReverseDecodeState.index = 0
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    val index = ReverseDecodeState.index
                    val last = ReverseDecodeState.length - 1
                    // Here the shift is subtracted rather than added, as it is in the codes
                    // branch.
                    result[index] = (currentTable[chars[last - index].code - shift].code - currentOffset).toChar()
                    ReverseDecodeState.index = index + 1
                }
                String(result)
            } else {
                ReverseDecodeState.length = codes!!.size
                val result = CharArray(ReverseDecodeState.length)
                ReverseDecodeState.index = 0
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    val index = ReverseDecodeState.index
                    val last = ReverseDecodeState.length - 1
                    result[index] = (currentTable[codes[last - index] - shift].code - currentOffset).toChar()
                    ReverseDecodeState.index = index + 1
                }
                String(result)
            }
        }
    }

    private fun message(): String {
        counter = (state + 87) % 128
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val text = decode("", null, null,
            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 126).intern()
        val next = counter + 79
        state = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    fun initialize() {
        offset = 207
        useChars = true
        table = charArrayOf()
        useBytes = true
    }

    override fun invoke(): String {
        val next = counter + 53
        state = next % 128
        if (next % 2 == 0) {
            message()
            throw NullPointerException()
        }
        return message()
    }
}

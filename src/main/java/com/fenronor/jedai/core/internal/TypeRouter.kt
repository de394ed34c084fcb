package com.fenronor.jedai.core.internal

class TypeRouter(
    private val first: Sink<Event.First>,
    private val second: Sink<Event.Second>,
    private val third: Sink<Event.Third>
) : EventHandler {

    override fun handle(types: Event) {
        flowA = (flowB + 15) % 128
        if (types is Event.First) {
            val next = flowA + 93
            flowB = next % 128
            // The counters keep their parity, so this branch is never taken
            if (next % 2 == 0) {
                first.accept(types)
                throw NullPointerException()
            }
            first.accept(types)
            return
        }
        if (types is Event.Second) {
            val next = flowB + 7
            flowA = next % 128
            // The counters keep their parity, so this branch is never taken
            if (next % 2 != 0) {
                second.accept(types)
                val trap = 67 / 0
            } else {
                second.accept(types)
            }
            flowA = (flowB + 73) % 128
            return
        }
        if (types is Event.Third) {
            third.accept(types)
        }
    }

    companion object {
        private var byteKeys: ByteArray? = byteArrayOf()
        private var flowA = 0
        private var flowB = 1
        private var offset = -1978630227
        private var seed = 1465455396
        private var shortKeys: ShortArray? = null
        private var lengthBias01 = 53

        private fun decode(mask: Byte, base: Int, start: Int, length: Int, key: Short): String =
            synchronized(StringDecoderState.lock) {
                val sb = StringBuilder()
                var actualLength = length + lengthBias01
                val isUnknownLength = actualLength == -1
                // If length is -1, read it from the byte source
                if (isUnknownLength) {
                    val bytes = byteKeys
                    actualLength = if (bytes != null) {
                        (bytes[start + offset] + lengthBias01).toByte().toInt()
                    } else {
                        // Fall back to short array if byte array is null
                        (shortKeys!![start + offset] + lengthBias01).toShort().toInt()
                    }
                }
                // Nothing is decoded if length is zero or negative
                if (actualLength > 0) {
                    StringDecoderState.index =
                        start + actualLength - 2 + offset + (if (isUnknownLength) 1 else 0)
                    // Store the mask for XOR decryption
                    StringDecoderState.mask = mask
                    // Initialize the first character using base seed
                    StringDecoderState.current = (base + seed).toChar()
                    sb.append(StringDecoderState.current)
                    StringDecoderState.previous = StringDecoderState.current
                    StringDecoderState.count = 1
                    while (StringDecoderState.count < actualLength) {
                        val bytes = byteKeys
                        val encrypted = if (bytes != null) {
                            (bytes[StringDecoderState.index--] + key).toByte().toInt()
                        } else {
                            // Fall back to short array if byte array is null
                            (shortKeys!![StringDecoderState.index--] + key).toShort().toInt()
                        }
                        // Decrypt character using XOR and delta decoding
                        StringDecoderState.current =
                            (StringDecoderState.previous.code + (encrypted xor StringDecoderState.mask.toInt())).toChar()
                        sb.append(StringDecoderState.current)
                        // Store current character for next iteration
                        StringDecoderState.previous = StringDecoderState.current
                        StringDecoderState.count++
                    }
                }
                sb.toString()
            }
    }
}

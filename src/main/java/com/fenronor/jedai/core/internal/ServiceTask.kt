package com.fenronor.jedai.core.internal

class ServiceTask(private val sink: Sink, private val stopper: Stopper) :
    BaseTask() {

    override fun title(): String =
        decode(true, intArrayOf(), null).intern()

    override fun isReady() =
        true

    override fun combine(combinable: Combinable): Boolean {
        sink.addListener(
            stopper.state()
        )
        return true
    }

    companion object {
        private val charTable = charArrayOf()

        // Rebuilds an encoded string from a slice of the character table.
        private fun decode(reverse: Boolean, data: IntArray, mask: String?): String {
            val bits = mask?.toByteArray(charset(""))
            synchronized(CharCursor.lock) {
                val offset = data[0]
                val length = data[1]
                val shift = data[2]
                val rotation = data[3]
                var chars = CharArray(length)
                System.arraycopy(charTable, offset, chars, 0, length)
                if (bits != null) {
                    val out = CharArray(length)
                    CharCursor.position = 0
                    var previous = '\u0000'
                    while (CharCursor.position < length) {
                        val index = CharCursor.position
                        if (bits[index] == 1.toByte()) {
                            out[index] = ((chars[index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            out[index] = ((chars[index].code shl 1) - previous.code).toChar()
                        }
                        previous = out[index]
                        CharCursor.position = index + 1
                    }
                    chars = out
                }
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                if (reverse) {
                    val out = CharArray(length)
                    CharCursor.position = 0
                    while (CharCursor.position < length) {
                        val index = CharCursor.position
                        out[index] = chars[length - index - 1]
                        CharCursor.position = index + 1
                    }
                    chars = out
                }
                if (shift > 0) {
                    CharCursor.position = 0
                    while (CharCursor.position < length) {
                        val index = CharCursor.position
                        chars[index] = (chars[index].code - data[2]).toChar()
                        CharCursor.position = index + 1
                    }
                }
                return String(chars)
            }
        }
    }
}

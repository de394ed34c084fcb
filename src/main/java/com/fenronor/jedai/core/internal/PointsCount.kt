/*
 * Holds a float array whose first three elements are exposed as x, y and z, and maps the position
 * of its largest element to a small code. The accessors and maxIndex advance two companion
 * counters shared by all instances, keeping them in 0..127. The companion also has a private
 * routine that builds a string from a byte or short table.
 */
package com.fenronor.jedai.core.internal

/**
 * The array needs at least three elements, because initialising z reads values[2] and throws for a
 * shorter array.
 */
class PointsCount(private val values: FloatArray) {

    constructor(
        first: Float,
        second: Float,
        third: Float,
    ) : this(floatArrayOf(first, second, third))

    /**
     * x, y and z are read once at construction, so later writes into the array do not reach them.
     */
    private val x = values[0]
    private val y = values[1]
    private val z = values[2]

    companion object {
        private var counterA = 1
        private var counterB = 0
        private var shortTable: ShortArray? = null
        private var keyInt = 393913859
        private var byteTable: ByteArray? = byteArrayOf()
        private var offset: Int = -1512063959
        private var sizeSeed = 47

        // Decodes an obfuscated string from the byte (or short) table, each character
        // being derived from the previous one.
        private fun decodeString(seed: Byte, cut: Int, max: Int, sum: Int, ki: Short): String {
            synchronized(StringDecoderState.lock) {
                val sb = StringBuilder()
                // The length is sum + sizeSeed, with -1 meaning it is read from the table at
                // offset + max.
                var code = sum + sizeSeed
                val newMax = if (code == -1) 1 else 0
                if (newMax != 0) {
                    val table = byteTable
                    code = if (table != null) {
                        (table[offset + max] + sizeSeed).toByte().toInt()
                    } else {
                        (shortTable!![offset + max] + sizeSeed).toShort().toInt()
                    }
                }
                if (code > 0) {
                    StringDecoderState.pos = max + code - 2 + offset + newMax
                    StringDecoderState.key = seed.toInt()
                    // The first character comes from cut + keyInt; every later one is built from
                    // its predecessor while the position walks backwards.
                    StringDecoderState.current = (cut + keyInt).toChar()
                    sb.append(StringDecoderState.current)
                    StringDecoderState.prev = StringDecoderState.current
                    StringDecoderState.counter = 1
                    while (StringDecoderState.counter < code) {
                        val table = byteTable
                        if (table != null) {
                            val b = table[StringDecoderState.pos--]
                            StringDecoderState.current =
                                (StringDecoderState.prev.code + ((b + ki).toByte().toInt() xor StringDecoderState.key)).toChar()
                        } else {
                            val s2 = shortTable!![StringDecoderState.pos--]
                            StringDecoderState.current =
                                (StringDecoderState.prev.code + ((s2 + ki).toShort().toInt() xor StringDecoderState.key)).toChar()
                        }
                        sb.append(StringDecoderState.current)
                        StringDecoderState.prev = StringDecoderState.current
                        StringDecoderState.counter++
                    }
                }
                return sb.toString()
            }
        }
    }

    fun zValue(): Float {
        val size1 = counterB + 101
        counterA = size1 % 128
        if (size1 % 2 == 0) {
            val getSize = z
            val b = 54 / 0
            return getSize
        }
        return z
    }

    /**
     * Returns x while moving both counters: with counterB at 0, counterA becomes 105 and counterB
     * becomes 118.
     */
    fun xValue(): Float {
        var size1 = counterB
        size1 = (size1 + 105) % 128
        counterA = size1
        val getSize = x
        size1 = (size1 + 13) % 128
        counterB = size1
        return getSize
    }

    fun yValue(): Float {
        var size1 = counterB
        val i = size1 + 125
        counterA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        val getSize = y
        size1 += 69
        counterA = size1 % 128
        return getSize
    }

    /**
     * Finds the index of the largest value, keeping the earliest index on ties because only a
     * strictly greater value replaces the current maximum, then maps index 0 to 2, index 1 to 4 or
     * 5, index 2 to 8 and any later index to 1.
     */
    fun maxIndex(): Int {
        val max: Int?
        val t = values.indices.iterator().run {
            if (hasNext()) {
                var maxElem = next()  // в начале берем первый индекс
                if (hasNext()) {
                    var maxValue = values[maxElem]
                    do {
                        val e = next()  // берем следующий индекс
                        val `v` = values[e] // берем следующее значение
                        if (maxValue.compareTo(`v`) < 0) {
                            maxElem = e
                            maxValue = `v`
                        }
                    } while (hasNext())
                    // This counter step happens only when the array has at least two elements.
                    counterB = (counterA + 105) % 128
                }
                maxElem // берем индекс
            } else null
        }
        max = t
        if (max == null) {
            var i = counterB + 111
            counterA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            i = counterB + 99
            counterA = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return 1
        }
        return when (max) {
            0 -> {
                counterB = (counterA + 89) % 128
                2
            }
            // The code for index 1 depends on counter parity: with counterB at 0, counterA becomes
            // 55, which is odd, so the result is 4.
            1 -> {
                counterA = (counterB + 55) % 128
                if (counterA % 2 == 0) {
                    5
                } else {
                    4
                }
            }
            // A maximum at index 3 or beyond, possible only with an array longer than three, falls
            // through to 1.
            2 -> 8
            else -> 1
        }
    }
}

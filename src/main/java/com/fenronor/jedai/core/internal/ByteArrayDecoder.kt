/*
 * Builds a component on BaseComponent after checking each constructor argument for null, with the
 * message for each check produced by decodeString. decodeString copies a slice of the companion's
 * encodedChars table and reworks it in a fixed order: optional bit expansion, left rotation,
 * reversal and subtraction. Each step is driven by one field of the layout array. All loop
 * counters go through the shared DecodeLock.index, so the whole decode runs inside one
 * synchronized block on DecodeLock.lock.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.common.DeviceProperties
import kotlin.jvm.internal.Intrinsics

/**
 * Each argument passes through also, so it is null-checked before BaseComponent receives it, and
 * the arguments are checked in parameter order.
 */
class ByteArrayDecoder(host: ComponentHost,
                       dataProvider: DataProvider,
                       type: ComponentType,
                       properties: DeviceProperties) :

        BaseComponent(
            host.also { Intrinsics.checkNotNullParameter(it, decodeString(true, intArrayOf(), "").intern()) },
            dataProvider.also { Intrinsics.checkNotNullParameter(it, decodeString(false, intArrayOf(), "").intern()) },
            type.also { Intrinsics.checkNotNullParameter(it, decodeString(true, intArrayOf(), "").intern()) },
            properties.also { Intrinsics.checkNotNullParameter(it, decodeString(true, intArrayOf(), "").intern()) }
        )
{

    companion object
    {

        // Source table for decodeString; every call copies layout[1] chars from offset layout[0],
        // so that slice must lie inside this array or arraycopy throws.
        private var encodedChars: CharArray = charArrayOf()

        // Rebuilds a string from a slice of the encoded char table: optional bit expansion,
        // rotation, reversal and a final subtraction, all guarded by the shared decode lock.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeString(reverse: Boolean, layout: IntArray, s: String?) : String
        {
            // When s is non-null, byte i of it sets the extra bit for expanded char i, so it needs
            // at least layout[1] bytes.
            val bytes = if (s != null) (s as java.lang.String).getBytes("") else null
            // DecodeLock.index is shared state used as the counter of every loop below, so
            // concurrent decodes would corrupt each other without this lock.
            synchronized(DecodeLock.lock)
            {
                // layout holds four ints in order: start offset, length, amount subtracted at the
                // end, and rotation count.
                val encodedStart = layout[0]
                val encodedLength = layout[1]
                val shiftFactor = layout[2]
                val rotation = layout[3]
                val table = encodedChars
                var chars = CharArray(encodedLength)
                System.arraycopy(table, encodedStart, chars, 0, encodedLength)
                if (bytes != null)
                {
                    val expanded = CharArray(encodedLength)
                    DecodeLock.index = 0
                    var last = '\u0000'
                    while (true)
                    {
                        var index = DecodeLock.index
                        if (index >= encodedLength) {
                            break
                        }
                        if (bytes[index].toInt() == 1) {
                            // Each char becomes twice the source char, plus the flag bit, minus
                            // the previous result; e.g. source 65 with flag 1 after previous 100
                            // gives 130 + 1 - 100 = 31.
                            expanded[index] = ((chars[index].code shl 1) + 1 - last.code).toChar()
                        } else {
                            expanded[index] = ((chars[index].code shl 1) - last.code).toChar()
                        }
                        last = expanded[index]
                        index++
                        DecodeLock.index = index
                    }
                    chars = expanded
                }

                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab, and rotation must not exceed the length.
                if (rotation > 0)
                {
                    val copy = CharArray(encodedLength)
                    System.arraycopy(chars, 0, copy, 0, encodedLength)
                    val rightShift = encodedLength - rotation
                    System.arraycopy(copy, 0, chars, rightShift, rotation)
                    System.arraycopy(copy, rotation, chars, 0, rightShift)
                }

                if (reverse)
                {
                    val output = CharArray(encodedLength)
                    DecodeLock.index = 0
                    while (true) {
                        var index = DecodeLock.index
                        if (index >= encodedLength) {
                            break
                        }
                        // Reverses the order, so index 0 takes the last char.
                        output[index] = chars[encodedLength - index - 1]
                        index++
                        DecodeLock.index = index
                    }
                    chars = output
                }

                // Only a positive amount is applied, and each char is reduced by it with 16-bit
                // wraparound from toChar.
                if (shiftFactor > 0)
                {
                    DecodeLock.index = 0
                    while (true)
                    {
                        var index = DecodeLock.index
                        if (index >= encodedLength) {
                            break
                        }
                        chars[index] = (chars[index].code - layout[2]).toChar()
                        index++
                        DecodeLock.index = index
                    }
                }

                return String(chars)
            }
        }

    }
}

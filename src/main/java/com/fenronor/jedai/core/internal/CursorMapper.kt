/*
 * Wraps a (Cursor) -> CursorRecord function as a Mapper, and mapFrom only calls that function.
 * Implementing FunctionAdapter lets equals and hashCode compare wrappers by the function that
 * getFunctionDelegate returns, so two CursorMappers around the same function are equal. The
 * companion keeps two counters that every call updates. They are shared across all instances
 * without locking. It also holds a table-based string decoder, which locks CharDecodeState.lock
 * while it uses that object's index and length fields.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import com.fenronor.jedai.common.mapper.Mapper
import kotlin.jvm.internal.FunctionAdapter

internal class CursorMapper(
    private val function: (Cursor) -> CursorRecord
) : Mapper<Cursor, CursorRecord>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        var counter = primaryCounter
        secondaryCounter = (counter + 87) % 128
        // Equality needs the other object to be both a Mapper and a FunctionAdapter with an equal
        // delegate. Any other object never compares equal.
        return if (other is Mapper<*, *>) {
            counter += 15
            var next = counter % 128
            secondaryCounter = next
            if (other is FunctionAdapter) {
                // Delegates are compared with their own equals, so the result depends on how the
                // wrapped function defines equality.
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                next += 107
                primaryCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                val result = false
                result
            }
        } else {
            val result = false
            result
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        secondaryCounter = (primaryCounter + 115) % 128
        val delegate: Function<*> = function
        primaryCounter = (secondaryCounter + 41) % 128
        return delegate
    }

    override fun hashCode(): Int {
        val next = secondaryCounter + 75
        primaryCounter = next % 128
        if (next % 2 != 0) {
            getFunctionDelegate().hashCode()
            throw NullPointerException()
        }
        // The hash comes from the wrapped function, which matches equals because equals also
        // compares delegates.
        return getFunctionDelegate().hashCode()
    }

    /**
     * The Cursor goes straight to the wrapped function, and its record is returned unchanged. No
     * mapping happens in this class.
     */
    override fun mapFrom(from: Cursor): CursorRecord {
        primaryCounter = (secondaryCounter + 11) % 128
        val invoke = function(from)
        val next = primaryCounter + 77
        secondaryCounter = next % 128
        if (next % 2 == 0) {
            // deliberate division by zero on this branch
            val trap = 8 / 0
        }
        return invoke
    }

    private companion object {
        private var primaryCounter = 0
        private var secondaryCounter = 1
        private var useChars = true
        private var shift = 142
        private var table = charArrayOf()
        private var useBytes = true

        // Reads the input backwards and maps each element through the lookup table.
        private fun decodeChars(
            codes: IntArray?,
            chars: String?,
            bytes: String?,
            offset: Int
        ): String {
            // ISO-8859-1 gives one byte per char. Byte.toInt() sign-extends, so a char above 127
            // becomes a negative value before offset is added.
            val decodeBytesArray = bytes?.toByteArray(Charsets.ISO_8859_1)
            val decodeCharsArray = chars?.toCharArray()
            synchronized(CharDecodeState.lock) {
                val keyTable = table
                val shiftSize = shift
                // The companion flags pick the branch, not which argument is non-null. useBytes
                // wins over useChars, and codes is read only when both flags are false. The chosen
                // input must be non-null, or the !! throws.
                val result = when {
                    useBytes -> {
                        // CharDecodeState.length is set to the chosen input's size and bounds the
                        // loop.
                        val resultChars = CharArray(decodeBytesArray!!.size.also { CharDecodeState.length = it })
                        CharDecodeState.index = 0
                        while (CharDecodeState.index < CharDecodeState.length) {
                            // Output position i reads input element length-1-i. For length 3,
                            // position 0 reads element 2. The table char at that index, minus
                            // shift, becomes the output char.
                            resultChars[CharDecodeState.index] = (keyTable[
                                decodeBytesArray[(CharDecodeState.length - 1) - CharDecodeState.index].toInt() + offset
                            ].code - shiftSize).toChar()
                            CharDecodeState.index++
                        }
                        String(resultChars)
                    }
                    useChars -> {
                        val resultChars = CharArray(decodeCharsArray!!.size.also { CharDecodeState.length = it })
                        CharDecodeState.index = 0
                        while (CharDecodeState.index < CharDecodeState.length) {
                            resultChars[CharDecodeState.index] = (keyTable[
                                decodeCharsArray[(CharDecodeState.length - 1) - CharDecodeState.index].code - offset
                            ].code - shiftSize).toChar()
                            CharDecodeState.index++
                        }
                        String(resultChars)
                    }
                    else -> {
                        val resultChars = CharArray(codes!!.size.also { CharDecodeState.length = it })
                        CharDecodeState.index = 0
                        while (CharDecodeState.index < CharDecodeState.length) {
                            resultChars[CharDecodeState.index] = (keyTable[
                                codes[(CharDecodeState.length - 1) - CharDecodeState.index] - offset
                            ].code - shiftSize).toChar()
                            CharDecodeState.index++
                        }
                        String(resultChars)
                    }
                }
                // Returning from inside synchronized releases CharDecodeState.lock, so the next
                // caller can reset index and length.
                return result
            }
        }
    }
}

/*
 * Returns factory objects unchanged as their interface types after a null check whose message
 * comes from decodeChars. The arguments for decodeChars are built from Android platform calls on
 * fixed inputs, such as shifted ViewConfiguration timeouts, ExpandableListView packed positions,
 * AndroidCharacter.getMirror and SystemClock.uptimeMillis. decodeChars rebuilds text from
 * encodedBytes, or encodedShorts when that is null, walking backwards from a computed position.
 * Both public methods also step the shared flowCounter and flowState modulo 128.
 */
package com.fenronor.jedai.core.internal

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics

class ContentValuesHelper
{

    // The factory is returned as is, so its type must already be a ClusteringAlgorithmImpl for
    // this to compile.
    fun asClusteringAlgorithm(factory: ClusteringAlgorithmImpl_Factory): ClusteringAlgorithmImpl {

        // Counter updates stay modulo 128, keeping both values in 0..127.
        flowState = (flowCounter + 119) % 128

        Intrinsics.checkNotNullParameter(factory,
            decodeChars(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte(),
                -1019819263 - ExpandableListView.getPackedPositionGroup(0L),
                711685318 - AndroidCharacter.getMirror('0').code,
                -126 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort()
            ).intern())

        val step = flowCounter + 81
        flowState = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 58 / 0
        }
        return factory
    }

    // Same pattern as asClusteringAlgorithm: null-check with a decoded message, then return the
    // argument typed as AlgorithmProvider.
    fun asAlgorithmProvider(factory: ClusteringAlgorithmModule_ProvideMeanShiftFactory): AlgorithmProvider {

        flowCounter = (flowState + 105) % 128
        val key = (ViewConfiguration.getLongPressTimeout() shr 16).toByte()
        val charOffset = -1019819215 - AndroidCharacter.getMirror('0').code
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val position = java.lang.Long.signum(packedPositionForChild) + 711685285
        val lengthOffset = -125 - Color.red(0)
        // delta passed to decodeChars is 1 minus the sign of uptimeMillis, so it depends on
        // whether uptime is positive.
        val uptimeMillis = SystemClock.uptimeMillis()
        Intrinsics.checkNotNullParameter(factory,
            decodeChars(key, charOffset, position, lengthOffset,
                (1 - java.lang.Long.signum(uptimeMillis)).toShort()).intern())

        flowState = (flowCounter + 63) % 128

        return factory

    }

    companion object
    {
        // Fallback table, read only when encodedBytes is null.
        private var encodedShorts: ShortArray? = null
        private var flowCounter = 1
        private var flowState = 0

        // Added to charOffset to form the first decoded char.
        private var charBase = 1019819363

        private var encodedBytes: ByteArray? = byteArrayOf()

        // Added to position to index the encoded table.
        private var tableOffset = -711685270
        private var lengthBias = 124

        // Rebuilds a string by walking the encoded table backwards; each char is the previous
        // one plus the masked table entry. Running state lives in StringDecoderState.
        private fun decodeChars(key: Byte, charOffset: Int, position: Int, lengthOffset: Int, delta: Short): String
        {
            val result: String
            synchronized(StringDecoderState.lock)
            {
                val decodedString = StringBuilder()
                val bias = lengthBias
                // A sum of exactly -1 means the length is stored in the table; e.g. lengthOffset
                // -125 with bias 124 gives -1.
                var length = lengthOffset + bias
                // fromTable is 1 when the length came from the table, and it also moves the start
                // position one entry further.
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    val bytes = encodedBytes
                    length = if (bytes != null) {
                        (bytes[tableOffset + position] + bias).toByte().toInt()
                    } else {
                        (encodedShorts!![tableOffset + position] + bias).toShort().toInt()
                    }
                }
                // A zero or negative length yields an empty string.
                if (length > 0) {
                    // Starts at the last entry of the run; the loop reads entries with a
                    // post-decrement, so the table is read from high to low index.
                    StringDecoderState.position = position + length - 2 + tableOffset + fromTable
                    StringDecoderState.key = key
                    // The first char comes only from charOffset plus charBase; every later one
                    // depends on its predecessor.
                    StringDecoderState.current = (charOffset + charBase).toChar()
                    decodedString.append(StringDecoderState.current)
                    StringDecoderState.previous = StringDecoderState.current
                    StringDecoderState.index = 1
                    while (StringDecoderState.index < length) {
                        val bytes = encodedBytes
                        if (bytes != null) {
                            val encoded = bytes[StringDecoderState.position--]
                            // Next char = previous + ((entry + delta) narrowed to a byte, xor
                            // key); e.g. previous 97, entry 3, delta 0 and key 0 give 100.
                            StringDecoderState.current = (StringDecoderState.previous.code +
                                ((encoded + delta).toByte().toInt() xor StringDecoderState.key.toInt())).toChar()
                        } else {
                            val encoded = encodedShorts!![StringDecoderState.position--]
                            StringDecoderState.current = (StringDecoderState.previous.code +
                                ((encoded + delta).toShort().toInt() xor StringDecoderState.key.toInt())).toChar()
                        }
                        decodedString.append(StringDecoderState.current)
                        StringDecoderState.previous = StringDecoderState.current
                        StringDecoderState.index++
                    }
                }
                // Built inside the lock because every running value sits in the shared
                // StringDecoderState.
                result = decodedString.toString()
            }
            return result
        }
    }

}

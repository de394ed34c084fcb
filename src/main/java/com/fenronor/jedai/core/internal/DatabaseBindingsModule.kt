/*
 * Hands each argument back as a wider interface type while stepping two counters shared by every
 * instance, and also holds a private routine that builds strings from a static table. Each public
 * method rewrites counterA and/or counterB in the companion object, so what a call does depends on
 * the order of all earlier calls. Some methods throw NullPointerException depending on the parity
 * of an intermediate sum, so a call can fail from counter state alone. The string routine holds a
 * shared lock and keeps its working state in StringDecoderState.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.core.repository.CoreDbOpenHelper
import com.fenronor.jedai.core.repository.JedAIDBOpenHelper
import com.fenronor.jedai.core.repository.JedAIDatabaseApi
import com.fenronor.jedai.core.storage.database.DatabaseHelper

class DatabaseBindingsModule {

    /**
     * With the starting counters (counterA 1, counterB 0), next is 35, counterA becomes 35, and
     * the odd sum lets the Confidence through.
     */
    fun confidenceOf(coordinateSet: CoordinateSet): Confidence {
        val confidence = Confidence(coordinateSet)
        val next = counterB + 35
        counterA = next % 128
        // Certain counter parities abort the call
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return confidence
    }

    /**
     * The argument is returned unchanged, and only counterB moves.
     */
    fun decodeOrientationUpdates(updates: RequestOrientationUpdates): RemoveOrientationUpdates {
        counterB = (counterA + 5) % 128
        counterB = (counterA + 95) % 128
        return updates
    }

    fun decodeCoreHelper(helper: CoreDbOpenHelper): DatabaseHelper {
        counterB = (counterA + 117) % 128
        counterA = (counterB + 25) % 128
        return helper
    }

    /**
     * Throws whenever counterB is odd, since adding 79 flips parity; the earlier write to counterA
     * does not affect the outcome.
     */
    fun decodeApi(api: JedAIDatabaseApi): DatabaseApi {
        counterA = (counterB + 3) % 128
        val next = counterB + 79
        counterA = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return api
    }

    fun decodeProvidedService(service: ProvidedServiceImpl): ProvidedService {
        counterA = (counterB + 105) % 128
        counterA = (counterB + 117) % 128
        return service
    }

    /**
     * next has the same parity as counterB because the modulo only removes an even 128, so this
     * throws exactly when counterB is odd. For example, counterB 0 gives counterA 71, next 142 and
     * counterB 14, and the helper is returned.
     */
    fun decodeDbHelper(helper: JedAIDBOpenHelper): DatabaseHelper {
        counterA = (counterB + 71) % 128
        val next = counterA + 71
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return helper
    }

    /**
     * As in decodeDbHelper, next has the parity of counterB plus 104, so the throw happens exactly
     * when counterB is odd.
     */
    fun decodeContextHolder(contextHolder: ContextHolder2): DatabaseHelper {
        counterA = (counterB + 11) % 128
        val next = counterA + 93
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return contextHolder
    }

    fun decodeGranularity(granularity: Granularity): DatabaseApi {
        counterA = (counterB + 115) % 128
        counterA = (counterB + 83) % 128
        return granularity
    }

    /**
     * Throws exactly when counterA is even. With counterA 1, next is 48, counterB becomes 48, and
     * the code is returned.
     */
    fun decodeStatusCode(code: StatusCode): DatabaseApi {
        counterB = (counterA + 117) % 128
        val next = counterA + 47
        counterB = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return code
    }

    private companion object {
        /**
         * Both counters stay in 0..127, since each write is a non-negative sum taken modulo 128.
         */
        private var counterA = 1
        private var counterB = 0
        private var charKey = -1852438506
        /**
         * decode reads from this array when byteTable is null, narrowing each entry to Short
         * instead of Byte.
         */
        private var shortTable: ShortArray? = null
        private var byteTable: ByteArray? = byteArrayOf(
            -48,
            -88,
            -92,
            60,
            -110,
            -91,
            -100,
            84,
            -79,
            -91,
            54,
            -86,
            52,
            -82,
            64,
            -94,
            52,
            -123,
            79,
            64,
            52,
            -110,
            58,
            54,
            -65,
            -14,
            8,
            -14,
            1,
            -2,
            -18,
            -62,
            -59,
            125,
            -52,
            -53,
            -43,
            -106,
            -55,
            125,
            -47,
            -61,
            24,
            -62,
            53,
            31,
            -1,
            18,
            -16,
            4,
            -2,
            20,
            -50,
            116,
            83,
            44,
            -97,
            69,
            81,
            123,
            -125,
            79,
            117,
            50,
            -107,
            70,
            118,
            121,
            69,
            71,
            101,
            120,
            76,
            125
        )
        /**
         * Added to every offset passed to decode before the table is indexed.
         */
        private var indexOffset = -904459532
        private var seed = 72

        private fun decode(
            key: Byte,
            base: Int,
            offset: Int,
            adjust: Int,
            delta: Short
        ): String = synchronized(lock = StringDecoderState.lock) {
            val builder = StringBuilder()
            // count is the string length. With seed 72, an adjust of -73 makes it -1, which
            // switches to reading the length from the table entry at indexOffset plus offset.
            var count = adjust + seed
            // flag also moves the start index up by one, so the character entries sit after the
            // length entry.
            val flag = if (count == -1) 1 else 0
            if (flag != 0) {
                val bytes = byteTable
                if (bytes != null) {
                    count = (bytes[indexOffset + offset] + seed).toByte().toInt()
                } else {
                    count = (shortTable!![indexOffset + offset] + seed).toShort().toInt()
                }
            }
            // A zero or negative length gives an empty string.
            if (count > 0) {
                // Characters are read backwards from this index, using count minus 1 entries down
                // to indexOffset plus offset plus flag.
                StringDecoderState.index = offset + count - 2 + indexOffset + flag
                StringDecoderState.key = key
                // The first character comes only from base and charKey, not from the table, so
                // position starts at 1.
                StringDecoderState.current = (base + charKey).toChar()
                builder.append(StringDecoderState.current)
                StringDecoderState.previous = StringDecoderState.current
                StringDecoderState.position = 1
                while (StringDecoderState.position < count) {
                    val bytes = byteTable
                    if (bytes != null) {
                        val b = bytes[StringDecoderState.index--]
                        // Each character is the previous one plus the table entry shifted by
                        // delta, narrowed to a byte and XORed with key, so a change in one
                        // character shifts every later one.
                        StringDecoderState.current = (StringDecoderState.previous.code + ((b + delta).toByte().toInt() xor StringDecoderState.key.toInt())).toChar()
                    } else {
                        val s2 = shortTable!![StringDecoderState.index--]
                        StringDecoderState.current = (StringDecoderState.previous.code + ((s2 + delta).toShort().toInt() xor StringDecoderState.key.toInt())).toChar()
                    }
                    builder.append(StringDecoderState.current)
                    StringDecoderState.previous = StringDecoderState.current
                    ++StringDecoderState.position
                }
            }
            builder.toString()
        }
    }
}

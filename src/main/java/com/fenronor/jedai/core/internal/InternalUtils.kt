/*
 * Digests a string with MessageDigest, and checks whether an object is an instance of a class,
 * logging a warning when it is not. Three private routines rebuild strings at run time from
 * encoded literals: digestHex gets its algorithm name from teaDecode and its per-byte format
 * pattern from rotate, and isInstanceOf gets its log message from xorDecode. Each routine locks
 * its own state object and keeps its loop index there, so concurrent callers of the same routine
 * run one at a time.
 */
package com.fenronor.jedai.core.internal

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger
import java.security.MessageDigest
import unnamed.StringConcat

object InternalUtils {
    private val logger = JedAILogger.getLogger(InternalUtils::class.java)

    private const val TEA_KEY_0 = '\u5cd6'
    private const val TEA_KEY_1 = '\u9907'
    private const val TEA_KEY_2 = '\u9e2e'
    private const val TEA_KEY_3 = '\u85ae'
    private const val ROTATE_KEY = 184
    private const val XOR_KEY = -6075714286538923046L

    @JvmStatic
    fun digestHex(s: String): String? =
        runCatching {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // The decoded name's length is 8 minus the compareTo result, and intern returns the
            // pooled copy of that name.
            val md = MessageDigest.getInstance(teaDecode("", 8 - elapsedRealtime.compareTo(0L)).intern())
            // toByteArray encodes the input as UTF-8; each digest byte is formatted with the
            // pattern from rotate, and the pieces are joined with no separator.
            md.digest(s.toByteArray()).joinToString("") {
                rotate(
                    3 - TextUtils.indexOf("", "", 0),
                    false,
                    "",
                    247 - TextUtils.getCapsMode("", 0, 0),
                    4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ).intern().format(it)
            }
        }.onFailure {
            // Any exception in the block, such as an unknown algorithm name, is logged here, and
            // the method then returns null.
            logger.warning { StringConcat.concat("", it.localizedMessage) }
        }.getOrNull()

    // Decodes pairs of chars with 16 TEA rounds; only the first [length] decoded chars are returned.
    private fun teaDecode(encoded: String, length: Int): String {
        val encodedChars = encoded.toCharArray()
        synchronized(TeaDecodeState.lock) {
            val decodedChars = CharArray(encodedChars.size)
            TeaDecodeState.index = 0
            val block = CharArray(2)
            // Each pass consumes two chars, so encoded must have an even length; with an odd
            // length, the last pass reads past the end.
            while (TeaDecodeState.index < encodedChars.size) {
                val index = TeaDecodeState.index
                block[0] = encodedChars[index]
                block[1] = encodedChars[index + 1]
                // sum starts at 58224 and drops by 40503 each round, so after the first round it
                // is 17721; toChar keeps only the low 16 bits of each Int result.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1].code
                    val left = block[0].code
                    // The right half is updated first from the left half, then the left half from
                    // the new right half; each step subtracts a mix of shifts, sum and two key
                    // chars.
                    val newRight = (right - (((left + sum) xor ((left shl 4) + TEA_KEY_2.code)) xor ((left ushr 5) + TEA_KEY_3.code))).toChar()
                    block[1] = newRight
                    val mixed = (newRight.code + sum) xor ((newRight.code shl 4) + TEA_KEY_0.code)
                    block[0] = (left - (((newRight.code ushr 5) + TEA_KEY_1.code) xor mixed)).toChar()
                    sum -= 40503
                }
                val start = TeaDecodeState.index
                decodedChars[start] = block[0]
                decodedChars[start + 1] = block[1]
                TeaDecodeState.index = start + 2
            }
            // Only the first length decoded chars are returned, so length must not exceed the
            // encoded size.
            return String(decodedChars, 0, length)
        }
    }

    private fun xorDecode(s: String, key: Int): String {
        val encodedChars = s.toCharArray()
        synchronized(XorDecodeState.xorLock) {
            XorDecodeState.xorKey = key
            val decodedChars = CharArray(encodedChars.size)
            XorDecodeState.index = 0
            while (XorDecodeState.index < encodedChars.size) {
                val index = XorDecodeState.index
                val encodedChar = encodedChars[index].code
                // key times index is Int arithmetic and wraps on overflow; at index 0 it is 0, so
                // only XOR_KEY affects the first char.
                val shift = XorDecodeState.xorKey * index
                val xorResult = encodedChar.toLong() xor shift.toLong() xor XOR_KEY
                // Only the low 16 bits of the combined Long survive toInt().toChar().
                decodedChars[index] = xorResult.toInt().toChar()
                XorDecodeState.index++
            }
            return String(decodedChars)
        }
    }

    // Shifts each char by [offset], rotates the result left by [count] and optionally reverses it.
    private fun rotate(count: Int, reverse: Boolean, encoded: String, offset: Int, length: Int): String {
        val charArray = encoded.toCharArray()

        synchronized(RotateDecodeState.indexLock) {
            val resultArray = CharArray(length)
            RotateDecodeState.index = 0

            // The loop reads length chars from encoded, so encoded must hold at least that many.
            while (RotateDecodeState.index < length) {
                RotateDecodeState.currentChar = charArray[RotateDecodeState.index]
                // Each char moves by offset minus ROTATE_KEY; for example, offset 190 adds 6,
                // turning 'a' into 'g'. Results wrap within 16 bits.
                val rotatedChar = (RotateDecodeState.currentChar.code + offset - ROTATE_KEY).toChar()
                resultArray[RotateDecodeState.index] = rotatedChar
                RotateDecodeState.index++
            }

            // This rotates left by count, which must not exceed length. For example, with length
            // 5, count 2 and abcde, positions 3 to 4 get ab and positions 0 to 2 get cde, giving
            // cdeab. A count of zero or less skips the rotation.
            if (count > 0) {
                RotateDecodeState.shiftAmount = count
                val tempArray = CharArray(length)

                resultArray.copyInto(tempArray, 0, 0, length)
                tempArray.copyInto(resultArray, length - RotateDecodeState.shiftAmount, 0, RotateDecodeState.shiftAmount)
                tempArray.copyInto(resultArray, 0, RotateDecodeState.shiftAmount, length)
            }

            // Reversal, when requested, is applied after the rotation.
            return if (reverse) resultArray.reversedArray().concatToString() else resultArray.concatToString()
        }
    }

    // Returns false when obj is an instance of clazz; otherwise logs a warning and returns true.
    @JvmStatic
    fun isInstanceOf(obj: Any, clazz: Class<*>, logger: JedAILogger): Boolean {
        if (clazz.isInstance(obj))
            return false
        // After the message supplier, the warning receives the expected class name and the actual
        // class name of obj.
        logger.warning({ xorDecode("", 51131 - KeyEvent.normalizeMetaState(0)).intern() }, clazz.getName(), obj.javaClass.getName())
        return true
    }
}

/*
 * Runs one SQL statement on a database that the caller passes in, and logs before and on failure,
 * with the statement and log texts produced by decodeString. decodeString is a keyed stream
 * decoder: it evolves two four-char states from its salt and path arguments and XORs each char of
 * its third argument with the running value and with three mask fields. resetCipherKeys sets those
 * masks, and the init block calls it first so the masks are in place before any decode.
 * execSqlSafely is the entry point: it logs, calls runSql, and if any Exception is thrown it logs
 * an error and returns early.
 */
package com.fenronor.jedai.core.internal

import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger
import unnamed.CommonUtils

object LocationResult {
    private var maskChar: Char = '\u0000'
    private var maskInt: Int = 0
    private var maskLong: Long = 0

    private var flowCounter = 0
    private var flowState = 1
    private val logger = JedAILogger.getLogger(LocationResult::class.java)
    init {
        // The masks must be set before any decode, because decodeString XORs them into every
        // output char.
        resetCipherKeys()
        val next = flowCounter + 91
        flowState = next % 128
        if (next % 2 == 0) {
            // throws ArithmeticException when the counter sum is even
            80 / 0
        }
    }

    private fun runSql(db: SQLiteDatabase) {
        // The parity of flowCounter + 91 decides which formula builds key and seed. With
        // flowCounter 0 the sum is 91, which is odd, so the else branch runs.
        val next = flowCounter + 91
        flowState = next % 128
        val key: Int
        val seed: Int
        if (next % 2 == 0) {
            key = 1369007187 ushr Gravity.getAbsoluteGravity(0, 0)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            seed = 47369 shl (if (fraction > 2.0f) 1 else if (fraction == 2.0f) 0 else -1)
        } else {
            key = Gravity.getAbsoluteGravity(0, 0) + 1369007187
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // With the zero arguments, complexToFraction returns 0, so seed is 47369 in this
            // branch.
            seed = 47369 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        }
        db.execSQL(decodeString(key, "", "", "", seed.toChar()).intern())
    }

    private fun decodeString(key: Int, path: String, encodedFileName: String, salt: String, version: Char): String {
        // salt and path are indexed up to position 3, so each needs at least four chars. The
        // output length equals the length of encodedFileName.
        val encodedBytes = salt.toCharArray()
        synchronized(CipherState.lock) {
            val keyCopy = encodedBytes.copyOf()
            val encodedCopy = path.toCharArray().copyOf()
            val fileNameCopy = encodedFileName.toCharArray().copyOf()
            // Only the first key char and the third carry char are seeded from version and key.
            // The other state comes straight from salt and path.
            keyCopy[0] = (keyCopy[0].code xor version.code).toChar()
            encodedCopy[2] = (encodedCopy[2].code + key).toChar()
            val decoded = CharArray(fileNameCopy.size)
            CipherState.counter= 0
            while (CipherState.counter< fileNameCopy.size) {
                // The key slot, carry slot and state slot all move around four positions. At
                // counter 0 they are 0, 2 and 3; at counter 1 they are 1, 3 and 0.
                val i0 = CipherState.counter% 4
                val i1 = (CipherState.counter+ 2) % 4
                val i2 = (CipherState.counter+ 3) % 4
                val carry = encodedCopy[i1]
                // The running value is keyCopy[i0] * 32718 + carry, taken modulo 65535. It is then
                // stored into keyCopy[i2], so it feeds the later steps.
                CipherState.temp= ((keyCopy[i0].code * 32718 + carry.code) % 65535).toChar()
                encodedCopy[i2] = CommonUtils.multiplyAddDivide(
                    keyCopy[i2].code, 32718, carry.code, 65535
                ).toChar()
                keyCopy[i2] = CipherState.temp
                // Each output char is the input char XORed with the running value and the three
                // masks, and toChar keeps only the low 16 bits of the result.
                decoded[CipherState.counter] = (
                        fileNameCopy[CipherState.counter].code xor
                                CipherState.temp.code xor
                                maskLong.toInt() xor
                                maskInt xor
                                maskChar.code
                        ).toChar()
                CipherState.counter++
            }
            return String(decoded)
        }
    }

    @JvmStatic
    fun resetCipherKeys() {
        // After this reset, maskChar and maskLong are zero, so only maskInt changes the output.
        maskInt= -2009710707
        maskChar= 0.toChar()
        maskLong= 0L
    }
    @JvmStatic
    fun execSqlSafely(db: SQLiteDatabase) {
        flowCounter = (flowState + 35) % 128
        logger.info(decodeString(Color.rgb(0, 0, 0) - 1861786872, "", "", "", TextUtils.getOffsetBefore("", 0).toChar()).intern())
        // Any Exception from runSql, such as a failure in execSQL, is logged here, and the method
        // returns before the counter update below.
        try {
            runSql(db)
        } catch (e: Exception) {
            logger.error(e, decodeString(Drawable.resolveOpacity(0, 0) - 1195846814, "", "", "", (ViewConfiguration.getScrollBarSize() shr 8).toChar()).intern())
            return
        }
        // Runs only when runSql completes without throwing.
        flowState = (flowCounter + 75) % 128
    }
}

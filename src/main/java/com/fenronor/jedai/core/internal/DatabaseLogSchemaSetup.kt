/*
 * Builds a database schema by running five SQL statements in a fixed order, each deciphered at
 * call time from a string in two-char blocks with four key chars. onCreate calls the three
 * statement groups in sequence, and each group passes its deciphered text to execSQL. The
 * decoder's position lives in shared IntLock state, so decoding is serialized under its lock. Any
 * failure stops the remaining statements and is logged rather than thrown.
 */
package com.fenronor.jedai.core.internal

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger

object DatabaseLogSchemaSetup {
    private val logger = JedAILogger.getLogger(DatabaseLogSource::class.java)
    
    
    private var keyA: Char = '\u0000'
    
    private var keyB: Char = '\u0000'
    
    private var keyC: Char = '\u0000'
    
    private var keyD: Char = '\u0000'

    /**
     * setKeys runs when the object is first used, so the four keys hold their values before
     * onCreate can call decode.
     */
    init {
        setKeys()
    }
    
    fun setKeys() {
        keyA = '宿'
        keyB = '环'
        keyC = '\uFA1D'
        keyD = '\uEF6E'  
    }
    
    /**
     * Deciphers [encoded] in two-char blocks (16 rounds each) and returns its first [length] chars.
     */
    private fun decode(encoded: String, length: Int): String {
        val input = encoded.toCharArray()
        // IntLock.position is shared state, so concurrent decode calls would corrupt each other's
        // position without this lock.
        synchronized(IntLock.lock) {
            val output = CharArray(input.size)
            IntLock.position = 0
            val block = CharArray(2)
            // Two chars are read per step, so the input must have even length, or input[position +
            // 1] goes past the end.
            while (IntLock.position < input.size) {
                block[0] = input[IntLock.position]
                block[1] = input[IntLock.position + 1]
                var delta = 0xE370.toInt()
                for (round in 0 until 16) {
                    // Each round updates the second char from the first, then the first from the
                    // new second, and toChar keeps every result within 16 bits.
                    block[1] = (block[1].code - (((block[0].code shl 4) + keyC.code) xor (delta + block[0].code) xor ((block[0].code ushr 5) + keyA.code))).toChar()
                    block[0] = (block[0].code - (((block[1].code shl 4) + keyD.code) xor (delta + block[1].code) xor ((block[1].code ushr 5) + keyB.code))).toChar()
                    delta -= 0x9E37
                }
                output[IntLock.position] = block[0]
                output[IntLock.position + 1] = block[1]
                IntLock.position += 2
            }
            // length must not exceed the input size, or the String constructor throws.
            return String(output, 0, length)
        }
    }
    
    /**
     * Catching Throwable means a failed statement skips all later ones, and the caller gets no
     * exception.
     */
    fun onCreate(database: SQLiteDatabase) {
        try {
            runFirstStatements(database)
            runSecondStatements(database)
            runFinalStatement(database)
        } catch (e: Throwable) {
            logger.error(e, decode("", 33).intern())
        }
    }

    private fun runFirstStatements(db: SQLiteDatabase) {
        // execSQL runs a single statement that returns no rows.
        db.execSQL(
            decode(
                "",
                38 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            ).intern()
        )
        db.execSQL(
            decode(
                "",
                42 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            ).intern()
        )
    }

    private fun runSecondStatements(db: SQLiteDatabase) {
        db.execSQL(
            decode(
                "",
                TextUtils.lastIndexOf("", '0') + 40
            ).intern()
        )

        db.execSQL(
            decode(
                "",
                43 + View.combineMeasuredStates(0, 0)
            ).intern()
        )
    }

    private fun runFinalStatement(db: SQLiteDatabase) {
        db.execSQL(
            decode(
                "",
                53 - View.resolveSize(
                    0,
                    0
                )
            ).intern()
        )
    }
}

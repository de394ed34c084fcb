/*
 * Builds a database schema by running create on a SQLiteDatabase. It first does the activity step,
 * one decoded statement followed by the contract's index statements, then the extra step, one more
 * decoded statement. Both decoded statements come from a 16-round block decoder keyed by the four
 * key characters. The object's init block sets those keys before any decode can run. An
 * SQLException from execSQL reaches the caller of create.
 */
package com.fenronor.jedai.core.internal

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.text.AndroidCharacter
import android.view.ViewConfiguration
import com.fenronor.jedai.common.contracts.JemaActivityContract

object SchemaCreator {
    // Key words used by the string decoder
    private var key0: Char = '\u0000'
    private var key1: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key3: Char = '\u0000'
    /**
     * Bookkeeping counters kept in 0..127; they take no part in the SQL.
     */
    private var primaryCounter = 1
    private var secondaryCounter = 0

    init {
        // Keys must be set here, before create's first call to decode.
        initKeys()
        secondaryCounter = (primaryCounter + 107) % 128
    }

    @JvmStatic
    @Throws(SQLException::class)
    fun create(database: SQLiteDatabase) {
        primaryCounter = (secondaryCounter + 109) % 128
        // The activity statements run before the extra statement, in this fixed order.
        createActivitySchema(database)
        createExtraSchema(database)
        primaryCounter = (secondaryCounter + 85) % 128
    }

    @JvmStatic
    fun initKeys() {
        key3 = '\u6c4b'
        key1 = '\u86f2'
        key2 = '\ua79e'
        key0 = '\u29db'
    }

    private fun createExtraSchema(database: SQLiteDatabase) {
        primaryCounter = (secondaryCounter + 83) % 128
        // The length is the upper 16 bits of the double-tap timeout plus 218.
        database.execSQL(decode("",
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 218).intern())
        secondaryCounter = (primaryCounter + 97) % 128
    }

    // Decodes two characters at a time with 16 rounds over the key words
    private fun decode(encoded: String, length: Int): String {
        val chars = encoded.toCharArray()
        // Locked because the block position lives in the shared BlockCipherState.index.
        synchronized(BlockCipherState.lock) {
            // Output is sized to the encoded text, but only the first length characters are
            // returned, so length must not exceed chars.size.
            val result = CharArray(chars.size)
            BlockCipherState.index = 0
            val block = CharArray(2)
            while (true) {
                var position = BlockCipherState.index
                if (position >= chars.size) {
                    return String(result, 0, length)
                }
                block[0] = chars[position]
                position++
                block[1] = chars[position]
                // sum falls by 40503 per round in plain Int arithmetic, giving 17721 after one
                // round and -22782 after two.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1].code
                    val first = block[0].code
                    // Each round rebuilds block[1] from block[0], then block[0] from the new
                    // block[1]. toChar keeps only the low 16 bits.
                    val newSecond = (second - ((first + sum) xor ((first shl 4) + key2.code) xor ((first ushr 5) + key3.code))).toChar()
                    block[1] = newSecond
                    val mixed = (newSecond.code + sum) xor ((newSecond.code shl 4) + key0.code)
                    block[0] = (first - (((newSecond.code ushr 5) + key1.code) xor mixed)).toChar()
                    sum -= 40503
                }
                val start = BlockCipherState.index
                result[start] = block[0]
                result[start + 1] = block[1]
                BlockCipherState.index = start + 2
            }
        }
    }

    private fun createActivitySchema(database: SQLiteDatabase) {
        secondaryCounter = (primaryCounter + 9) % 128
        database.execSQL(decode("",
                AndroidCharacter.getMirror('0').code + 103).intern())
        // Index statements run in array order after the decoded statement; an empty array runs
        // none.
        val statements: Array<String> = JemaActivityContract.CREATE_INDEXES
        val length = statements.size
        for (i in 0 until length) {
            primaryCounter = (secondaryCounter + 19) % 128
            database.execSQL(statements[i])
        }
        val next = primaryCounter + 17
        secondaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}

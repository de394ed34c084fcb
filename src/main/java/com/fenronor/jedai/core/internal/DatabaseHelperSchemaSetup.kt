/*
 * Runs two SQL statements against a given database, each decoded at run time by a private 16-round
 * block decoder keyed by four chars. The keys are set when the object loads, and a failure in
 * either statement is logged, not thrown.
 */
package com.fenronor.jedai.core.internal

import android.database.sqlite.SQLiteDatabase
import com.fenronor.jedai.core.logger.JedAILogger

object DatabaseHelperSchemaSetup {

    private var keyA = '\u0000'
    private var keyB = '\u0000'
    private var keyC = '\u0000'
    private var keyD = '\u0000'

    /**
     * Sets the keys on first load, before any method of this object can run.
     */
    init {
        initKeys()
    }

    private val logger = JedAILogger.getLogger(DatabaseHelper::class.java)

    @JvmStatic
    fun initKeys() {
        keyA = '\u5534'
        keyB = '\ufcf8'
        keyC = '\u68ec'
        keyD = '\u3d55'
    }

    // Decodes an obfuscated string with a 16-round TEA-style block cipher, two chars per block
    private fun decrypt(encoded: String, length: Int): String {
        val input = encoded.toCharArray()
        // The loop cursor is the shared BlockCipherState.index, hence the lock; input length must
        // be even, since each pass reads a pair.
        synchronized(BlockCipherState.lock) {
            val output = CharArray(input.size)
            BlockCipherState.index = 0
            val block = CharArray(2)
            while (BlockCipherState.index < input.size) {
                var position = BlockCipherState.index
                block[0] = input[position]
                position++
                block[1] = input[position]
                var sum = 58224
                // Each round rebuilds the second char from the first, then the first from the new
                // second; sum falls by 40503 from 58224, reaching -589824 after round 16, and
                // toChar keeps only the low 16 bits.
                repeat(16) {
                    val first = block[0].code
                    val second = (block[1].code -
                            ((first + sum) xor ((first shl 4) + keyC.code) xor ((first ushr 5) + keyA.code))).toChar()
                    block[1] = second
                    val mixed = (second.code + sum) xor ((second.code shl 4) + keyD.code)
                    block[0] = (first - (((second.code ushr 5) + keyB.code) xor mixed)).toChar()
                    sum -= 40503
                }
                val current = BlockCipherState.index
                output[current] = block[0]
                output[current + 1] = block[1]
                BlockCipherState.index = current + 2
            }
            return String(output, 0, length)
        }
    }

    @JvmStatic
    fun setupDatabase(database: SQLiteDatabase) {
        try {
            val firstStatement = decrypt("", 27).intern()
            database.execSQL(firstStatement)
            val secondStatement = decrypt("", 435).intern()
            database.execSQL(secondStatement)
        } catch (e: Exception) {
            logger.error(e, decrypt("", 29).intern())
        }
    }
}

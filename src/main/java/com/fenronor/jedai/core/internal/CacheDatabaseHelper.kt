/*
 * Opens a SQLite database at schema version 1 stored under the app's cache directory. The base
 * helper receives three inputs: a list of decoded names combined with the statements of four
 * schema sources, and a second list of decoded names. The companion object produces those names
 * and the logger tag at runtime with two block decoders, which rely on keys that initKeys sets
 * before the name arrays are built. onUpgrade changes nothing in the schema and only logs the
 * display name with the old and new versions through getLogger. Two companion counters are updated
 * by onUpgrade, getLogger and the second init block, and kept in 0..127.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.database.BaseDatabaseOpenHelper
import java.io.File

/**
 * The path is made absolute under context.cacheDir, so the database file sits in storage the
 * system may clear, and the version passed on is fixed at 1.
 */
class CacheDatabaseHelper(context: Context, databaseName: String) :
    BaseDatabaseOpenHelper(
        context,
        File(
            context.cacheDir,
            databaseName + ""
        ).absolutePath,
        null,
        1,
        ArrayUtils.concat(
            sizeNames,
            ArrayUtils.flatten(versionNames)
        ),
        manifestNames
    ) {
    /**
     * The tag is decoded and interned once per helper instance, so every later getLogger call
     * returns the same logger.
     */
    private val logger = JedAILogger.getLogger(
        decodeInts(
            intArrayOf(),
            (80 - (ViewConfiguration.getTapTimeout() shr 16))
        ).intern()
    )

    /**
     * A version change runs no migration statements here; it only writes one log entry and
     * advances the counters.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        callCounter = (stepCounter + 125) % 128
        getLogger().info(
            decodeInts(
                intArrayOf(),
                (40 - (Process.myTid() shr 22))
            ).intern(),
            getDisplayName(),
            oldVersion,
            newVersion
        )
        // Counters are reduced mod 128. For example, with stepCounter 0, callCounter becomes 125,
        // step is 202 and stepCounter becomes 74.
        val step = callCounter + 77
        stepCounter = step % 128
        if (step % 2 != 0) {
            val unused = 78 / 0
        }
    }

    companion object {
        private var callCounter = 1

        private var stepCounter = 0

        /**
         * Set by initKeys; decodeInts copies it per call, so the original array is never handed to
         * CipherState.expandKey.
         */
        private var keyInts = IntArray(0)

        /**
         * key1 through key4 are the four cipher keys read by decodeChars; initKeys assigns them.
         */
        private var key1: Char = '\u0000'

        private var key2: Char = '\u0000'

        private var key3: Char = '\u0000'

        private var key4: Char = '\u0000'

        /**
         * Companion initializers run in text order, so this block must stay above sizeNames and
         * manifestNames, or their decoding would run before initKeys sets the keys.
         */
        init {
            initKeys()
        }

        /**
         * Each entry is decoded from a literal with a length computed from a platform call, then
         * interned.
         */
        private val sizeNames = arrayOf(
            decodeChars("", (77 + TextUtils.getTrimmedLength("")))
                .intern(),
            decodeChars("", (74 + MotionEvent.axisFromString("")))
                .intern(),
            decodeChars("", (65 - (Process.getThreadPriority(0) + 20 shr 6)))
                .intern(),
            decodeInts(
                intArrayOf(),
                (61 - TextUtils.getOffsetBefore("", 0))
            )
                .intern()
        )

        /**
         * Four statement collections; their order here is the order passed to ArrayUtils.flatten.
         */
        private val versionNames =
            arrayOf(
                CoreSchema.statements,
                Entity.statements,
                HomeOfficeClusterCalculator.statements,
                ExtraSchema.statements
            )

        private val manifestNames = arrayOf(
            decodeChars("", (KeyEvent.normalizeMetaState(0) + 77))
                .intern(),
            decodeChars("", (73 + View.combineMeasuredStates(0, 0)))
                .intern(),
            decodeChars("", (65 - (Process.myPid() shr 22)))
                .intern(),
            decodeInts(
                intArrayOf(),
                (60 - TextUtils.lastIndexOf("", '0'))
            )
                .intern()
        )

        init {
            val step = callCounter + 113
            stepCounter = step % 128
            if (step % 2 != 0) {
                val unused = 21 / 0
            }
        }

        // Decodes char pairs with a 16-round TEA-style cipher and keeps the first [length] chars.
        private fun decodeChars(p: String, length: Int): String {
            // Input is consumed two chars at a time, so its length must be even, or chars[i + 1]
            // goes out of bounds.
            val chars = p.toCharArray()

            // The running index lives in the shared IntLock object, so decodeLock serializes
            // callers that would otherwise overwrite each other's position.
            synchronized(IntLock.decodeLock) {
                val decoded = CharArray(chars.size)
                IntLock.index = 0
                val hex = CharArray(2)

                while (IntLock.index < chars.size) {
                    val i = IntLock.index
                    hex[0] = chars[i]
                    hex[1] = chars[i + 1]

                    // The round constant starts at 58224 and drops by 40503 after each of the 16
                    // rounds. The arithmetic is Int, and each toChar keeps only the low 16 bits.
                    var j = 58224

                    for (n in 0 until 16) {
                        val first = hex[0].code
                        hex[1] =
                            (hex[1].code - ((first + j) xor ((first shl 4) + key1.code) xor ((first ushr 5) + key2.code))).toChar()
                        val second = hex[1].code
                        hex[0] =
                            (first - (((second ushr 5) + key4.code) xor ((second + j) xor ((second shl 4) + key3.code)))).toChar()

                        j -= 40503
                    }
                    val k = IntLock.index
                    decoded[k] = hex[0]
                    decoded[k + 1] = hex[1]
                    IntLock.index = k + 2
                }

                // length must be no larger than the input length, since decoded has exactly
                // chars.size slots.
                return String(decoded, 0, length)
            }
        }

        // Decodes int pairs with a 16-round Feistel cipher and keeps the first [n] chars.
        private fun decodeInts(m: IntArray, n: Int): String {
            synchronized(CipherState.decodeLock) {
                val arr = CharArray(4)
                // Each input int becomes two chars, so the output holds 2 × m.size chars, and m is
                // read two ints per block, so its size must be even.
                val res = CharArray(m.size shl 1)
                val key = keyInts.copyOf()
                CipherState.size = 0

                while (CipherState.size < m.size) {
                    val i = CipherState.size
                    // Initialize block for decode
                    arr[0] = (m[i] shr 16).toChar()
                    arr[1] = m[i].toChar()
                    arr[2] = (m[i + 1] shr 16).toChar()
                    arr[3] = m[i + 1].toChar()
                    CipherState.right = (arr[0].code shl 16) + arr[1].code
                    CipherState.left = (arr[2].code shl 16) + arr[3].code

                    CipherState.expandKey(key)

                    // Decrypt block
                    for (j in 0 until 16) {
                        CipherState.right = CipherState.right xor key[j]
                        val mixed = CipherState.round(CipherState.right) xor CipherState.left
                        val previous = CipherState.right
                        CipherState.right = mixed
                        CipherState.left = previous
                    }

                    // Undoes the swap left by the last round before the two final key words are
                    // applied.
                    val previous = CipherState.right
                    CipherState.right = CipherState.left
                    CipherState.left = previous

                    CipherState.left = previous xor key[16]
                    CipherState.right = CipherState.right xor key[17]

                    // store resulted block
                    arr[0] = (CipherState.right ushr 16).toChar()
                    arr[1] = CipherState.right.toChar()
                    arr[2] = (CipherState.left ushr 16).toChar()
                    arr[3] = CipherState.left.toChar()

                    CipherState.expandKey(key)

                    val k = CipherState.size
                    // The block starting at int index k fills chars 2k through 2k+3. For example,
                    // k = 2 writes res[4..7].
                    res[k shl 1] = arr[0]
                    res[(k shl 1) + 1] = arr[1]
                    res[(k shl 1) + 2] = arr[2]
                    res[(k shl 1) + 3] = arr[3]

                    CipherState.size = k + 2
                }
                // n must not exceed 2 × m.size.
                return String(res, 0, n)
            }
        }

        @JvmStatic
        fun initKeys() {
            keyInts = intArrayOf()
            key2 = '\u9d4f'
            key4 = '\u5555'
            key1 = '\u427b'
            key3 = '\uaf08'
        }
    }

    override fun getLogger(): JedAILogger {
        // Returns the cached logger and advances both counters. For example, with stepCounter 74,
        // callCounter becomes 61 and stepCounter becomes 94.
        val step = (stepCounter + 115) % 128
        callCounter = step
        val result = logger
        stepCounter = (step + 33) % 128
        return result
    }
}

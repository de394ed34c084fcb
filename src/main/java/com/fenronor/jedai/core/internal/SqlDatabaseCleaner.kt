/*
 * Runs a fixed series of SQL statements on a caller's SQLiteDatabase, rebuilding each statement's
 * text at run time through decodeString and logging any exception with a message built by
 * decodePairs. clearDatabase calls execFirst and then execRest, so the first failing statement
 * stops the ones after it. Two pairs of counters, stepCount/stepMirror for the SQL path and
 * logStepCount/logStepMirror for the log path, are rewritten on every call and pick the branch and
 * offset used next. Calls that change their order therefore change later offsets. Each decoder
 * holds its own state holder's lock while it runs.
 */
package com.fenronor.jedai.core.internal

import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import com.fenronor.jedai.core.logger.JedAILogger
import unnamed.CommonUtils

object SqlDatabaseCleaner {

    /**
     * Subtracted from every looked-up table character in decodeString; initDecoder sets it to 60.
     */
    private var shift = 0
    /**
     * Checked first in decodeString; once initDecoder sets it, the byte path is taken and the s
     * argument must be non-null.
     */
    private var useBytes = false
    private var useChars = false
    /**
     * Starts at 1; together with stepMirror it is rewritten modulo 128 on each call, and its
     * parity picks the branch and offset of the next decode.
     */
    private var stepCount = 1
    private lateinit var table: CharArray
    private var stepMirror = 0

    /**
     * Init blocks and property initializers run in source order, so the table and shift are set
     * before the counter check below and before logger is assigned.
     */
    init {
        initDecoder()
    }

    private val logger = JedAILogger.getLogger(SqlDatabaseCleaner::class.java)

    init {
        // With stepCount still 1 this gives 30, which is even, so stepMirror becomes 30 and
        // nothing is thrown when the object loads.
        val step = stepCount + 29
        stepMirror = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // State of the decoder used for the error log message.
    private var logStepCount = 1
    /**
     * Grid of characters read by decodePairs, indexed as row times key2's code plus column; set by
     * initPairDecoder.
     */
    private lateinit var table2: CharArray
    /**
     * Its code is the grid width, used as divisor and modulus for each input character code;
     * initPairDecoder sets it to 5.
     */
    private var key2 = '\u0000'
    private var logStepMirror = 0

    init {
        initPairDecoder()
        // logStepCount is 1 here, so logStepMirror starts at 10.
        logStepMirror = (logStepCount + 9) % 128
    }

    /**
     * Also called from the first init block; calling it again resets shift, both mode flags and
     * the table.
     */
    @JvmStatic
    fun initDecoder() {
        shift = 60
        useChars = true
        table = charArrayOf()
        useBytes = true
    }

    @JvmStatic
    fun clearDatabase(database: SQLiteDatabase) {
        // On a first call stepCount is 1, so stepMirror becomes 110, and execFirst overwrites it
        // right away.
        stepMirror = (stepCount + 109) % 128
        try {
            execFirst(database)
            execRest(database)
        } catch (exception: Exception) {
            logger.error(exception) {
                // When the lambda runs with logStepCount at 1, the step is 80 and even, so
                // decodeLogMessage runs once and logStepCount is then reset from logStepMirror.
                val step = logStepCount + 79
                logStepMirror = step % 128
                if (step % 2 != 0) {
                    decodeLogMessage()
                    throw NullPointerException()
                }
                val message = decodeLogMessage()
                logStepCount = (logStepMirror + 7) % 128
                message
            }
            return
        }
        // Traced from a first call, execRest leaves stepCount at 119, so the step is 142 and even,
        // and the method returns with stepMirror at 14.
        val step = stepCount + 23
        stepMirror = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun execFirst(database: SQLiteDatabase) {
        // On a first call the step is 58 and even, so the offset is Color.rgb(0, 0, 0), which is
        // -16777216, plus 16777343, giving 127.
        val step = stepCount + 57
        stepMirror = step % 128
        database.execSQL(
            decodeString(
                "", null, null,
                if (step % 2 != 0) Color.rgb(1, 0, 1) * 16777343 else Color.rgb(0, 0, 0) + 16777343
            ).intern()
        )
    }

    private fun execRest(database: SQLiteDatabase) {
        // After execFirst on a first call stepMirror is 58, so the step is 163 and odd, and the
        // else branch is taken.
        val step = stepMirror + 105
        stepCount = step % 128
        val lastOffset: Int
        if (step % 2 == 0) {
            database.execSQL(decodeString("", null, null, 39 / (Process.myTid() + 25)).intern())
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            lastOffset = 76 shl (if (degrees > 1.0) 1 else if (degrees == 1.0) 0 else -1)
        } else {
            // Shifting the thread id right by 22 gives 0 for any id below 4194304, which makes the
            // offset 127.
            database.execSQL(decodeString("", null, null, 127 - (Process.myTid() shr 22)).intern())
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // The offset is 127 minus the sign of the returned degrees: 127 for 0.0, 126 for a
            // positive result, 128 for a negative one.
            lastOffset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        }
        // This statement runs after whichever branch ran, using the offset chosen there.
        database.execSQL(decodeString("", null, null, lastOffset).intern())
        stepCount = (stepMirror + 61) % 128
    }

    // Reads the source back to front and maps each value through the character table.
    private fun decodeString(s: String?, codes: IntArray?, chars: String?, offset: Int): String {
        val cs = chars?.toCharArray()
        val bs = s?.let { (it as java.lang.String).getBytes("") }
        synchronized(DecodeState.lock) {
            val table = table
            val shift = shift
            if (useBytes) {
                DecodeState.length = bs!!.size
                val output = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    val position = DecodeState.index
                    // Output position i reads input byte length-1-i, so the text comes out
                    // reversed. The byte is signed and the offset is added to it to form the
                    // index, for example -5 plus 127 gives 122.
                    output[position] = (table[bs[DecodeState.length - 1 - position] + offset].code - shift).toChar()
                    DecodeState.index = position + 1
                }
                return String(output)
            }
            // Reached only if useBytes is false; each character's code minus the offset is the
            // table index.
            if (useChars) {
                DecodeState.length = cs!!.size
                val output = CharArray(DecodeState.length)
                DecodeState.index = 0
                while (DecodeState.index < DecodeState.length) {
                    val position = DecodeState.index
                    output[position] = (table[cs[DecodeState.length - 1 - position].code - offset].code - shift).toChar()
                    DecodeState.index = position + 1
                }
                return String(output)
            }
            // Fallback when neither flag is set; codes must then be non-null.
            DecodeState.length = codes!!.size
            val output = CharArray(DecodeState.length)
            DecodeState.index = 0
            while (DecodeState.index < DecodeState.length) {
                val position = DecodeState.index
                output[position] = (table[codes[DecodeState.length - 1 - position] - offset].code - shift).toChar()
                DecodeState.index = position + 1
            }
            return String(output)
        }
    }

    private fun initPairDecoder() {
        table2 = charArrayOf()
        key2 = '\u0005'
    }

    private fun decodeLogMessage(): String {
        // Starting from logStepCount 1, logStepMirror becomes 98 here. The step below is then 121
        // and odd, so nothing is thrown and logStepCount becomes 121.
        logStepMirror = (logStepCount + 97) % 128
        val message = decodePairs(
            (105 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
            "",
            31 - TextUtils.getTrimmedLength("")
        ).intern()
        val step = logStepMirror + 23
        logStepCount = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return message
    }

    // Decodes the input two characters at a time on a table with key2 columns, then unmasks every character.
    private fun decodePairs(b: Byte, s: String?, len: Int): String {
        val input = s?.toCharArray()
        synchronized(PairDecodeState.lock) {
            val table = table2
            val key = key2
            val output = CharArray(len)
            val pairedLen: Int
            // An odd length leaves the last character unpaired; it is only shifted down by b
            // before the xor pass.
            if (len % 2 != 0) {
                pairedLen = len - 1
                output[pairedLen] = (input!![pairedLen].code - b).toChar()
            } else {
                pairedLen = len
            }
            if (pairedLen > 1) {
                PairDecodeState.index = 0
                while (PairDecodeState.index < pairedLen) {
                    PairDecodeState.first = input!![PairDecodeState.index]
                    PairDecodeState.second = input[PairDecodeState.index + 1]
                    // Identical characters in a pair are each shifted down by b instead of being
                    // looked up.
                    if (PairDecodeState.first == PairDecodeState.second) {
                        output[PairDecodeState.index] = (PairDecodeState.first.code - b).toChar()
                        output[PairDecodeState.index + 1] = (PairDecodeState.second.code - b).toChar()
                    } else {
                        // Each code splits into a row and column of a grid that is key characters
                        // wide. With key 5, code 7 is row 1, column 2 and code 13 is row 2, column
                        // 3.
                        PairDecodeState.firstRow = PairDecodeState.first.code / key.code
                        PairDecodeState.firstColumn = PairDecodeState.first.code % key.code
                        PairDecodeState.secondRow = PairDecodeState.second.code / key.code
                        PairDecodeState.secondColumn = PairDecodeState.second.code % key.code
                        if (PairDecodeState.firstColumn == PairDecodeState.secondColumn) {
                            // A shared column passes both rows through CommonUtils.modularOffset
                            // before the lookup; a shared row does the same to both columns below.
                            PairDecodeState.firstRow = CommonUtils.modularOffset(PairDecodeState.firstRow, key.code, 1, key.code)
                            PairDecodeState.secondRow = CommonUtils.modularOffset(PairDecodeState.secondRow, key.code, 1, key.code)
                            output[PairDecodeState.index] = table[PairDecodeState.firstRow * key.code + PairDecodeState.firstColumn]
                            output[PairDecodeState.index + 1] = table[PairDecodeState.secondRow * key.code + PairDecodeState.secondColumn]
                        } else if (PairDecodeState.firstRow == PairDecodeState.secondRow) {
                            PairDecodeState.firstColumn = CommonUtils.modularOffset(PairDecodeState.firstColumn, key.code, 1, key.code)
                            PairDecodeState.secondColumn = CommonUtils.modularOffset(PairDecodeState.secondColumn, key.code, 1, key.code)
                            output[PairDecodeState.index] = table[PairDecodeState.firstRow * key.code + PairDecodeState.firstColumn]
                            output[PairDecodeState.index + 1] = table[PairDecodeState.secondRow * key.code + PairDecodeState.secondColumn]
                        } else {
                            // With neither row nor column shared, the columns are swapped, so
                            // codes 7 and 13 with key 5 read table[8] and table[12].
                            output[PairDecodeState.index] = table[PairDecodeState.firstRow * key.code + PairDecodeState.secondColumn]
                            output[PairDecodeState.index + 1] = table[PairDecodeState.secondRow * key.code + PairDecodeState.firstColumn]
                        }
                    }
                    PairDecodeState.index += 2
                }
            }

            // The xor covers all len characters, including those only shifted by b, so every
            // output character is unmasked the same way.
            for (i in 0 until len) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            return String(output)
        }
    }

}

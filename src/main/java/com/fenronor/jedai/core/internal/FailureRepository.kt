/*
 * Loads failure records for the time range held by a HistoricalReportDataCollector and turns each
 * cursor row into a FailureRecord. loadFailures passes a query text decoded at run time, plus the
 * collector's start and end times as strings, to database.rawQuery. It hands over recordMapper,
 * which calls parseCursor. Each row gives three integer version columns and six more integer
 * columns, and those six are joined with a decoded separator into one record string. The column
 * names, the separator and the log message are also produced at run time by three private
 * decoders. Each decoder keeps its working index in a shared state object guarded by that object's
 * lock.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.iterate
import com.fenronor.jedai.core.logger.JedAILogger
import unnamed.CharCodec
import unnamed.CursorColumns

/**
 * Loads failure records from the database.
 */
internal class FailureRepository(
    private val database: DatabaseApi
) {

    /**
     * Used only on the path where the query returns null.
     */
    private val logger = JedAILogger.getLogger(FailureRepository::class.java)

    /**
     * Private, reusable lambda for mapping a Cursor to a list of FailureRecord.
     */
    private val recordMapper: (Cursor) -> List<FailureRecord> = { cursor ->
        parseCursor(cursor)
    }

    /**
     * Queries the failure records for the range held by [collector].
     *
     * @return the records, or `null` (after logging an error) when the query yields no result.
     */
    fun loadFailures(collector: HistoricalReportDataCollector): List<FailureRecord>? {
        // The text's length, table offset and mask are computed from the expressions below and
        // read out of charTable by decodeChars. Interning makes repeated calls share one String
        // instance. startTime and endTime are converted with toString, in that order, into the
        // argument array.
        return database.rawQuery(
            decodeChars(
                6109 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                (KeyEvent.getMaxKeyCode() shr 16) + 27,
                KeyEvent.getDeadChar(0, 0).toChar()
            ).intern(),
            arrayOf(
                collector.startTime.toString(),
                collector.endTime.toString()
            ),
            recordMapper
        )
            ?: run {
                // Only a null result reaches this branch, so any non-null list, even an empty one,
                // is returned as is. The error text is decoded from charTable in the same way as
                // the query.
                logger.error(
                    decodeChars(
                        TextUtils.indexOf("", '0', 0) + 53,
                        6136 - (ViewConfiguration.getTouchSlop() shr 8),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    ).intern()
                )

                // Callers must handle null as distinct from an empty list.
                null
            }
    }

    /**
     * Keys, the character table and all decoders are shared by every FailureRepository instance.
     */
    private companion object {
        /**
         * Multiplied by the character index in decodeChars so each position gets its own mask;
         * Long multiplication wraps on overflow and only the low 16 bits survive.
         */
        private const val TABLE_KEY = -8236385959994283373L
        /**
         * shuffleDecode adds saltChar and then subtracts this value from every character, so a
         * saltChar of 200 shifts each character by a net +41.
         */
        private const val SHIFT_OFFSET = 159
        /**
         * XORed, together with the other two stream keys, into every character decodeWithKey
         * produces.
         */
        private const val STREAM_KEY_LONG = 0L
        private const val STREAM_KEY_INT = 799791949
        private const val STREAM_KEY_CHAR = '\u0000'

        // Encoded character table used by decodeChars
        private val charTable = CharArray(6188).also { CharCodec.fillTable("", "", it, 0, 6188) }

        /**
         * Iterates over the rows in a [cursor] and creates a list of `FailureRecord`s.
         */
        private fun parseCursor(cursor: Cursor): List<FailureRecord> =
            mutableListOf<FailureRecord>().apply {
                // The block builds one FailureRecord and appends it to the list being built by
                // apply; the column names are decoded again on each pass.
                cursor.iterate {
                    // Each column name is decoded first, then CursorColumns.getIntColumn reads
                    // that column from the current row as an Int.
                    val jedaiVersion = CursorColumns.getIntColumn(
                        decodeWithKey(
                            -1 - TextUtils.indexOf("", '0', 0, 0), "", "", "",
                            (45168 - TextUtils.lastIndexOf("", '0')).toChar()
                        ),
                        cursor
                    )
                    // The rotation amount, the backwards flag, saltChar and length all come from
                    // expressions evaluated at call time.
                    val jedaiWorkerVersionCode = CursorColumns.getIntColumn(
                        shuffleDecode(
                            2 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), false, "",
                            261 - Process.getGidForName(""), 4 - TextUtils.indexOf("", '0')
                        ),
                        cursor
                    )
                    // Third of the version values passed to FailureRecord, read like the two
                    // before it.
                    val jedaiLibraryVersionCode = CursorColumns.getIntColumn(
                        shuffleDecode(
                            3 - View.resolveSizeAndState(0, 0, 0), false, "",
                            253 - TextUtils.indexOf("", '0', 0, 0), 2 - ExpandableListView.getPackedPositionChild(0L)
                        ),
                        cursor
                    )
                    // The array's element order fixes the field order inside the joined record
                    // string, so reordering entries changes the stored format.
                    val recordParts = arrayOf(
                        CursorColumns.getIntColumn(
                            decodeWithKey(
                                -1254141647 - SystemClock.elapsedRealtime().compareTo(0L), "", "", "",
                                (15069 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                            ),
                            cursor
                        ).toString(),
                        CursorColumns.getIntColumn(
                            decodeWithKey(
                                TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    .let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                                "", "", "",
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            ),
                            cursor
                        ).toString(),
                        CursorColumns.getIntColumn(
                            decodeWithKey(
                                958749541 - (ViewConfiguration.getEdgeSlop() shr 16), "", "", "",
                                (50144 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
                            ),
                            cursor
                        ).toString(),
                        CursorColumns.getIntColumn(
                            shuffleDecode(
                                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 9, false, "",
                                SystemClock.elapsedRealtime().compareTo(0L) + 260, 12 - KeyEvent.getDeadChar(0, 0)
                            ),
                            cursor
                        ).toString(),
                        CursorColumns.getIntColumn(
                            shuffleDecode(
                                2 - (Process.myTid() shr 22), true, "",
                                View.MeasureSpec.getMode(0) + 262,
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15
                            ),
                            cursor
                        ).toString(),
                        CursorColumns.getIntColumn(
                            decodeWithKey(
                                TextUtils.getTrimmedLength(""), "", "", "",
                                (AndroidCharacter.getMirror('0').code + 18227).toChar()
                            ),
                            cursor
                        ).toString()
                    )
                    // Decoded once per row and interned, so every row shares one separator
                    // instance.
                    val separator = decodeWithKey(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 1797807150, "", "", "",
                        (55443 - TextUtils.getCapsMode("", 0, 0)).toChar()
                    ).intern()
                    // TextUtils.join puts the separator between elements only, so the six parts
                    // yield five separators and no trailing one.
                    val record = TextUtils.join(separator, recordParts)

                    // Arguments go in this order: the DATABASE constant, the three version values,
                    // a literal 0 in the fourth slot, then the joined string.
                    add(
                        FailureRecord(
                            IRequestHeaderProvider.DATABASE,
                            jedaiVersion,
                            jedaiWorkerVersionCode,
                            0,
                            jedaiLibraryVersionCode,
                            record
                        )
                    )
                }
            }

        /**
         * Decodes [salt] characters of [cipher], rotating them left by [shift] and reversing them if [backwards].
         */
        private fun shuffleDecode(shift: Int, backwards: Boolean, cipher: String, saltChar: Int, salt: Int): String {
            // cipher must hold at least salt characters, because the loop indexes it up to salt -
            // 1.
            val cipherChars = cipher.toCharArray()

            // position, current and rotation are shared static fields, and without the lock two
            // concurrent calls would overwrite each other's index mid-loop.
            return synchronized(ShiftCipherState.lock) {
                var cipherArr = CharArray(salt)
                ShiftCipherState.position = 0
                while (true) {
                    val index = ShiftCipherState.position
                    if (index >= salt) break
                    ShiftCipherState.current = cipherChars[index]
                    cipherArr[ShiftCipherState.position] = ShiftCipherState.current + saltChar
                    val current = ShiftCipherState.position
                    cipherArr[current] = cipherArr[current] - SHIFT_OFFSET
                    ShiftCipherState.position = current + 1
                }

                // A left rotation by shift: with salt 5 and shift 2, abcde becomes cdeab. The
                // first copy moves a and b to the end and the second moves cde to the front, so
                // shift must not exceed salt.
                if (shift > 0) {
                    ShiftCipherState.rotation = shift
                    val tempArr = CharArray(salt)
                    System.arraycopy(cipherArr, 0, tempArr, 0, salt)
                    val rotation = ShiftCipherState.rotation
                    System.arraycopy(tempArr, 0, cipherArr, salt - rotation, rotation)
                    val rotationAgain = ShiftCipherState.rotation
                    System.arraycopy(tempArr, rotationAgain, cipherArr, 0, salt - rotationAgain)
                }

                // Reverse
                if (backwards) {
                    // Applied after the rotation, so cdeab becomes baedc.
                    val reversed = CharArray(salt)
                    ShiftCipherState.position = 0
                    while (true) {
                        var index = ShiftCipherState.position
                        if (index >= salt) break
                        reversed[index] = cipherArr[salt - index - 1]
                        index++
                        ShiftCipherState.position = index
                    }
                    cipherArr = reversed
                }

                // Returned inside the synchronized block, so the state is released only after the
                // string is built.
                String(cipherArr)
            }
        }

        /**
         * Decodes [cipher] with a key stream derived from [firstKey], [secondKey], [seed] and [mask].
         */
        private fun decodeWithKey(seed: Int, secondKey: String, cipher: String, firstKey: String, mask: Char): String {
            // Both key strings need at least four characters, since the loop and the setup index
            // them up to position 3 through % 4.
            val firstKeyChars = firstKey.toCharArray()
            val cipherChars = cipher.toCharArray()
            val secondKeyChars = secondKey.toCharArray()

            return synchronized(KeyStreamCipherState.lock) {
                val stateA = firstKeyChars.clone()
                val stateB = secondKeyChars.clone()
                // The mask changes the first slot of stateA and the seed's low 16 bits are added
                // to slot 2 of stateB. Different seed and mask pairs therefore start different key
                // streams from the same keys.
                stateA[0] = (mask.code xor stateA[0].code).toChar()
                stateB[2] = (stateB[2].code + seed.toChar().code).toChar()
                val length = cipherChars.size
                val decoded = CharArray(length)
                KeyStreamCipherState.position = 0
                while (true) {
                    val index = KeyStreamCipherState.position
                    if (index >= length) break
                    // Step i reads stateA[i % 4] and stateB[(i + 2) % 4] and updates both states
                    // at (i + 3) % 4. At i = 0 that means slots 0 and 2 are read and slot 3 is
                    // rewritten.
                    val nextIndex = (index + 2) % 4
                    val targetIndex = (index + 3) % 4
                    // The largest possible sum is 65535 * 32718 + 65535 = 2144239665, which stays
                    // below Int.MAX_VALUE, so this Int arithmetic cannot overflow before the
                    // modulo.
                    val product = stateA[index % 4].code * 32718
                    val addend = stateB[nextIndex]
                    val mixed = ((product + addend.code) % 65535).toChar()
                    KeyStreamCipherState.current = mixed
                    stateB[targetIndex] = CharCodec.mulAddMod(stateA[targetIndex], 32718, addend, 65535).toChar()
                    stateA[targetIndex] = mixed
                    val outIndex = KeyStreamCipherState.position
                    // XOR is its own inverse, so the same stream applied to encoded text restores
                    // it; toInt().toChar() keeps the low 16 bits.
                    decoded[outIndex] = (
                            mixed.code.toLong() xor
                                    cipherChars[outIndex].code.toLong() xor
                                    STREAM_KEY_LONG xor
                                    STREAM_KEY_INT.toLong() xor
                                    STREAM_KEY_CHAR.code.toLong()
                            ).toInt().toChar()
                    KeyStreamCipherState.position = outIndex + 1
                }

                String(decoded)
            }
        }

        /**
         * Decodes [length] characters of the static character table starting at [shift].
         */
        private fun decodeChars(length: Int, shift: Int, mask: Char): String {
            // shift + length must not exceed the 6188-entry table. At index 0 the TABLE_KEY term
            // is zero, so the first character is the table entry XOR the mask alone.
            return synchronized(TableCipherState.lock) {
                val chars = CharArray(length)
                TableCipherState.position = 0
                while (true) {
                    var index = TableCipherState.position
                    if (index >= length) break
                    chars[index] = (
                            charTable[shift + index].code.toLong() xor
                                    (index * TABLE_KEY) xor
                                    mask.code.toLong()
                            ).toInt().toChar()
                    index++
                    TableCipherState.position = index
                }

                String(chars)
            }
        }
    }
}

/*
 * Supplies an EntrySource whose listing and counting methods only log a warning and return an
 * empty list or -1, while cursor reading runs through nested function objects. FirstEntryReader
 * takes the first row via takeFirst with a CursorToEntryMapper, which asks entryMapperOf for the
 * loader's DefaultHolderMapper. Log text and the logger tag are built at runtime by unscramble
 * from a seed, a char and the companion keys set in initKeys. Each class here keeps its own
 * counterA/counterB pair stepped modulo 128, whose parity picks branches or decides whether a call
 * throws.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration

import com.fenronor.jedai.common.db.DatabaseApi
import com.fenronor.jedai.common.takeFirst
import com.fenronor.jedai.core.logger.JedAILogger

import unnamed.ModMath

internal class DbEntryLoader(api: DatabaseApi) : EntrySource {
    /**
     * The tag comes from unscramble at construction; the companion init has already run initKeys
     * by then, so the keys are in place.
     */
    private val logger: JedAILogger = JedAILogger(
        unscramble(TextUtils.lastIndexOf("", '0', 0, 0) + 1074514658, "", "", "", (43517 - Color.red(0)).toChar()).intern()
    )
    /**
     * All loaders share the single DefaultHolderMapper object, and CursorToEntryMapper reaches it
     * through entryMapperOf.
     */
    private val entryMapper: (Cursor) -> SerializableHolder = DefaultHolderMapper

    init {
        // The reader is created and discarded, so construction reads no cursor.
        FirstEntryReader(this)
    }

    override fun loadEntries(): List<SerializableHolder> {
        val step = counterB + 23
        counterA = step % 128
        val seed: Int
        val green: Int
        // After the companion init sets counterB to 116, the first call gives step 139 (odd), so
        // the shifted touch-slop seed and green(0) char are used.
        if (step % 2 == 0) {
            seed = 1720993441 - ViewConfiguration.getWindowTouchSlop() % 113
            green = 1
        } else {
            seed = 1720993441 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            green = 0
        }
        logger.warning(unscramble(seed, "", "", "", Color.green(green).toChar()).intern())
        val entries = emptyList<SerializableHolder>()
        // counterA is recomputed from counterB alone, giving 77 after the first call; that value
        // feeds getEntryCount and entryMapperOf.
        counterA = (counterB + 89) % 128
        return entries
    }

    override fun getEntryCount(): Long {
        val step = counterA + 119
        counterB = step % 128
        val seed: Int
        val marker: Int
        // With counterA at 1 the step is 120 (even), so the subtraction branch runs; with counterA
        // at 77 after loadEntries the step is 196, also even.
        if (step % 2 != 0) {
            seed = 1720993441 shr Gravity.getAbsoluteGravity(1, 0)
            marker = ViewConfiguration.getLongPressTimeout() shr 122
        } else {
            seed = 1720993441 - Gravity.getAbsoluteGravity(0, 0)
            marker = ViewConfiguration.getLongPressTimeout() shr 16
        }
        logger.warning(unscramble(seed, "", "", "", marker.toChar()).intern())
        // The result is -1 in both branches.
        return -1L
    }

    /**
     * Reads the first entry of a cursor through [CursorToEntryMapper].
     */
    private class FirstEntryReader(private val loader: DbEntryLoader) :
        (Cursor) -> SerializableHolder {

        /**
         * counterB of this class is never written after its initial 0, so step is always 81 (odd)
         * here and 35 (odd) in takeEntry, and both calls return the entry.
         */
        override operator fun invoke(cursor: Cursor): SerializableHolder {
            val step = counterB + 81
            counterA = step % 128
            if (step % 2 == 0) {
                takeEntry(cursor)
                throw NullPointerException()
            }
            return takeEntry(cursor)
        }

        private fun takeEntry(cursor: Cursor): SerializableHolder {
            // A fresh CursorToEntryMapper is built per call and handed to takeFirst, which applies
            // it to the cursor.
            val entry = cursor.takeFirst(CursorToEntryMapper(this.loader))
            val step = counterB + 35
            counterA = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return entry
        }

        private companion object {
            private var counterA = 1
            private var counterB = 0
        }
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
        private var keyInt = 0
        private var keyLong = 0L
        private var keyChar: Char = 0.toChar()

        /**
         * Runs at class load, so every unscramble call sees the keys; counterB starts at 116.
         */
        init {
            initKeys()
            counterB = (counterA + 115) % 128
        }

        @JvmStatic
        fun initKeys() {
            keyInt = -1797915986
            keyChar = '\u0000'
            keyLong = 0L
        }

        fun entryMapperOf(loader: DbEntryLoader): (Cursor) -> SerializableHolder {
            // counterB is written twice and only the value from counterA + 9 survives; with
            // counterA at 1 or 77 the step is 10 or 86, both even, so the mapper is returned.
            val current = counterA
            counterB = (current + 115) % 128
            val mapper = loader.entryMapper
            val step = current + 9
            counterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return mapper
        }

        /**
         * Decodes an obfuscated string using the class keys.
         */
        private fun unscramble(
            baseNum: Int,
            columnNames: String?,
            abstractEntityDataMap: String?,
            resultMap: String?,
            updatedEntityIds: Char
        ): String {
            val resultCharArray = resultMap?.toCharArray()
            val updatedEntityIdsCharArray = abstractEntityDataMap?.toCharArray()
            val columnNamesCharArray = columnNames?.toCharArray()

            // The transform uses ScrambleState.index and ScrambleState.current as shared working
            // state, so it must hold the lock or concurrent calls would overwrite each other's
            // loop index.
            return synchronized(ScrambleState.lock) {
                // Copies leave the caller's strings untouched; resultMap and columnNames must be
                // non-null with at least four chars, since slots 0 to 3 are indexed.
                val resultMapCharArray = resultCharArray!!.copyOf()
                val columnNamesArray = columnNamesCharArray!!.copyOf()
                // The char argument is folded into slot 0 of one state array and baseNum into slot
                // 2 of the other before the loop.
                resultMapCharArray[0] = (updatedEntityIds.code xor resultMapCharArray[0].code).toChar()

                columnNamesArray[2] = columnNamesArray[2] + baseNum.toChar().code
                val length = updatedEntityIdsCharArray!!.size
                val unscrambledResultCharArray = CharArray(length)
                ScrambleState.index = 0
                // Each pass derives a char from slot index % 4 and the carry at (index + 2) % 4,
                // updates slot (index + 3) % 4 of both arrays, and XORs the char with the input
                // char and the three keys.
                while (ScrambleState.index < length) {
                    val index = ScrambleState.index
                    val nextSlot = (index + 2) % 4
                    val lastSlot = (index + 3) % 4
                    val carry = columnNamesArray[nextSlot]
                    val computerPosition =
                        ((resultMapCharArray[index % 4].code * 32718 + carry.code) % 65535).toChar()
                    ScrambleState.current = computerPosition

                    columnNamesArray[lastSlot] =
                        ModMath.MultiplyAddDivide(resultMapCharArray[lastSlot].code, 32718, carry.code, 65535).toChar()
                    resultMapCharArray[lastSlot] = computerPosition
                    val outIndex = ScrambleState.index
                    // The XOR is widened to Long so keyLong can take part, then truncated back to
                    // a 16-bit char.
                    unscrambledResultCharArray[outIndex] =
                        ((computerPosition.code xor updatedEntityIdsCharArray[outIndex].code).toLong() xor
                                keyLong xor
                                keyInt.toLong() xor
                                keyChar.code.toLong()).toInt().toChar()
                    ScrambleState.index = outIndex + 1
                }

                String(unscrambledResultCharArray)
            }
        }
    }
}

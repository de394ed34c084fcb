/*
 * Opens an SQLite database through BaseDatabaseOpenHelper at version 15, with its name and two
 * query arrays decoded from strings when the class loads. getVersion returns a logger whose tag
 * comes from one of two decode calls, picked by the parity of a shared counter. onUpgrade runs the
 * base upgrade first, then runs extra decoded SQL for older versions, and below version 15 sets
 * one column to 0 in every row of a table. The companion counters flowCounter and flowState feed
 * each other across calls, so branch choices depend on call history. Both decode helpers keep loop
 * state in shared fields of gi and gk, guarded by locks.
 */
package com.fenronor.jedai.core.repository

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import com.fenronor.jedai.core.internal.gi
import com.fenronor.jedai.core.internal.gk
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.storage.database.BaseDatabaseOpenHelper

/**
 * Passes version 15 and the companion query arrays to the base helper; the database name is
 * decoded and interned before it is passed.
 */
@Keep
class CoreDbOpenHelper(context: Context) : BaseDatabaseOpenHelper(
    context,
    decodeShifted(
        View.getDefaultSize(0, 0) + 223,
        false,
        10 - TextUtils.getOffsetBefore("", 0),
        (KeyEvent.getMaxKeyCode() shr 16) + 10,
        ""
    ).intern(),
    null,
    15,
    primaryQueries,
    secondaryQueries,
) {
    override fun getVersion(): JedAILogger {
        // The sum is stored in flowState modulo 128, and its parity picks which set of decode
        // arguments builds the logger tag.
        val i = flowCounter + 123
        flowState = i % 128
        val tag = if (i % 2 != 0) {
            decodeShifted(
                ImageFormat.getBitsPerPixel(0) * 8051,
                false,
                14 / TextUtils.indexOf("", ""),
                108 - KeyEvent.keyCodeFromString(""),
                ""
            )
        } else {
            decodeShifted(
                ImageFormat.getBitsPerPixel(0) + 224,
                true,
                49 - TextUtils.indexOf("", ""),
                32 - KeyEvent.keyCodeFromString(""),
                ""
            )
        }
        return JedAILogger.getLogger(tag.intern())
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // This reads flowState and writes flowCounter, while getVersion does the reverse, so each
        // method's branch depends on the other's last call.
        val i = flowState + 63
        flowCounter = i % 128
        // The base upgrade runs before the statements below, so they act on the schema the base
        // migration leaves.
        super.onUpgrade(db, oldVersion, newVersion)

        // The parity picks a version threshold of 47 or 14 for the same two statements; for
        // example, oldVersion 20 runs them only on the even branch.
        if (i % 2 == 0) {
            if (oldVersion < 47) {
                db.execSQL(decodeXor("", (KeyEvent.getMaxKeyCode() shr 16) + 38543).intern())
                db.execSQL(decodeXor("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 28771).intern())
            }
        } else {
            if (oldVersion < 14) {
                db.execSQL(decodeXor("", (KeyEvent.getMaxKeyCode() shr 16) + 38543).intern())
                db.execSQL(decodeXor("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 28771).intern())
            }
        }
        // 15 is the version this helper passes to its base, so this block migrates any older
        // database.
        if (oldVersion < 15) {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            db.execSQL(
                decodeXor(
                    "",
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 20506
                ).intern()
            )

            val contentValues = ContentValues(1)
            contentValues.put(
                decodeShifted(
                    230 - ExpandableListView.getPackedPositionType(0L),
                    true,
                    7 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                    Color.rgb(0, 0, 0) + 16777221,
                    ""
                ).intern(),
                0
            )
            // With a null where clause and null arguments, the update sets the column to 0 in
            // every row of the table.
            db.update(
                decodeXor("", 10973 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern(),
                contentValues,
                null,
                null
            )
        }
        val j = flowState + 15
        flowCounter = j % 128
        if (j % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val unused = 9 / 0
        }
    }

    companion object {
        private var flowCounter = 1
        private var charShift = 0
        private var xorKey = 0L
        private var flowState = 0

        /**
         * Kotlin runs companion initializers in the order they appear, so xorKey and charShift are
         * set before the query arrays below are decoded with them.
         */
        init {
            initKeys()
        }

        private val primaryQueries = arrayOf(
            decodeXor("", Process.getGidForName("") + 7178).intern(),
            decodeXor("", ExpandableListView.getPackedPositionType(0L) + 28319).intern(),
        )

        private val secondaryQueries = arrayOf(
            decodeXor("", (ViewConfiguration.getTapTimeout() shr 16) + 26557).intern(),
            decodeXor("", (ViewConfiguration.getTouchSlop() shr 8) + 7177).intern(),
            decodeXor("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 48487).intern(),
        )

        init {
            val i = flowCounter + 3
            flowState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initKeys() {
            xorKey = -1473753699747071384L
            charShift = 126
        }

        // Shifts each char by the offset, then rotates and optionally reverses the result.
        private fun decodeShifted(offset: Int, reverse: Boolean, length: Int, rotation: Int, encoded: String?): String {
            val source = encoded?.toCharArray()
            // The loop index and scratch char live in shared fields of gi, so the lock keeps
            // concurrent callers from sharing an index.
            synchronized(gi.getSize1) {
                var result = CharArray(length)
                gi.getVersion = 0
                while (gi.getVersion < length) {
                    gi.clearVersion = source!![gi.getVersion]
                    // Each char becomes source + offset - charShift, and Char arithmetic wraps at
                    // 16 bits; for example, 'a' (97) with offset 224 gives 97 + 224 - 126 = 195.
                    result[gi.getVersion] = gi.clearVersion + offset
                    result[gi.getVersion] = result[gi.getVersion] - charShift
                    gi.getVersion++
                }
                // This rotates left by rotation places: length 5 and rotation 2 turn "abcde" into
                // "cdeab". A rotation larger than length makes arraycopy throw.
                if (rotation > 0) {
                    gi.setVersion = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - gi.setVersion, gi.setVersion)
                    System.arraycopy(copy, gi.setVersion, result, 0, length - gi.setVersion)
                }
                // Reversal is applied after the rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    val reversed = CharArray(length)
                    gi.getVersion = 0
                    while (gi.getVersion < length) {
                        reversed[gi.getVersion] = result[length - gi.getVersion - 1]
                        gi.getVersion++
                    }
                    result = reversed
                }
                return String(result)
            }
        }

        // XORs each char with a position-dependent key and the fixed long key.
        private fun decodeXor(encoded: String?, key: Int): String {
            val source = encoded?.toCharArray()
            // The lock guards gk's shared key and index fields in the same way as in
            // decodeShifted.
            synchronized(gk.setVersion) {
                gk.`PlaceV1$Manifest` = key
                val result = CharArray(source!!.size)
                gk.getSize1 = 0
                while (gk.getSize1 < source.size) {
                    val index = gk.getSize1
                    // The char code is XORed with key * index, widened to Long, XORed with xorKey,
                    // and then cut to its low 16 bits. At index 0 the product is 0, so only xorKey
                    // changes that char.
                    result[index] = ((source[index].code xor (gk.`PlaceV1$Manifest` * index)).toLong() xor xorKey)
                        .toInt()
                        .toChar()
                    gk.getSize1++
                }
                return String(result)
            }
        }
    }
}

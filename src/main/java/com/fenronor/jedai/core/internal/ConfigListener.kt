/*
 * Fetches ActivityModel records for a start/end timestamp pair by running a query through
 * DatabaseApi. queryActivities passes the bounds to queryActivitiesFromService, which builds the
 * SQL text at runtime with decode from a companion character table and passes both bounds as
 * string arguments. The companion also holds sizeSeed and versionSeed, which each query and each
 * row read rewrite modulo 128 without locking, and which all instances share.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.os.Process
import android.text.TextUtils
import com.fenronor.jedai.common.ActivityModel
import com.fenronor.jedai.common.db.DatabaseApi
import unnamed.CommonUtils
import unnamed.CursorMapper3

class ConfigListener(
    private val mapper: ActivityCursorMapper,
    private val database: DatabaseApi
) : ActivityQuery {
    override fun queryActivities(
        startTimestampInclusive: Long,
        endTimestampInclusive: Long
    ): List<ActivityModel> {
        sizeSeed = (versionSeed + 125) % 128
        val activities = queryActivitiesFromService(startTimestampInclusive, endTimestampInclusive)
        sizeSeed = (versionSeed + 19) % 128
        return activities
    }

    private fun queryActivitiesFromService(
        startTimestampInclusive: Long,
        endTimestampInclusive: Long
    ): List<ActivityModel> {
        versionSeed = (sizeSeed + 45) % 128
        // compareTo yields -1, 0 or 1, so the mask is char 2, 1 or 0; intern returns a shared
        // canonical copy of the decoded text.
        val sql = decode(
            length = 1544 - TextUtils.indexOf("", '0', 0, 0),
            offset = TextUtils.lastIndexOf("", '0', 0) + 29,
            mask = (1 - Process.getElapsedCpuTime().compareTo(0L)).toChar()
        ).intern()
        // Both bounds become decimal strings, start then end, so 1000L is passed as "1000".
        val newArr = arrayOf(startTimestampInclusive.toString(), endTimestampInclusive.toString())
        val activities = database.query(
            sql,
            newArr,
            CursorMapper3(this, 0)
        )
        val next = sizeSeed + 23
        versionSeed = next % 128
        if (next % 2 != 0) {
            62 / 0
        }
        return activities
    }

    companion object {
        private var arrtimeOriginal = -1086749410859866038L

        private var sizeSeed = 1

        private var versionSeed = 0

        /**
         * Filled once when the companion is initialized; decode reads slices of it, so offset plus
         * length must stay within 1585.
         */
        private val elementsToQuery = CharArray(1585).also {
            CommonUtils.loadChars("", "ISO-8859-1", it, 0, 1585)
        }

        // XOR-decodes a slice of the packed character table into a string.
        @JvmStatic
        private fun decode(
            length: Int,
            offset: Int,
            mask: Char
        ): String = synchronized(CipherStateC.lock) {
            val chars = CharArray(length)
            CipherStateC.index = 0
            // Each output char is the table char xor (index * arrtimeOriginal) xor mask, and the
            // toInt/toChar narrowing keeps only the low 16 bits. The loop counter lives in
            // CipherStateC, so the lock stops concurrent decodes from sharing it.
            while (CipherStateC.index < length) {
                chars[CipherStateC.index] =
                    ((elementsToQuery[offset + CipherStateC.index].code.toLong() xor (CipherStateC.index * arrtimeOriginal)) xor mask.code.toLong()).toInt().toChar()
                ++CipherStateC.index
            }
            String(chars)
        }

        /**
         * Maps the cursor's current row with the given listener's private mapper and also advances
         * the shared counters.
         */
        @JvmStatic
        fun readActivity(listener: ConfigListener, cursor: Cursor): ActivityModel {
            sizeSeed = (versionSeed + 27) % 128
            val activity = listener.mapper.fromCursor(cursor)
            val next = sizeSeed + 13
            versionSeed = next % 128
            if (next % 2 != 0) {
                47 / 0
            }
            return activity
        }
    }
}

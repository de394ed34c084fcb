/*
 * Builds SQL statement strings for metric tables and reads integer and time values from cursor
 * rows. The query builders splice the given table name into fixed text with numbered SQLite
 * parameters (?1, ?2, …), and the caller must bind values in that numbered order. The cursor
 * readers get a column name from decode, fetch an int for it, and some of them turn it into epoch
 * milliseconds. Every function also updates the two file-level counters modulo 128, so these
 * counters are shared state across all calls.
 */
package com.fenronor.jedai.core.internal

import android.database.Cursor
import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.metrics.FenronorDateUtils
import unnamed.MiscUtils

// Step counters: the first always holds an odd value, the second an even one.
private var oddCounter = 1
private var evenCounter = 0

/**
 * Multiplied by each character's index inside decode and XORed into that character.
 */
private val decodeKey = -607869707536853846L
/**
 * Source characters for decode, which reads them starting at the offset it is given.
 */
private val encodedChars = charArrayOf()

/**
 * Hands the cursor to intFromFourLetterColumn and returns its int unchanged.
 */
fun readFourLetterColumn(cursor: Cursor): Int {
    oddCounter = (evenCounter + 89) % 128
    val value = intFromFourLetterColumn(cursor)
    evenCounter = (oddCounter + 47) % 128
    return value
}

/**
 * Bind ?1–?3 to the integer, decimal and string values, then ?4 metric, ?5 year and ?6 week to
 * pick the row.
 */
fun updateWeekValuesQuery(table: String): String {
    oddCounter = (evenCounter + 7) % 128
    val query = "\n   UPDATE " + table +
        "\n   SET IntegerValue = ?1,\n\t   DecimalValue = ?2,\n\t   StringValue = ?3\n   WHERE Metric == ?4 AND Year == ?5 AND Week == ?6\n"
    val step = oddCounter + 119
    evenCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return query
}

/**
 * Returns the int that intFromFiveLetterColumn reads from the cursor.
 */
fun readFiveLetterColumn(cursor: Cursor): Int {
    val step = evenCounter + 21
    oddCounter = step % 128
    val parity = step % 2
    val value = intFromFiveLetterColumn(cursor)
    if (parity == 0) {
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val unused = 87 / 0
    }
    return value
}

/**
 * Returns the int that intFromThreeLetterColumn reads from the cursor.
 */
fun readThreeLetterColumn(cursor: Cursor): Int {
    val step = evenCounter + 123
    oddCounter = step % 128
    if (step % 2 == 0) {
        intFromThreeLetterColumn(cursor)
        throw NullPointerException()
    }
    return intFromThreeLetterColumn(cursor)
}

/**
 * Marks every period inside [?1, ?2] of calculation group ?3 with Status 1 and clears its three
 * values, so selectFlaggedPeriodsQuery will pick these rows up later.
 */
fun resetPeriodValuesQuery(table: String): String {
    evenCounter = (oddCounter + 93) % 128
    val query = "\n    UPDATE " + table +
        "\n    SET Status = 1,\n\t\tIntegerValue = NULL,\n\t\tDecimalValue = NULL,\n\t\tStringValue = NULL\n    WHERE StartDate >= ?1 AND EndDate <= ?2 AND CalculationGroup == ?3\n"
    evenCounter = (oddCounter + 107) % 128
    return query
}

/**
 * Picks rows with Status 1 or 3 that end by ?1 in group ?2, oldest year first, which includes rows
 * reset by resetPeriodValuesQuery.
 */
fun selectFlaggedPeriodsQuery(table: String): String {
    oddCounter = (evenCounter + 45) % 128
    val query = "\n    SELECT *\n    FROM " + table +
        "\n    WHERE EndDate <= ?1 AND CalculationGroup == ?2 AND (Status == 1 OR Status == 3)\n    ORDER BY Year ASC\n"
    val step = oddCounter + 121
    evenCounter = step % 128
    if (step % 2 != 0) {
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val unused = 47 / 0
    }
    return query
}

/**
 * Returns weekStartMillis for the cursor's current row.
 */
fun readWeekStartMillis(cursor: Cursor): Long {
    val step = oddCounter + 51
    evenCounter = step % 128
    if (step % 2 != 0) {
        weekStartMillis(cursor)
        throw NullPointerException()
    }
    val millis = weekStartMillis(cursor)
    val nextStep = evenCounter + 67
    oddCounter = nextStep % 128
    if (nextStep % 2 == 0) {
        throw NullPointerException()
    }
    return millis
}

/**
 * Returns one row per distinct (CalculationGroup, Year) pair as one concatenated text column.
 * Group "G" with Year 5 yields "G5". SQLite ignores identifier case, so YEAR sorts by Year.
 */
fun selectCalculationGroupYearsQuery(table: String): String {
    evenCounter = (oddCounter + 87) % 128
    val query = "\n    Select \n\t    CalculationGroup || Year\n    From " + table +
        "\n    GROUP BY CalculationGroup, Year\n    ORDER BY YEAR\n"
    val step = oddCounter + 49
    evenCounter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return query
}

/**
 * Like the week update, but ?6 is the month and ?7 the day.
 */
fun updateDayValuesQuery(table: String): String {
    val step = oddCounter + 95
    evenCounter = step % 128
    val builder = StringBuilder("\n    UPDATE ")
    return builder.append(table)
        .append("\n    SET IntegerValue = ?1,\n\t\tDecimalValue = ?2,\n\t\tStringValue = ?3\n    WHERE Metric == ?4 AND Year == ?5 AND Month == ?6 AND Day == ?7\n")
        .toString()
}

/**
 * Passes the cursor and flag unchanged to dateMillis.
 */
fun readDateMillis(cursor: Cursor, flag: Boolean): Long {
    evenCounter = (oddCounter + 93) % 128
    val millis = dateMillis(cursor, flag)
    evenCounter = (oddCounter + 119) % 128
    return millis
}

/**
 * Moves rows from status ?2 to status ?1 when they lie inside [?3, ?4] in calculation group ?5.
 */
fun updateStatusQuery(table: String): String {
    val step = oddCounter + 49
    evenCounter = step % 128
    val builder = StringBuilder("\n    UPDATE ")
    return builder.append(table)
        .append("\n    SET Status = ?1\n    WHERE Status == ?2 AND StartDate >= ?3 AND EndDate <= ?4 AND CalculationGroup == ?5\n")
        .toString()
}

/**
 * The inner query groups by Status, so COUNT(*) counts distinct statuses, not rows. TotalDeviance
 * is therefore 0, 1 or 2, depending on which of Status 1 and 3 occur for metric ?3 in [?1, ?2].
 */
fun totalDevianceQuery(table: String): String {
    val step = oddCounter + 31
    evenCounter = step % 128
    val builder = StringBuilder("\n      WITH Grouped as (SELECT StartDate,\n                               EndDate,\n                               Metric,\n                               Status\n                       FROM ")
    return builder.append(table)
        .append("\n                       WHERE StartDate >= ?1 AND EndDate <= ?2 AND Metric == ?3 AND ( Status == 1 OR Status == 3)\n                       GROUP BY Status)\n      SELECT COUNT(*) as TotalDeviance\n      FROM Grouped\n")
        .toString()
}

/**
 * The parity of the counter step picks one of two argument sets for decode, and the resulting name
 * is passed with the cursor to MiscUtils.getInt.
 */
private fun intFromThreeLetterColumn(cursor: Cursor): Int {
    val step = evenCounter + 121
    oddCounter = step % 128
    val length: Int
    val offset: Int
    val elapsedCpuTime: Long
    val threshold: Long
    if (step % 2 == 0) {
        length = 3 shr View.combineMeasuredStates(1, 0)
        offset = TextUtils.indexOf("", '\u007f', 1, 0) * 117
        elapsedCpuTime = Process.getElapsedCpuTime()
        threshold = 1L
    } else {
        length = 3 - View.combineMeasuredStates(0, 0)
        offset = 29 - TextUtils.indexOf("", '0', 0, 0)
        elapsedCpuTime = Process.getElapsedCpuTime()
        threshold = 0L
    }
    val cpuSign = if (elapsedCpuTime < threshold) -1 else if (elapsedCpuTime == threshold) 0 else 1
    val value = MiscUtils.getInt(decode(length, offset, (cpuSign - 1).toChar()), cursor)
    val nextStep = evenCounter + 77
    oddCounter = nextStep % 128
    if (nextStep % 2 == 0) {
        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
        val unused = 95 / 0
    }
    return value
}

/**
 * PointF.length(0, 0) is 0, so lengthSign is 0 and decode is asked for 4 characters.
 */
private fun intFromFourLetterColumn(cursor: Cursor): Int {
    evenCounter = (oddCounter + 91) % 128
    val pointLength = PointF.length(0.0f, 0.0f)
    val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
    val value = MiscUtils.getInt(
        decode(
            4 - lengthSign,
            21 - View.MeasureSpec.getSize(0),
            (((Process.getThreadPriority(0) + 20) shr 6) + 8101).toChar(),
        ),
        cursor,
    )
    val step = evenCounter + 115
    oddCounter = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    return value
}

/**
 * Turns a week index into milliseconds by multiplying it by 604800000 (one week) and adding
 * weekOriginMillis. Index 2 gives weekOriginMillis + 1209600000.
 */
private fun weekStartMillis(cursor: Cursor): Long {
    oddCounter = (evenCounter + 85) % 128
    val weekOrigin = FenronorDateUtils.weekOriginMillis
    val millis = MiscUtils.getInt(
        decode(
            4 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            33 - (Process.myPid() shr 22),
            View.getDefaultSize(0, 0).toChar(),
        ),
        cursor,
    ) * 604800000L + weekOrigin
    oddCounter = (evenCounter + 3) % 128
    return millis
}

/**
 * Reads two ints from the row and combines them through toMillis. The first comes from
 * MiscUtils.getInt, the second from cursor.getInt.
 */
private fun dateMillis(cursor: Cursor, flag: Boolean): Long {
    oddCounter = (evenCounter + 77) % 128
    val firstValue = MiscUtils.getInt(
        decode(
            Color.rgb(0, 0, 0) + 16777220,
            20 - TextUtils.lastIndexOf("", '0', 0, 0),
            (8101 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
        ),
        cursor,
    )
    val length = 5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val pointLength = PointF.length(0.0f, 0.0f)
    val frictionSign = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1
    val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
    val millis = FenronorDateUtils.toMillis(
        firstValue,
        cursor.getInt(cursor.getColumnIndexOrThrow(decode(length, 26 - frictionSign, lengthSign.toChar()).intern())),
        flag,
    )
    val step = evenCounter + 79
    oddCounter = step % 128
    if (step % 2 == 0) {
        throw NullPointerException()
    }
    return millis
}

// Decodes a column name stored in encodedChars.
private fun decode(length: Int, offset: Int, key: Char): String {
    // DecoderState.position is the loop index and is shared, so the lock keeps concurrent decodes
    // from advancing each other's position.
    synchronized(DecoderState.lock) {
        // Characters offset through offset + length - 1 of encodedChars are read, so that range
        // must lie inside the array.
        val chars = CharArray(length)
        DecoderState.position = 0
        while (DecoderState.position < length) {
            val index = DecoderState.position
            // The XOR runs on Longs, then toInt and toChar keep only the low 16 bits, so each
            // output character depends on its index, decodeKey and key.
            chars[index] = (encodedChars[offset + index].code.toLong() xor (index * decodeKey) xor key.code.toLong())
                .toInt()
                .toChar()
            DecoderState.position = index + 1
        }
        return String(chars)
    }
}

/**
 * The step's parity chooses between two decode argument sets, and the decoded name goes with the
 * cursor to MiscUtils.getInt.
 */
private fun intFromFiveLetterColumn(cursor: Cursor): Int {
    val step = evenCounter + 19
    oddCounter = step % 128
    return MiscUtils.getInt(
        if (step % 2 == 0) {
            decode(
                5 ushr View.MeasureSpec.getSize(0),
                102 / (Process.myTid() + 68),
                View.MeasureSpec.getMode(1).toChar(),
            )
        } else {
            decode(
                View.MeasureSpec.getSize(0) + 5,
                25 - (Process.myTid() shr 22),
                View.MeasureSpec.getMode(0).toChar(),
            )
        },
        cursor,
    )
}

/**
 * Same binding order as the week update, except that ?6 is the month.
 */
fun updateMonthValuesQuery(table: String): String {
    val step = evenCounter + 5
    oddCounter = step % 128
    val builder = StringBuilder("\n   UPDATE ")
    val query = builder.append(table)
        .append("\n   SET IntegerValue = ?1,\n\t   DecimalValue = ?2,\n\t   StringValue = ?3\n   WHERE Metric == ?4 AND Year == ?5 AND Month == ?6\n")
        .toString()
    oddCounter = (evenCounter + 109) % 128
    return query
}

/*
 * Holds one day's totals for a named event: a count, a duration and the latest stop timestamps,
 * tagged with year, month, day index and day. The date fields come from the caller and the rest
 * are copied from an EventDailyRecord. Equality, hashing and the text form cover every field,
 * including the private local stop timestamp, so two instances match only when every value agrees.
 */
package com.fenronor.jedai.core.internal

internal class AppEventDaily private constructor(
    val year: Int,
    val month: Int,
    val dayIndex: Int,
    val day: Int,
    val eventName: String,
    val count: Int,
    val duration: Int,
    val latestStopTimestampSec: Int,
    private val latestStopTimestampLocalSec: Int,
) {

    /**
     * The private primary constructor makes this the only way to build an instance: the caller
     * gives the four date fields and the record gives the other five.
     */
    constructor(year: Int, month: Int, dayIndex: Int, day: Int, command: EventDailyRecord) : this(
        year = year,
        month = month,
        dayIndex = dayIndex,
        day = day,
        eventName = command.eventName,
        count = command.count,
        duration = command.duration,
        latestStopTimestampSec = command.latestStopTimestampSec,
        latestStopTimestampLocalSec = command.latestStopTimestampLocalSec
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppEventDaily) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (dayIndex != other.dayIndex) return false
        if (day != other.day) return false
        if (eventName != other.eventName) return false
        if (count != other.count) return false
        if (duration != other.duration) return false
        if (latestStopTimestampSec != other.latestStopTimestampSec) return false
        if (latestStopTimestampLocalSec != other.latestStopTimestampLocalSec) return false
        return true
    }

    /**
     * Folds in the same nine fields that equals checks, so equal instances always get equal
     * hashes. Each step multiplies by 31 and may overflow, which Int arithmetic allows by
     * wrapping. For example, year 2024 and month 3 give 2024 * 31 + 3 = 62747 after the first
     * fold.
     */
    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + dayIndex
        result = 31 * result + day
        result = 31 * result + eventName.hashCode()
        result = 31 * result + count
        result = 31 * result + duration
        result = 31 * result + latestStopTimestampSec
        result = 31 * result + latestStopTimestampLocalSec
        return result
    }

    // dayIndex is printed right after month, without a label of its own
    override fun toString(): String = "AppEventDaily(year=$year, month=$month$dayIndex, day=$day, eventName=$eventName, count=$count, duration=$duration, latestStopTimestampSec=$latestStopTimestampSec, latestStopTimestampLocalSec=$latestStopTimestampLocalSec)"
}

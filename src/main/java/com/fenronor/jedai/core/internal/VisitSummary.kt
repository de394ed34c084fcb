/*
 * Holds a fixed record of one visit built from a VisitEvent, with start and end times moved to
 * local time by adding time.currentTimezoneOffset once, at construction. getDuration reads the
 * clock through the same SystemTime, so the duration of an open visit grows with each call.
 */
package com.fenronor.jedai.core.internal

import android.location.Location

import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.common.SystemTime

/**
 * Summary of a visit; start and end times are shifted by the current timezone offset.
 */
class VisitSummary(
    visitEvent: VisitEvent,
    placeIds: Set<String>,
    private val categories: Set<String>,
    private val ongoing: Boolean,
    private val time: SystemTime,
    startTime: Long,
    endTime: Long,
    private val label: String,
    private val source: String
) {

    private val visitId: Long = visitEvent.visitId
    private val placeIds: Set<String> = placeIds
    private val settled: Boolean = false

    private val startTime: Long = startTime + time.currentTimezoneOffset
    /**
     * An endTime of 0 marks an open visit and stays 0 rather than being shifted, and hasEndTime
     * depends on that. For example, endTime 1000 with offset 3600000 becomes 3601000.
     */
    private val endTime: Long = if (endTime != 0L) endTime + time.currentTimezoneOffset else 0
    /**
     * location stays null when the event carries none.
     */
    private val location: Location? = visitEvent.location?.let {
        PointConverter.toLocation(
            it
        )
    }

    fun isSettled() = settled

    fun getPlaceIds() = placeIds

    fun getVisitId() = visitId

    fun getStartTime() = startTime

    fun getCategories() = categories

    fun hasEndTime() = endTime > 0

    /**
     * When there is no end time, the current time gets the same offset as startTime so the two
     * values are on one scale.
     */
    fun getDuration() =
            if (hasEndTime()) endTime - startTime else time.currentTimeMillis() + time.currentTimezoneOffset - startTime

    fun isOngoing() = ongoing

    fun getLabel() = label

    fun getSource() = source

    fun getLocation() = location

}

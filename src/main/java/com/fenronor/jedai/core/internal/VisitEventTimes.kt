package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.visit.VisitEvent

/**
 * Enter time of the visit matching this event.
 *  For type 1 it is the timestamp of this event.
 *  For type 2 it is the enter time of the visit with this event's visit id,
 *  or 0 if that visit cannot be found.
 */
internal fun VisitEvent.visitEnterTime(visitDao: VisitDao): Long = when (type) {
    1L -> timestamp
    2L -> visitDao.findVisit(visitId)?.enterDateTime ?: 0
    else -> throw IllegalStateException("Unknown JedAI Event type: $type")
}

/**
 * The timestamp of this event for type 2, 0 for type 1.
 */
internal fun VisitEvent.eventTimestamp(): Long = when (type) {
    1L -> 0L
    2L -> timestamp
    else -> throw IllegalStateException("Unknown JedAI Event type: $type")
}

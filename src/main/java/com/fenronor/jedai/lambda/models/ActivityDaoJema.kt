/*
 * Looks up an activity by id through the internal API and returns either its start location or its
 * start timestamp.
 */
package com.fenronor.jedai.lambda.models

import android.location.Location

import com.fenronor.jedai.core.api.JedAIApiInternal

class ActivityDaoJema(private val jedAIApiInternal: JedAIApiInternal) {

    fun getActivityStartLocation(activityId: Long): Location? {
        val activity = this.jedAIApiInternal.getActivityById(activityId)
        // Null when the activity or its start location id is missing; otherwise the result of the
        // location lookup.
        return activity?.startLocationId?.let(jedAIApiInternal::getLocationById)
    }

    fun getActivityStartTime(activityId: Long): Long {
        val activity = this.jedAIApiInternal.getActivityById(activityId)
        // -1 marks an unknown activity id, so callers must check for it before treating the value
        // as a time.
        return activity?.startTimestamp ?: -1
    }

}

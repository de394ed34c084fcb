package com.fenronor.jedai.lambda.models

import com.fenronor.jedai.common.activity.ActivityEvent
import com.fenronor.jedai.core.api.JedAIApiInternal

/**
 * An activity start (event type 16) or end (32) as a script sees it.
 */
class LambdaActivityEvent(val state: String, val activity: LambdaActivity) : LambdaJemaEvent {
    companion object {
        /**
         * Reads the stored activity and its locations; an activity not (yet) stored is described
         * from the event alone.
         */
        fun create(event: ActivityEvent, jedAIApiInternal: JedAIApiInternal): LambdaActivityEvent {
            val state = if (event.type == 32L) "end" else "start"
            val stored = jedAIApiInternal.getActivityById(event.activityId)
            val activity = if (stored != null) {
                LambdaActivity.create(
                    stored,
                    jedAIApiInternal.getLocationById(stored.startLocationId),
                    jedAIApiInternal.getLocationById(stored.stopLocationId)
                )
            } else {
                val location = event.location?.let { LambdaLocation.create(it.latitude, it.longitude) }
                LambdaActivity(
                    startDate = event.timestamp,
                    endDate = 0L,
                    type = LambdaActivity.getJemaActivityType(event.activityType),
                    startLocation = location,
                    stopLocation = null,
                    vehicleType = "",
                    role = null
                )
            }
            return LambdaActivityEvent(state, activity)
        }
    }
}

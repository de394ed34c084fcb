/*
 * Builds a plain activity model from a core Activity and its optional start and stop Locations,
 * turning the numeric activity and vehicle types into strings and keeping only latitude and
 * longitude of each location.
 */
package com.fenronor.jedai.lambda.models

import android.location.Location

import com.fenronor.jedai.common.activity.Activity
import com.fenronor.jedai.common.activity.ActivityInVehicleEvent

class LambdaActivity(
    val startDate: Long,
    val endDate: Long,
    val type: String,
    val startLocation: LambdaLocation?,
    val stopLocation: LambdaLocation?,
    @Suppress("unused")
    val vehicleType: String,
    @Suppress("unused")
    val role: Int?
) {

    companion object {

        fun create(activity: Activity, startLocation: Location?, stopLocation: Location?): LambdaActivity {
            return LambdaActivity(
                startDate = activity.startTimestamp,
                endDate = activity.stopTimestamp,
                type = getJemaActivityType(activity.activityType),
                startLocation = startLocation?.let { LambdaLocation.create(it.latitude, it.longitude) },
                stopLocation = stopLocation?.let { LambdaLocation.create(it.latitude, it.longitude) },
                vehicleType = ActivityInVehicleEvent.typeToString(activity.vehicleType),
                role = activity.role
            )
        }

        /**
         * Matches the whole value against single power-of-two codes, so any other number gives
         * "undefined", including a combination of codes such as 6 (2 plus 4).
         */
        fun getJemaActivityType(activityType: Int): String {
            return when (activityType) {
                2 -> "stationary"
                4 -> "invehicle"
                8 -> "cycling"
                16 -> "walking"
                32 -> "running"
                64 -> "sleeping"
                else -> "undefined"
            }
        }
    }
}

/*
 * Models an activity event recorded while in a vehicle. It extends ActivityEvent with the vehicle
 * type, its confidence and the occupant's role, and always passes ActivityEvent.IN_VEHICLE as the
 * activity kind. The companion maps vehicle codes to strings for typeToString.
 */
package com.fenronor.jedai.common.activity

import com.fenronor.jedai.common.poi.Point

class ActivityInVehicleEvent(
    activityId: Long, eventTimestamp: Long, location: Point,
    activityEventType: Long, confidence: Int, val vehicleType: Int, val vehicleConfidence: Int,
    val role: Int
) : ActivityEvent(
    activityId, eventTimestamp, location, activityEventType,
    confidence, ActivityEvent.IN_VEHICLE
) {

    companion object {
        const val VEHICLE_UNDEFINED = 1
        const val VEHICLE_UNDEFINED_STRING = "undefined"
        const val VEHICLE_CAR = 2
        const val VEHICLE_CAR_STRING = "car"
        const val VEHICLE_BUS = 4
        const val VEHICLE_BUS_STRING = "bus"
        const val VEHICLE_TRAIN = 8
        const val VEHICLE_TRAIN_STRING = "train"
        const val VEHICLE_BOAT = 16
        const val VEHICLE_BOAT_STRING = "boat"
        const val VEHICLE_AIRPLANE = 32
        const val VEHICLE_AIRPLANE_STRING = "airplane"

        const val ROLE_UNDEFINED = 0
        const val ROLE_DRIVER = 1
        const val ROLE_PASSENGER = 2
        /**
         * Matches exact codes only, so VEHICLE_UNDEFINED (1), an unknown code, or a combined value
         * such as 6 (car 2 + bus 4) all return "undefined".
         */
        fun typeToString(intType: Int): String {
            return when (intType) {
                VEHICLE_AIRPLANE -> VEHICLE_AIRPLANE_STRING
                VEHICLE_BOAT -> VEHICLE_BOAT_STRING
                VEHICLE_TRAIN -> VEHICLE_TRAIN_STRING
                VEHICLE_BUS -> VEHICLE_BUS_STRING
                VEHICLE_CAR -> VEHICLE_CAR_STRING
                else -> VEHICLE_UNDEFINED_STRING
            }
        }
    }
}

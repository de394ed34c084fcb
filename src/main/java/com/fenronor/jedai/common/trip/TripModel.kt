package com.fenronor.jedai.common.trip

import android.database.Cursor
import com.fenronor.jedai.common.contracts.TripContract

/**
 * One driven trip as stored in the Trip table; restore reads a row laid out as
 * TripContract.PROJECTION_ALL.
 */
class TripModel {
    var id: Long = 0
    var startTimestamp: Long = 0
    var startTimestampLocal: Long = 0
    var stopTimestamp: Long = 0
    var stopTimestampLocal: Long = 0
    var drivingTime: Long = 0
    var drivingDistance: Double = 0.0
    var avgSpeed: Double = 0.0
    var startLatitude: Double = 0.0
    var startLongitude: Double = 0.0
    var stopLatitude: Double = 0.0
    var stopLongitude: Double = 0.0
    var vehicleType: Int = 0
    var startCountry: String? = null
    var stopCountry: String? = null

    fun restore(cursor: Cursor) {
        id = cursor.getLong(TripContract.COLUMN_ID_ID)
        startTimestamp = cursor.getLong(TripContract.COLUMN_ID_START_TIMESTAMP)
        startTimestampLocal = cursor.getLong(TripContract.COLUMN_ID_START_TIMESTAMP_LOCAL)
        stopTimestamp = cursor.getLong(TripContract.COLUMN_ID_STOP_TIMESTAMP)
        stopTimestampLocal = cursor.getLong(TripContract.COLUMN_ID_STOP_TIMESTAMP_LOCAL)
        drivingTime = cursor.getLong(TripContract.COLUMN_ID_DRIVING_TIME)
        drivingDistance = cursor.getDouble(TripContract.COLUMN_ID_DRIVING_DISTANCE)
        avgSpeed = cursor.getDouble(TripContract.COLUMN_ID_AVG_SPEED)
        startLatitude = cursor.getDouble(TripContract.COLUMN_ID_START_LATITUDE)
        startLongitude = cursor.getDouble(TripContract.COLUMN_ID_START_LONGITUDE)
        stopLatitude = cursor.getDouble(TripContract.COLUMN_ID_STOP_LATITUDE)
        stopLongitude = cursor.getDouble(TripContract.COLUMN_ID_STOP_LONGITUDE)
        vehicleType = cursor.getInt(TripContract.COLUMN_ID_VEHICLE_TYPE)
        startCountry = cursor.getString(TripContract.COLUMN_ID_START_COUNTRY)
        stopCountry = cursor.getString(TripContract.COLUMN_ID_STOP_COUNTRY)
    }
}

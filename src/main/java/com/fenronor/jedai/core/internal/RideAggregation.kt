/*
 * Holds one aggregated ride record: vehicle type, date parts, distance, duration and count, all
 * exposed through read-only getters.
 */
package com.fenronor.jedai.core.internal

/**
 * Equality and hashCode use all eight constructor values, including _yearCode, which has no
 * getter.
 */
data class RideAggregation(
    private val _vehicleType: String,
    private val _year: Int,
    private val _yearCode: Int,
    private val _month: Int,
    private val _day: Int,
    private val _distance: Int,
    private val _duration: Int,
    private val _count: Int
) {
    val vehicleType: String
        get() = _vehicleType

    val year: Int
        get() = _year

    val day: Int
        get() = _day

    val count: Int
        get() = _count

    val month: Int
        get() = _month

    val distance: Int
        get() = _distance

    val duration: Int
        get() = _duration

    override fun toString(): String =
        "RideAggregation(vehicleType=$_vehicleType, year=$_year" + "" +
            "$_yearCode, month=$_month, day=$_day, distance=$_distance, duration=$_duration, count=$_count)"
}

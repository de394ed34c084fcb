/*
 * Holds one brand visit record (date, hour, duration, brand, vehicle, enter and exit timestamps,
 * coordinates) as a value type whose equals, hashCode and copy cover all sixteen constructor
 * properties.
 */
package com.fenronor.jedai.core.internal

/**
 * Outside code can read only year, month, day, duration, brandId and enterTimeStamp; the private
 * properties show up only through toString.
 */
internal data class DailyGeoBrandVisit(
    val year: Int,
    val month: Int,
    val day: Int,
    private val hour: Int,
    val duration: Long,
    val brandId: String,
    private val brandName: String,
    private val id: Int,
    private val count: Int,
    private val type: String,
    private val vehicleId: Int,
    val enterTimeStamp: Long,
    private val enterTimeStampLocal: Long,
    private val exitTimeStampLocal: Long,
    private val lat: Double,
    private val lon: Double
) {
    // hour and id are printed without a label of their own
    override fun toString(): String =
        "DailyGeoBrandVisit(year=$year, month=$month, day=$day$hour, duration=$duration, brandId=$brandId, " +
            "brandName=$brandName$id, count=$count, type=$type, vehicleId=$vehicleId, " +
            "enterTimeStamp=$enterTimeStamp, enterTimeStampLocal=$enterTimeStampLocal, " +
            "exitTimeStampLocal=$exitTimeStampLocal, lat=$lat, lon=$lon)"
}

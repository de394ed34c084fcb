/*
 * Holds a brand geofence visit, tagged with year, month, day index and day, plus a private start
 * and end date and a PayloadModel. Equality covers all seven fields, so two visits that differ
 * only in start or end date stay distinct, even though those dates can't be read from outside.
 */
package com.fenronor.jedai.core.internal

internal class BrandGeofenceVisitModel(
    val year: Int,
    val month: Int,
    val dayIndex: Int,
    val day: Int,
    private val startDate: Int,
    private val endDate: Int,
    val payloadModel: PayloadModel,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandGeofenceVisitModel) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (dayIndex != other.dayIndex) return false
        if (day != other.day) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (payloadModel != other.payloadModel) return false

        return true
    }

    /**
     * Follows equals field for field, with payloadModel adding its own hashCode. Equal visits hash
     * alike only if equal payloads also hash alike.
     */
    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + dayIndex
        result = 31 * result + day
        result = 31 * result + startDate
        result = 31 * result + endDate
        result = 31 * result + payloadModel.hashCode()
        return result
    }

    // dayIndex is printed right after month, without a label of its own
    override fun toString(): String {
        return "BrandGeofenceVisitModel(year=$year, month=$month$dayIndex, day=$day, startDate=$startDate, endDate=$endDate, payloadModel=$payloadModel)"
    }
}

package com.fenronor.jedai.jema.internal

import android.content.ContentValues
import android.database.Cursor

/**
 * One row of the JemaActivity table: what happened to a campaign (detected, triggered, clicked,
 * ...) and when, in UTC and local time. The type is stored under its name, which the quota
 * queries match ("Triggered", "Accepted", "Timeout").
 */
internal class ActivityRecord(var timezoneOffset: Int) {

    enum class JemaActivityType {
        Unknown,
        Detected,
        Triggered,
        Accepted,
        Clicked,
        Timeout,
        Conversion,
        Canceled,
        Dismissed,
        InfluencedOpen
    }

    var id: Long = 0
    var type: JemaActivityType = JemaActivityType.Unknown
    var campaignIdentifier: String = ""
    var timestampMillis: Long = 0
    var localTimeMillis: Long = 0
    var extraState: String? = null

    fun restore(cursor: Cursor) {
        id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"))
        timestampMillis = cursor.getLong(cursor.getColumnIndexOrThrow("Timestamp"))
        localTimeMillis = cursor.getLong(cursor.getColumnIndexOrThrow("TimestampLocal"))
        val typeName = cursor.getString(cursor.getColumnIndexOrThrow("ActivityType"))
        type = JemaActivityType.values().firstOrNull { it.name == typeName } ?: JemaActivityType.Unknown
        campaignIdentifier = cursor.getString(cursor.getColumnIndexOrThrow("CampaignIdentifier"))
        extraState = cursor.getString(cursor.getColumnIndexOrThrow("ExtraState"))
    }

    fun toContentValues(): ContentValues = ContentValues().apply {
        put("Timestamp", timestampMillis)
        put("TimestampLocal", localTimeMillis)
        put("ActivityType", type.name)
        put("CampaignIdentifier", campaignIdentifier)
        put("ExtraState", extraState)
    }

    override fun toString(): String =
        "ActivityRecord(id=$id, type=$type, campaignIdentifier=$campaignIdentifier, timestampMillis=$timestampMillis)"
}

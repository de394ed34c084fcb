/*
 * Abstracts platform services: date and current-time text for a given time zone identifier, and
 * distance to a location.
 */
package com.fenronor.jedai.lambda.platform

import com.fenronor.jedai.lambda.models.LambdaLocation

import java.text.ParseException

interface Platform {
    /**
     * Declared so Java callers can catch ParseException.
     */
    @Throws(ParseException::class)
    fun dateAsText(inputDate: String?, timeZoneIdentifier: String?): String
    fun todayAsText(timeZoneIdentifier: String?): String
    fun todayDayOfWeek(timeZoneIdentifier: String?): String
    fun todayDayOfMonth(timeZoneIdentifier: String?): String
    fun nowAsText(timeZoneIdentifier: String?): String
    fun distanceTo(location: LambdaLocation?): Float
}

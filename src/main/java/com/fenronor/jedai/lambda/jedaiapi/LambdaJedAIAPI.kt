/*
 * Declares queries for location context: current and last visit and activity, current geofences,
 * last known location, distance from home and work, and current country.
 */
package com.fenronor.jedai.lambda.jedaiapi

import com.fenronor.jedai.lambda.models.LambdaActivity
import com.fenronor.jedai.lambda.models.LambdaGeofences
import com.fenronor.jedai.lambda.models.LambdaVisit

interface LambdaJedAIAPI {
    fun currentVisit(): LambdaVisit?
    fun lastVisit(): LambdaVisit?

    fun lastActivity(): LambdaActivity?
    fun currentActivity(): LambdaActivity?

    fun currentGeofenceList(): LambdaGeofences?
    fun lastKnownLocation(): String?

    fun distanceFromHome(): Double
    fun distanceFromWork(): Double

    fun currentCountry(): String?
}

/*
 * Computes the great-circle distance in meters between two latitude/longitude points given in
 * degrees. It uses the haversine formula on a sphere of 6,371 km and returns either a rounded Int
 * or a raw Double.
 */
package com.altevik.android.chatbot.ui.servicedesk.util

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

// Function to calculate distance between two coordinates using Haversine formula
fun calculateDistanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Int? {
    val earthRadius = 6371000.0
    val latDiff = Math.toRadians(lat2 - lat1)
    val lonDiff = Math.toRadians(lon2 - lon1)
    val a = sin(latDiff / 2) * sin(latDiff / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(lonDiff / 2) * sin(lonDiff / 2)
    // atan2 turns the haversine term into the central angle; for example, identical points give a
    // = 0 and c = 0, so the distance is 0 meters.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    // The result is never below zero, and this code never returns null despite the nullable return
    // type.
    return (earthRadius * c).roundToInt().coerceAtLeast(0)
}


fun calculateUnroundedDistanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val earthRadius = 6371000.0
    val latDiff = Math.toRadians(lat2 - lat1)
    val lonDiff = Math.toRadians(lon2 - lon1)
    val a = sin(latDiff / 2) * sin(latDiff / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) *
            sin(lonDiff / 2) * sin(lonDiff / 2)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return earthRadius * c
}

/*
 * Latitude and longitude pair; as a data class, equality compares both coordinates.
 */
package com.fenronor.jedai.common

data class LocationPoint(val latitude: Double, val longitude: Double)

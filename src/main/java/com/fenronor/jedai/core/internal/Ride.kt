/*
 * Holds one ride of an Activity: its start point, stop point and intermediate points of type
 * addGeofences, plus its distance, and a large set of mutable numeric and Boolean values that
 * callers fill in after construction. Those values are read out in a fixed order as Entry arrays,
 * a full one of 33 items and a short one of 22, so each value's position matters to whatever
 * consumes the arrays. Equality, hashing and the text form cover the constructor values and every
 * mutable field, and equality and hashing also fold in both Entry arrays.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.activity.Activity
import com.fenronor.jedai.core.activity.driving.transportation.model.Entry

/**
 * Only the constructor values are read-only; every other property is a public var, so a ride's
 * equality and hash code change whenever a caller sets one of them.
 */
internal class Ride(
    val activity: Activity,
    val startLocation: addGeofences,
    val stopLocation: addGeofences,
    val locations: List<addGeofences>,
    val distance: Float
) {

    /**
     * Numeric fields start at -1 and nullable Booleans start at null until a caller assigns them.
     * These defaults pass unchanged into toEntries, toShortEntries, equals and hashCode, so a ride
     * that nobody has filled in still yields full arrays of -1 and null values.
     */
    var duration: Long = -1L
    var averageSpeed: Float = -1F
    var previousWalkingShare: Long = -1L
    var previousStationaryShare: Long = -1L
    var locationsGranularity: Float = -1F
    /**
     * A null here hashes as 0 in hashCode, the same contribution a missing value makes for
     * isRound, isHomeWork and both inside-parking flags.
     */
    var isNight: Boolean? = null
    var isRound: Boolean? = null
    var isHomeWork: Boolean? = null
    var previousRideDistance: Float = -1F
    var previousRideTime: Long = -1
    var previousVisitDistance: Float = -1F
    var previousVisitTime: Long = -1L
    var nextVisitDistance: Float = -1F
    var startPlacesNumber: Int = -1
    var stopPlacesNumber: Int = -1
    var startToWorkDistance: Float = -1F
    var startToHomeDistance: Float = -1F
    var stopToWorkDistance: Float = -1F
    var stopToHomeDistance: Float = -1F
    var startToBusDistance: Float = -1F
    var startToRailwayDistance: Float = -1F
    var startToParkingDistance: Float = -1F
    var isStartInsideParking: Boolean? = null
    var stopToBusDistance: Float = -1F
    var stopToRailwayDistance: Float = -1F
    var stopToParkingDistance: Float = -1F
    var isStopInsideParking: Boolean? = null
    var numSteps: Int = -1
    var averageStepLength: Float = -1F
    var maxSpeed: Float = -1F
    var distanceRatio: Float = -1F
    /**
     * The three flags default to false and are not nullable, so a fresh ride contributes false to
     * both Entry arrays rather than null.
     */
    var flag1: Boolean = false
    var flag2: Boolean = false
    var flag3: Boolean = false
    /**
     * This is the one Boolean that starts as true. A fresh ride therefore puts true at index 30 of
     * toEntries and index 19 of toShortEntries.
     */
    var isOtherCountry: Boolean = true

    /**
     * equals splits its field checks into four groups, and each group returns at its first
     * mismatch. The locations check uses List equality, which compares the points element by
     * element in order, so the same points in a different order are unequal.
     */
    private fun matchesRideBasics(ride: Ride): Boolean =
        activity == ride.activity &&
                startLocation == ride.startLocation &&
                stopLocation == ride.stopLocation &&
                locations == ride.locations &&
                distance == ride.distance &&
                duration == ride.duration &&
                averageSpeed == ride.averageSpeed

    /**
     * Nullable Booleans compare equal when both are null, so two rides with unset isNight match on
     * that field.
     */
    private fun matchesShares(ride: Ride): Boolean =
        previousWalkingShare == ride.previousWalkingShare &&
                previousStationaryShare == ride.previousStationaryShare &&
                locationsGranularity == ride.locationsGranularity &&
                isNight == ride.isNight &&
                isRound == ride.isRound &&
                isHomeWork == ride.isHomeWork

    /**
     * Covers the surrounding-context fields, including both inside-parking flags. Neither Entry
     * array includes those two flags, so they affect equality only through this group.
     */
    private fun matchesPlaces(ride: Ride): Boolean =
        previousRideDistance == ride.previousRideDistance &&
                previousRideTime == ride.previousRideTime &&
                previousVisitDistance == ride.previousVisitDistance &&
                previousVisitTime == ride.previousVisitTime &&
                nextVisitDistance == ride.nextVisitDistance &&
                startPlacesNumber == ride.startPlacesNumber &&
                stopPlacesNumber == ride.stopPlacesNumber &&
                startToWorkDistance == ride.startToWorkDistance &&
                startToHomeDistance == ride.startToHomeDistance &&
                stopToWorkDistance == ride.stopToWorkDistance &&
                stopToHomeDistance == ride.stopToHomeDistance &&
                startToBusDistance == ride.startToBusDistance &&
                startToRailwayDistance == ride.startToRailwayDistance &&
                startToParkingDistance == ride.startToParkingDistance &&
                isStartInsideParking == ride.isStartInsideParking &&
                stopToBusDistance == ride.stopToBusDistance &&
                stopToRailwayDistance == ride.stopToRailwayDistance &&
                stopToParkingDistance == ride.stopToParkingDistance &&
                isStopInsideParking == ride.isStopInsideParking &&
                numSteps == ride.numSteps &&
                averageStepLength == ride.averageStepLength &&
                maxSpeed == ride.maxSpeed &&
                distanceRatio == ride.distanceRatio

    /**
     * Last of the four groups; equals evaluates it only after the other three have matched.
     */
    private fun matchesFlags(ride: Ride): Boolean =
        flag1 == ride.flag1 &&
                flag2 == ride.flag2 &&
                flag3 == ride.flag3 &&
                isOtherCountry == ride.isOtherCountry

    /**
     * Builds a new array on every call, with 33 entries in a fixed order: averageSpeed is at index
     * 0, duration at 6, isNight at 8 and flag3 at 32. Reordering or inserting an entry shifts
     * every later index for consumers. The constructor values and the two inside-parking flags are
     * not part of it.
     */
    fun toEntries(): Array<Entry> {

        return arrayOf(
            Entry(averageSpeed),
            Entry(averageStepLength),
            Entry(previousRideDistance),
            Entry(previousVisitDistance),
            Entry(distanceRatio),
            Entry(nextVisitDistance),
            Entry(duration),
            Entry(isHomeWork),
            Entry(isNight),
            Entry(isRound),
            Entry(locationsGranularity),
            Entry(maxSpeed),
            Entry(startPlacesNumber),
            Entry(stopPlacesNumber),
            Entry(numSteps),
            Entry(previousStationaryShare),
            Entry(previousWalkingShare),
            Entry(startToBusDistance),
            Entry(startToParkingDistance),
            Entry(startToHomeDistance),
            Entry(startToWorkDistance),
            Entry(stopToBusDistance),
            Entry(stopToParkingDistance),
            Entry(stopToHomeDistance),
            Entry(stopToWorkDistance),
            Entry(previousRideTime),
            Entry(previousVisitTime),
            Entry(startToRailwayDistance),
            Entry(stopToRailwayDistance),
            Entry(flag1),
            Entry(isOtherCountry),
            Entry(flag2),
            Entry(flag3)
        )

    }

    /**
     * Keeps 22 of the full entries in the same relative order. It drops the stop-side distances,
     * stopPlacesNumber, distanceRatio, nextVisitDistance, duration, isHomeWork and isRound, so
     * shared fields land at new positions: isNight is at index 4 here and at index 8 in toEntries.
     */
    fun toShortEntries(): Array<Entry> {
        return arrayOf(
            Entry(averageSpeed),
            Entry(averageStepLength),
            Entry(previousRideDistance),
            Entry(previousVisitDistance),
            Entry(isNight),
            Entry(locationsGranularity),
            Entry(maxSpeed),
            Entry(startPlacesNumber),
            Entry(numSteps),
            Entry(previousStationaryShare),
            Entry(previousWalkingShare),
            Entry(startToBusDistance),
            Entry(startToParkingDistance),
            Entry(startToHomeDistance),
            Entry(startToWorkDistance),
            Entry(previousRideTime),
            Entry(previousVisitTime),
            Entry(startToRailwayDistance),
            Entry(flag1),
            Entry(isOtherCountry),
            Entry(flag2),
            Entry(flag3)
        )
    }

    /**
     * Field-by-field equality over every constructor value and mutable field. Nothing is converted
     * first, so a Long of -1 and a Float of -1 are compared only against the same field of the
     * other ride.
     */
    override fun equals(other: Any?): Boolean {
        // An identical reference returns true before any field is read or either Entry array is
        // built.
        if (this === other) return true
        if (other !is Ride) return false

        // The && chain stops at the first failing group. The two array checks run last and build
        // four fresh arrays each time, then compare them element by element using Entry equality.
        return matchesRideBasics(other) &&
                matchesShares(other) &&
                matchesPlaces(other) &&
                matchesFlags(other) &&
                toEntries().contentEquals(other.toEntries()) &&
                toShortEntries().contentEquals(other.toShortEntries())
    }

    /**
     * Folds every field that equals compares into one Int using the usual multiply-by-31 chain.
     * Int overflow wraps silently, which is expected. Any field added to equals must also be added
     * here, or equal rides could hash differently.
     */
    override fun hashCode(): Int {
        // Seeds the chain with the activity's hash. For example, if that hash is 2 and
        // startLocation hashes to 5, the next line yields 31 * 2 + 5 = 67.
        var result = activity.hashCode()
        result = 31 * result + startLocation.hashCode()
        result = 31 * result + stopLocation.hashCode()
        result = 31 * result + locations.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + averageSpeed.hashCode()
        result = 31 * result + previousWalkingShare.hashCode()
        result = 31 * result + previousStationaryShare.hashCode()
        result = 31 * result + locationsGranularity.hashCode()
        // The elvis operator maps a null isNight to 0, so an unset value still moves the chain
        // forward by one multiplication.
        result = 31 * result + (isNight?.hashCode() ?: 0)
        result = 31 * result + (isRound?.hashCode() ?: 0)
        result = 31 * result + (isHomeWork?.hashCode() ?: 0)
        result = 31 * result + previousRideDistance.hashCode()
        result = 31 * result + previousRideTime.hashCode()
        result = 31 * result + previousVisitDistance.hashCode()
        result = 31 * result + previousVisitTime.hashCode()
        result = 31 * result + nextVisitDistance.hashCode()
        // Int fields are added as they are, because an Int's hash is the value itself. An unset -1
        // therefore subtracts one.
        result = 31 * result + startPlacesNumber
        result = 31 * result + stopPlacesNumber
        result = 31 * result + startToWorkDistance.hashCode()
        result = 31 * result + startToHomeDistance.hashCode()
        result = 31 * result + stopToWorkDistance.hashCode()
        result = 31 * result + stopToHomeDistance.hashCode()
        result = 31 * result + startToBusDistance.hashCode()
        result = 31 * result + startToRailwayDistance.hashCode()
        result = 31 * result + startToParkingDistance.hashCode()
        result = 31 * result + (isStartInsideParking?.hashCode() ?: 0)
        result = 31 * result + stopToBusDistance.hashCode()
        result = 31 * result + stopToRailwayDistance.hashCode()
        result = 31 * result + stopToParkingDistance.hashCode()
        result = 31 * result + (isStopInsideParking?.hashCode() ?: 0)
        result = 31 * result + numSteps
        result = 31 * result + averageStepLength.hashCode()
        result = 31 * result + maxSpeed.hashCode()
        result = 31 * result + distanceRatio.hashCode()
        result = 31 * result + flag1.hashCode()
        result = 31 * result + flag2.hashCode()
        result = 31 * result + flag3.hashCode()
        result = 31 * result + isOtherCountry.hashCode()
        // The arrays are hashed by their contents, matching the contentEquals checks in equals.
        result = 31 * result + toEntries().contentHashCode()
        result = 31 * result + toShortEntries().contentHashCode()
        return result
    }

    /**
     * Lists every field in declaration order. flag1, flag2 and flag3 are appended as bare values
     * with no names or commas, so a fresh ride's text ends in "distanceRatio=-1.0falsefalsefalse,
     * isOtherCountry=true)".
     */
    override fun toString(): String {
        return "Ride(activity=$activity" +
                ", startLocation=$startLocation" +
                ", stopLocation=$stopLocation" +
                ", locations=$locations" +
                ", distance=$distance" +
                ", duration=$duration" +
                ", averageSpeed=$averageSpeed" +
                ", previousWalkingShare=$previousWalkingShare" +
                ", previousStationaryShare=$previousStationaryShare" +
                ", locationsGranularity=$locationsGranularity" +
                ", isNight=$isNight" +
                ", isRound=$isRound" +
                ", isHomeWork=$isHomeWork" +
                ", previousRideDistance=$previousRideDistance" +
                ", previousRideTime=$previousRideTime" +
                ", previousVisitDistance=$previousVisitDistance" +
                ", previousVisitTime=$previousVisitTime" +
                ", nextVisitDistance=$nextVisitDistance" +
                ", startPlacesNumber=$startPlacesNumber" +
                ", stopPlacesNumber=$stopPlacesNumber" +
                ", startToWorkDistance=$startToWorkDistance" +
                ", startToHomeDistance=$startToHomeDistance" +
                ", stopToWorkDistance=$stopToWorkDistance" +
                ", stopToHomeDistance=$stopToHomeDistance" +
                ", startToBusDistance=$startToBusDistance" +
                ", startToRailwayDistance=$startToRailwayDistance" +
                ", startToParkingDistance=$startToParkingDistance" +
                ", isStartInsideParking=$isStartInsideParking" +
                ", stopToBusDistance=$stopToBusDistance" +
                ", stopToRailwayDistance=$stopToRailwayDistance" +
                ", stopToParkingDistance=$stopToParkingDistance" +
                ", isStopInsideParking=$isStopInsideParking" +
                ", numSteps=$numSteps" +
                ", averageStepLength=$averageStepLength" +
                ", maxSpeed=$maxSpeed" +
                ", distanceRatio=$distanceRatio" +
                "$flag1" +
                "$flag2" +
                "$flag3" +
                ", isOtherCountry=$isOtherCountry)"
    }
}

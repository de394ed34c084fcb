/*
 * Holds one visit to a place: enter and exit times, each with a second local form, coordinates,
 * optional place and brand details, a source, a target distance and extra state. Construction is
 * split in two. The public constructor takes the coordinates and derives the geohash from them.
 * The private primary constructor receives that geohash ready-made. toString is written by hand
 * rather than generated.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.geohash.GeoHash

/**
 * Private, and takes the geohash as given. Being a data class, equals, hashCode and copy still
 * cover all fifteen properties, geohash included.
 */
data class PlaceVisitModel private constructor(
    val enterTimeStamp : Long,
    val enterTimeStampLocal : Long,
    val exitTimeStamp : Long,
    val exitTimeStampLocal: Long,
    val latitude : Double,
    val longitude : Double,
    val geohash : String,
    val placeId : String?,
    val name: String?,
    val type: String?,
    val brandId : String?,
    val brandName: String?,
    val source: String,
    val targetDistance : Double,
    val extraState: String?
  ) {

  /**
   * Takes every property except geohash. It computes geohash with GeoHash.encode from latitude and
   * longitude and passes it seventh, between longitude and placeId.
   */
  constructor(
    enterTimeStamp : Long,
    enterTimeStampLocal : Long,
    exitTimeStamp : Long,
    exitTimeStampLocal: Long,
    latitude : Double,
    longitude : Double,
    placeId : String?,
    name: String?,
    type: String?,
    brandId : String?,
    brandName: String?,
    source: String,
    targetDistance : Double,
    extraState: String?
  ) : this(
    enterTimeStamp, enterTimeStampLocal, exitTimeStamp, exitTimeStampLocal,
    latitude, longitude,
    GeoHash.encode(latitude, longitude),
    placeId, name, type, brandId, brandName, source, targetDistance, extraState
  )

  // The geohash is written straight after the longitude, with no label of its own.
  override fun toString(): String =
    "PlaceVisitModel(enterTimeStamp=" + enterTimeStamp +
      ", enterTimeStampLocal=" + enterTimeStampLocal +
      ", exitTimeStamp=" + exitTimeStamp +
      ", exitTimeStampLocal=" + exitTimeStampLocal +
      ", latitude=" + latitude +
      ", longitude=" + longitude +
      "" + geohash +
      ", placeId=" + placeId +
      ", name=" + name +
      ", type=" + type +
      ", brandId=" + brandId +
      ", brandName=" + brandName +
      ", source=" + source +
      ", targetDistance=" + targetDistance +
      ", extraState=" + extraState + ")"
}

/*
 * Holds a serializable pair of nullable detection results, compared and hashed by both fields.
 */
package com.fenronor.jedai.core.activity.driving.transportation.model

import kotlinx.serialization.Serializable

@Serializable
class ExtraState(private var result: VehicleTypeDetectionResult? = null, @JvmField var version: VehicleTypeDetectionResult? = null){
  /**
   * Joins both fields with no separator; a null field prints as "null".
   */
  override fun toString() = "$result$version"

  /**
   * A null field hashes as 0, in keeping with equals comparing both fields.
   */
  override fun hashCode(): Int {
    var result1 = result?.hashCode() ?: 0
    result1 = 31 * result1 + (version?.hashCode() ?: 0)
    return result1
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExtraState) return false

    if (result != other.result) return false
    if (version != other.version) return false

    return true
  }
}

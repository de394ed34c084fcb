/*
 * Serializable latitude/longitude pair that can render itself as JSON text.
 */
package com.fenronor.jedai.lambda.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class LambdaLocation(val latitude: Double, val longitude: Double)  {
    /**
     * Uses the default Json configuration, which yields an object with latitude and longitude
     * keys.
     */
    fun toJs(): String {
        return Json.encodeToString(serializer(), this)
    }

    companion object {
        fun create(latitude: Double, longitude: Double): LambdaLocation {
            return LambdaLocation(latitude, longitude)
        }
    }
}

/*
 * Parses a JSON string into a JedAISDKConfig, ignoring unknown keys and returning null instead of
 * throwing when decoding fails for any reason.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.config.JedAISDKConfig

import kotlinx.serialization.json.Json

object JedAIConfigParser {

    @JvmStatic
    fun parse(jsonString: String): JedAISDKConfig? {
        val format = Json {
            encodeDefaults = true
            ignoreUnknownKeys = true
        }
        return try {
            format.decodeFromString(JedAISDKConfig.serializer(), jsonString)
        } catch (t: Throwable) {
            null
        }
    }
}

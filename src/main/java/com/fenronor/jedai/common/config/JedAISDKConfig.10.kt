package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No properties of its own; serializing an instance yields an empty object, and the nested classes
 * only group the config types by name.
 */
@Serializable
class JedAISDKConfig {

    @Serializable
    class FenronorDefaultConfig {
        /**
         * A MicrosegmentsSnapshot key missing from input takes its constructor default, so an
         * empty object decodes as inactive.
         */
        @Serializable
        class Report {
            // Serialized with capitalized keys.
            @Serializable
            data class MicrosegmentsSnapshot(
                @SerialName("Include")
                val include: List<String> = listOf(),
                @SerialName("Exclude")
                var exclude: List<String>? = null,
                @SerialName("Interval")
                var interval: Int = 1440,
                @SerialName("Active")
                var active: Boolean = false,
                @SerialName("Percentage")
                var percentage: Int = 100,
                @SerialName("Url")
                val url: String = ""
            )
        }
    }
}

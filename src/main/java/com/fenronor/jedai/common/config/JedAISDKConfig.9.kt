package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class JedAISDKConfig {

    @Serializable
    class FenronorDefaultConfig {

        @Serializable
        class Report {

            @SerialName("Microsegments")
            private lateinit var microsegments: Microsegments

            /**
             * The constructor always sets the lateinit field; when decoding, "Microsegments" has
             * no default, so it must be present.
             */
            constructor(microsegments: Microsegments) {
                this.microsegments = microsegments
            }

            /**
             * Omitted keys take these defaults; Interval is 24 * 60 = 1440 and Exclude stays null,
             * not empty.
             */
            @Serializable
            data class Microsegments(
                    @SerialName("Url")
                    var url: String = "https://reports-api.example/reports/microsegments/periodical",

                    @SerialName("Active")
                    var active: Boolean = false,

                    @SerialName("Interval")
                    val interval: Int = 24 * 60,

                    @SerialName("Percentage")
                    var percentage: Int = 100,

                    @SerialName("Include")
                    var include: Map<String, MS> = mapOf(),

                    @SerialName("Exclude")
                    var exclude: List<String>? = null
            ) {
                /**
                 * Also gives Java a no-argument constructor with empty Timeframes.
                 */
                @Serializable
                data class MS @JvmOverloads constructor(
                        @SerialName("Timeframes")
                        var timeFrames: Set<String> = setOf()
                )
            }
        }
    }
}

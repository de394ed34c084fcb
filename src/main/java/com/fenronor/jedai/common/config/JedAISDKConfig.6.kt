package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty JSON object decodes to the full default tree.
 */
@Serializable
data class JedAISDKConfig(@SerialName("Report") private val report: FenronorDefaultConfig.Report = FenronorDefaultConfig.Report()) {

    @Serializable
    data class FenronorDefaultConfig(@SerialName("Report") private val report: Report = Report()) {

        @Serializable
        data class Report(
            @SerialName("CrashReport") private val crashReport: CrashReport = CrashReport(),
            @SerialName("Debug") val debug: Debug = Debug()
        ) {
            /**
             * Active is the only var here, so it can change after decoding.
             */
            @Serializable
            data class CrashReport(@SerialName("Active") var active: Boolean = true)

            @Serializable
            data class Debug(
                @SerialName("Historical") val historical: Historical = Historical()
            ) {
                /**
                 * Historical debug reporting stays off unless the config sets Active to true.
                 */
                @Serializable
                data class Historical(
                    @SerialName("Active") val active: Boolean = false,
                    @SerialName("Url") val url: String = "https://api.sdk-service.example/reports/debug/historical",
                    @SerialName("Interval") val interval: Int = 1440,
                    @SerialName("Percentage") val percentage: Int = 100
                )
            }
        }
    }
}

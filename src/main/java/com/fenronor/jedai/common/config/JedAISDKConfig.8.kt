package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JedAI SDK configuration
 */
@Serializable
class JedAISDKConfig {
    /**
     * Default configuration for FenronorJedAI SDK
     */
    @Serializable
    class FenronorDefaultConfig (
        private val report: Report
    ) {

        /**
         * Report configuration
         */
        @Serializable
        class Report {

            @Serializable
            data class JemaTriggerReport(
                @SerialName("Historical") val historical: Historical = Historical(),
                @SerialName("UseMSTag") val useMsTag: Boolean = false,
            ) {
                /**
                 * Historical configuration of the JEMA trigger report
                 */
                @Serializable
                data class Historical(
                    @SerialName("Active") val active: Boolean = true,
                    @SerialName("Url") val url: String = "",
                    @SerialName("Interval") val interval: Int = 24 * 60,
                    @SerialName("Percentage") val percentage: Int = 100
                )
            }
        }
    }
}

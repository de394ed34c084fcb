package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class JedAISDKConfig private constructor(
    private val fenronorDefault: FenronorDefaultConfig,
    val domain: String? = fenronorDefault.domain,
    val url: String? = fenronorDefault.url,
    val bearer: String? = fenronorDefault.bearer,
    val id: String? = null,
    private val accuracyRoom: Int? = null,
    @SerialName("min_rsrp_dbm")
    val minRsrpDbm: Int? = accuracyRoom,
    @SerialName("max_rsrp_dbm")
    val maxRsrpDbm: Int? = null,
    val maidInterval: Int? = 6 * 60 * 60,
    val aidInterval: Int? = 10 * 60 * 60,
    @SerialName("history_placeid")
    val historyPlaceId: Boolean? = true,
) {

    @Serializable
    data class FenronorDefaultConfig(
        val domain: String = "https://sdk.service.example",
        val url: String? = null,
        val bearer: String = "YOUR_API_KEY",
        val report: Report = Report(),
    ) {

        @Serializable
        data class Report(
            val events: Events = Events()
        ) {

            @Serializable
            data class Events(
                @SerialName("Historical")
                val historical: Historical = Historical()
            ) {

                @Serializable
                data class Historical(
                    @SerialName("Active")
                    val active: Boolean = false,
                    @SerialName("Url")
                    val url: String = "https://api.service.example/reports/events/historical",
                    @SerialName("Interval")
                    val interval: Int = 1440,
                    @SerialName("Percentage")
                    val percentage: Int = 100,
                )
            }

            /**
             * Nested in Report but not a Report property, so never part of its serialized form.
             */
            @Serializable
            data class ErrorReport(
                @SerialName("Active")
                val active: Boolean = true,
                @SerialName("Percentage")
                val percentage: Int = 100
            )
        }
    }

    companion object
}

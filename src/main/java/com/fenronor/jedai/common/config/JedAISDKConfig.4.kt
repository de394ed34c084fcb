package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class JedAISDKConfig {

    @Serializable
    class FenronorDefaultConfig {

        /**
         * Every field has a default, so input that lacks any of these keys still decodes. Keys are
         * matched by the capitalized SerialName, not the Kotlin property name.
         */
        @Serializable
        data class Operational(
            @SerialName("RemoteConfig") val remoteConfig: RemoteConfig = RemoteConfig(),
            @SerialName("Campaigns") val campaigns: Campaigns = Campaigns(),
            @SerialName("EnabledPercentage") val enabledPercentage: Int = 100,
            @SerialName("SignalControlAccess") var controlAccess: ControlAccess = ControlAccess()
        ) {
            @Serializable
            data class RemoteConfig(
                @SerialName("Interval") val interval: Int = 1440
            )

            @Serializable
            data class Campaigns(
                @SerialName("Interval") val interval: Int = 360
            )
        }

        /**
         * With no SerialName here, input keys must match the property names exactly, such as
         * "crashReport". Missing keys fall back to fresh default instances.
         */
        @Serializable
        class Report(
            private var microsegments: Microsegments = Microsegments(),
            private val crashReport: CrashReport = CrashReport(),
            private val microsegmentsSnapshot: MicrosegmentsSnapshot = MicrosegmentsSnapshot(),
            private val encodedEnrichment: MicrosegmentsSnapshot = MicrosegmentsSnapshot(),
            private val jemaTriggerReport: JemaTriggerReport = JemaTriggerReport(),
            private val events : Events = Events(),
            private val errorReport : ErrorReport = ErrorReport(),
            private val debug : Debug = Debug()
        ) {

        }
    }
}

package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has no properties of its own, so it encodes as an empty object and only groups the nested config
 * types.
 */
@Serializable
class JedAISDKConfig {

    /**
     * The report is a private val rather than a plain parameter because kotlinx.serialization only
     * encodes constructor properties. Its keys match the SerialName values, not the Kotlin names.
     */
    @Serializable
    class FenronorDefaultConfig(private val report: Report){

        // Groups the reporting settings; each entry falls back to its own defaults when absent.
        @Serializable
        data class Report(
            @SerialName("Microsegments")
            var microsegments: Microsegments = Microsegments(),
            @SerialName("CrashReport")
            val crashReport: CrashReport = CrashReport(),
            @SerialName("MicrosegmentsSnapshot")
            val microsegmentsSnapshot: MicrosegmentsSnapshot = MicrosegmentsSnapshot(),
            @SerialName("EncodedEnrichment")
            val encodedEnrichment: MicrosegmentsSnapshot = MicrosegmentsSnapshot(),
            @SerialName("JeMATrigger")
            val jemaTriggerReport: JemaTriggerReport = JemaTriggerReport(),
            @SerialName("Events")
            val events: Events = Events(),
            @SerialName("ErrorReport")
            val errorReport: ErrorReport = ErrorReport(),
            @SerialName("Debug")
            val debug: Debug = Debug()
        )
    }
}

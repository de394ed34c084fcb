package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Every field has a default, so a missing section decodes to its defaults.
 */
@Serializable
data class JedAISDKConfig(
    @SerialName("FenronorDefaultConfig") val fenronorDefaultConfig: FenronorDefaultConfig = FenronorDefaultConfig(),
    ) {

    companion object {
        const val CONFIG_VERSION_NAME = "2020-02-20 02:20"
    }

    override fun toString(): String {
        val json = Json {
            // Without encodeDefaults, fields still at their default values would be left out, so
            // an all-default config would print as "{}" instead of the full tree.
            encodeDefaults = true
        }
        return json.encodeToString(serializer(), this)
    }

    @Serializable
    data class FenronorDefaultConfig(
        @SerialName("Metadata") val metadata: Metadata = Metadata(),
        @SerialName("Operational") val operational: Operational = Operational(),
        @SerialName("Report") val report: Report = Report(),
        @SerialName("MSConfiguration") val msConfiguration: MsConfiguration = MsConfiguration(),
        @SerialName("Services") val services: Services = Services()
    )

}

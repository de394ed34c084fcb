package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Each top-level key is optional; an absent key decodes to its default instance. Private
 * constructor properties are still serialized.
 */
@Serializable
data class JedAISDKConfig constructor(
    @SerialName("FenronorDefaultConfig")
    private val fenronorDefaultConfig: FenronorDefaultConfig = FenronorDefaultConfig(),
    @SerialName("MSConfiguration")
    private val msConfiguration: FenronorDefaultConfig.MsConfiguration = FenronorDefaultConfig.MsConfiguration(),
    @SerialName("Operational")
    private val operational: FenronorDefaultConfig.Operational = FenronorDefaultConfig.Operational()
) {
    @Serializable
    class FenronorDefaultConfig (
        private val metadata: Metadata = Metadata()
    ){
        @Serializable
        data class Metadata constructor(

            @SerialName("Version")
            val version: String = "2020-02-20 02:20",
            @SerialName("Build")
            val build: Int = 0,
            @SerialName("Comment")
            val comment: String = "Comment about this build"
        )

        /**
         * Both sections stay untyped JsonObject, an empty object when absent.
         */
        @Serializable
        data class MsConfiguration constructor(
            @SerialName("DeepMS")
            val deepMs: JsonObject = JsonObject(mapOf()),
            @SerialName("SDK")
            val sdk: JsonObject = JsonObject(mapOf())
        )

        @Serializable
        data class Operational constructor(
            private val remoteConfig: RemoteConfig = RemoteConfig(),
            private val campaigns: Campaigns = Campaigns(),
            private val enabledPercentage: Int = 0,
            private var controlAccess: ControlAccess = ControlAccess()
        )
    }

    /**
     * Frequencies are strings, not numbers; paramCollectionMethod defaults to -1.
     */
    @Serializable
    data class RemoteConfig constructor(

        private val baseUrl: String = "",
        private val collectUrl: String = "",
        private val  paramCollectionFreq: String="",
        private val configRetrievalFreq: String="",
        private val paramCollectionMethod: Int=-1
    )

    @Serializable
    data class Campaigns constructor(
        private val trialPeriod: String = ""
    )

}

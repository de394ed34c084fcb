package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JvmOverloads gives Java callers constructors that leave off trailing arguments and fill them
 * with these defaults.
 */
@Serializable()
data class JedAISDKConfig @JvmOverloads constructor(
    val fenronorConfig: FenronorDefaultConfig = FenronorDefaultConfig(),
    val isFenronorConfigSchedulerForbidden: Boolean = false,
    private val oemAware: OemAwareConfig = OemAwareConfig(),
    val netInfoConfig: NetInfoConfig = NetInfoConfig(),
    val isNotAllowedToChange: Boolean = false,
) {

    @Serializable()
    data class FenronorDefaultConfig(
        val metadata: Metadata = Metadata(),
        val operational: Operational = Operational(),
        val report: Report = Report(),
        val configuration: MsConfiguration = MsConfiguration(),
        private val services: Services = Services()
    ) {

        @Serializable
        data class Services(
            @SerialName("NetProviderResolution")
            var netProviderResolution: NetProviderResolution = NetProviderResolution(),
        ) {
            /**
             * Serialized keys are capitalized, such as "Active" and "Url". A key absent from the
             * input takes the default shown here.
             */
            @Serializable
            data class NetProviderResolution(
                @SerialName("Active")
                val active: Boolean = false,
                @SerialName("Percentage")
                val percentage: Int = 0,
                @SerialName("GeoAware")
                val geoAware: Boolean = false,
                @SerialName("Url")
                val url: String? = "https://api.sdk.example/poi/isp"
            ) {
                // Flags stay on only when both sides enable them; the other side's url wins when set.
                fun mergeWith(resolution: NetProviderResolution): NetProviderResolution {
                    // Percentage is not passed to copy, so it always keeps this instance's value.
                    // For example, active=true, percentage=40 merged with active=false,
                    // percentage=90 gives active=false, percentage=40.
                    return copy(
                        active = resolution.active && active,
                        geoAware = resolution.geoAware && geoAware,
                        url = resolution.url ?: url
                    )
                }
            }
        }
    }
}

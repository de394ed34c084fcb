/*
 * Describes the SDK configuration as a tree of kotlinx.serialization data classes rooted at
 * JedAISDKConfig. FenronorDefaultConfig splits it into metadata, operational settings, reporting,
 * microsegment configuration and services. JSON keys come from @SerialName, except a few private
 * RemoteConfig and Campaigns fields, which use their property names. toString writes the whole
 * tree back to JSON. Several var fields let callers adjust a decoded instance in place, and
 * NetProviderResolution.mergeWith folds another resolution setting into this one.
 */
package com.fenronor.jedai.common.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

private const val SDK = "SDK"
private const val SERVICES = "Services"
private const val USE_MS_TAG = "UseMSTag"
private const val DEBUG = "Debug"
private const val GEO_AWARE = "GeoAware"
private const val ENCODED_ENRICHMENT = "EncodedEnrichment"
private const val FENRONOR_DEFAULT_CONFIG = "FenronorDefaultConfig"
private const val HISTORICAL = "Historical"
private const val DEEP_MS = "DeepMS"
private const val MICROSEGMENTS = "Microsegments"
private const val MICROSEGMENTS_SNAPSHOT = "MicrosegmentsSnapshot"
private const val TIME_FRAMES = "Timeframes"
private const val NET_PROVIDER_RESOLUTION = "NetProviderResolution"
private const val VERSION = "Version"
private const val BUILD = "Build"
private const val REMOTE_CONFIG = "RemoteConfig"
private const val URL = "Url"
private const val PERCENTAGE = "Percentage"
private const val INTERVAL = "Interval"
private const val OPERATIONAL = "Operational"
private const val SIGNAL_ACCESS_CONTROL = "SignalControlAccess"
private const val MS_CONFIGURATION = "MSConfiguration"
private const val ACTIVE = "Active"
private const val INCLUDE = "Include"
private const val COMMENT = "Comment"
private const val EXCLUDE = "Exclude"
private const val ERROR_REPORT = "ErrorReport"
private const val CRASH_REPORT = "CrashReport"
private const val JEMA_TRIGGER_REPORT = "JeMATrigger"
private const val METADATA = "Metadata"
private const val REPORT = "Report"
private const val EVENTS = "Events"
private const val ENABLED_PERCENTAGE = "EnabledPercentage"
private const val CAMPAIGNS = "Campaigns"

/**
 * JedAI SDK configuration. Every field has a default, so a missing section decodes to its defaults
 * and an empty JSON object decodes to the full default tree.
 */
@Serializable
data class JedAISDKConfig(
    @SerialName("FenronorDefaultConfig") val fenronorDefaultConfig: FenronorDefaultConfig = FenronorDefaultConfig(),
    ) {

    companion object {
        /**
         * Holds the same string as the default of Metadata.version. These are separate literals,
         * so changing one leaves the other as it was.
         */
        const val CONFIG_VERSION_NAME = "2020-02-20 02:20"
    }

    /**
     * Each call builds a new Json instance with encodeDefaults on. Without it, fields still at
     * their default would be left out, and the output would not show the effective configuration.
     */
    override fun toString(): String {
        val json = Json {
            encodeDefaults = true
        }
        return json.encodeToString(serializer(), this)
    }

    /**
     * Default configuration for FenronorJedAI SDK
     */
    @Serializable
    data class FenronorDefaultConfig(
        @SerialName("Metadata") val metadata: Metadata = Metadata(),
        @SerialName("Operational") val operational: Operational = Operational(),
        @SerialName("Report") val report: Report = Report(),
        @SerialName("MSConfiguration") val msConfiguration: MsConfiguration = MsConfiguration(),
        @SerialName("Services") val services: Services = Services()
    ) {

        /**
         * Each field has a default, so a Metadata section with missing keys still decodes; build
         * defaults to 0.
         */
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
         * Both sections stay raw JsonObjects, so any JSON content under DeepMS and SDK is accepted
         * without a schema. Each defaults to an empty object, and readers must look up their own
         * keys.
         */
        @Serializable
        data class MsConfiguration constructor(
            @SerialName("DeepMS")
            val deepMs: JsonObject = JsonObject(mapOf()),
            @SerialName("SDK")
            val sdk: JsonObject = JsonObject(mapOf())
        )

        /**
         * controlAccess is a var, under the key SignalControlAccess, so it can be reassigned after
         * decoding; enabledPercentage defaults to 100.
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
                @SerialName("Interval") val interval: Int = 1440,
                private val baseUrl: String = "",
                private val collectUrl: String = "",
                private val  paramCollectionFreq: String="",
                private val configRetrievalFreq: String="",
                private val paramCollectionMethod: Int=-1
            )

            /**
             * Interval defaults to 360; the private trialPeriod uses its property name as its JSON
             * key and defaults to an empty string.
             */
            @Serializable
            data class Campaigns(
                @SerialName("Interval") val interval: Int = 360,
                private val trialPeriod: String = ""
            )
        }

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
        ) {
            /**
             * Include maps a string key to an MS entry holding timeframes. Exclude is nullable, so
             * null (absent) and an empty list decode differently. Interval is 24 * 60 = 1440; most
             * other fields are vars that can change after decoding.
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
                @Serializable
                data class MS @JvmOverloads constructor(
                        @SerialName("Timeframes")
                        var timeFrames: Set<String> = setOf()
                )
            }

            /**
             * Unlike most sections in Report, crash reporting is active by default.
             */
            @Serializable
            data class CrashReport(@SerialName("Active") var active: Boolean = true)

            /**
             * Report uses this class for both MicrosegmentsSnapshot and EncodedEnrichment. The two
             * share a schema and defaults but decode independently. Include here is a plain list
             * of strings, not the map that Microsegments uses, and url defaults to empty.
             */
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

            /**
             * The historical trigger report defaults to active with an empty url; useMsTag
             * defaults to false.
             */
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

            /**
             * Wraps a single Historical block under the key Historical.
             */
            @Serializable
            data class Events(
                @SerialName("Historical")
                val historical: Historical = Historical()
            ) {

                /**
                 * Inactive by default, with interval 1440 and percentage 100.
                 */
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
             * Has only an on/off flag and a percentage, with no url or interval; it defaults to
             * active at 100.
             */
            @Serializable
            data class ErrorReport(
                @SerialName("Active")
                val active: Boolean = true,
                @SerialName("Percentage")
                val percentage: Int = 100
            )

            /**
             * Same shape as Events, with its own default url.
             */
            @Serializable
            data class Debug(
                @SerialName("Historical") val historical: Historical = Historical()
            ) {
                /**
                 * Inactive by default, like the Events historical block.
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

        /**
         * netProviderResolution is a var, so it can be replaced after decoding.
         */
        @Serializable
        data class Services(
            @SerialName("NetProviderResolution")
            var netProviderResolution: NetProviderResolution = NetProviderResolution(),
        ) {
            /**
             * Defaults to off with percentage 0. url is nullable, so an explicit JSON null decodes
             * to null instead of the default url.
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
                    // percentage always keeps the receiver's value. For example, this active=true
                    // and resolution active=false gives false. A null resolution.url keeps this
                    // url, and a non-null one replaces it.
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

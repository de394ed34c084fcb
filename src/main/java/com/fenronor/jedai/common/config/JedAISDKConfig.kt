package com.fenronor.jedai.common.config

/**
 * Key names for config sections and fields; these are exact, case-sensitive strings, so spellings
 * like "Timeframes" and "JeMATrigger" stay as written.
 */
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
/**
 * Shares its prefix with "Microsegments" but is a separate key.
 */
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
/**
 * A separate key from the plain "Percentage" above.
 */
private const val ENABLED_PERCENTAGE = "EnabledPercentage"
private const val CAMPAIGNS = "Campaigns"

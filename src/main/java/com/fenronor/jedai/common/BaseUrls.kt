/*
 * Holds compile-time endpoint roots for event, usage, microsegment and debug reports, points of
 * interest and configuration.
 */
package com.fenronor.jedai.common

object BaseUrls {
    const val BASE_EVENTS_REPORT_URL: String = "https://api.service.example/reports/events/historical"
    const val BASE_POI_URL: String = "https://api.service.example/poi"
    const val BASE_ISP_URL: String = "https://api.service.example/poi/isp"
    const val CONFIG_BASE_URL: String = "https://api.service.example/config/consume"
    const val BASE_USAGE_REPORT_URL = "https://api.service.example/reports/usage/periodical"
    const val BASE_MICROSEGMENTS_URL: String = "https://api.service.example/reports/microsegments/periodical"
    const val BASE_DEBUG_REPORT_URL = "https://api.service.example/reports/debug/historical"
    /**
     * Unlike the other constants, this one points at a separate host rather than a path on the
     * shared API host.
     */
    const val BASE_PNS_URL = "https://dev-pns.service.example"
}

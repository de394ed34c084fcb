/*
 * Two usage report modes, each paired with a short string value.
 */
package com.fenronor.jedai.common.reports

enum class UsageReportMode(val value: String) {
    FULL_USAGE_REPORT("full"),
    CORE_USAGE_REPORT("core")
}

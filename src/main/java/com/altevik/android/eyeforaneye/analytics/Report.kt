/*
 * Single report event; the message text is passed separately to report.
 */
package com.altevik.android.eyeforaneye.analytics

enum class Report(val report: String) {
    REPORT("a_drpad_report")
}

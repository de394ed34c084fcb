/*
 * Serializable record of one interval: a version string with start, end and elapsed values.
 */
package com.fenronor.jedai.core.debug_report

import kotlinx.serialization.Serializable

@Serializable
data class IntervalData(
    val version:String,
    val start:Long,
    val end:Long,
    val elapsed:Long
)

/*
 * Named span of a given number of days, with a custom string form.
 */
package com.fenronor.jedai.extension.traffic.models

data class TimeRange(
    val name: String,
    val days: Int,) {
    override fun toString(): String = "TimeRange(name=$name, days=$days)"
}

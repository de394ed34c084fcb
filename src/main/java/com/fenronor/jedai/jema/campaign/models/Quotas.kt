/*
 * Serializable quota settings, each optional: a total quota and a minimal interval.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

@Serializable
data class Quotas(
    private val minimalInterval: Double? = null,
    val totalQuota: Int? = null
) {
    /**
     * Scales by 1000 and truncates, so 1.5 gives 1500; a null interval stays null.
     */
    val minimalIntervalMillis : Long?
        get() = minimalInterval?.let { (it * 1000).toLong() }
}

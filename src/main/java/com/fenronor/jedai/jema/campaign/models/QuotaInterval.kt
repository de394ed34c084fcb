/*
 * Serializable quota count paired with a from-to range of Long values.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

@Serializable
data class QuotaInterval(val quota: Int, val from: Long, val to: Long)

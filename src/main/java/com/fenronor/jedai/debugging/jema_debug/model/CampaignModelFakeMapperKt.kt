@file:JvmName("CampaignModelFakeMapperKt")

package com.fenronor.jedai.debugging.jema_debug.model

/**
 * Marker for fields the fake mapper cannot fill. CampaignsUiModel treats a startDate equal to it
 * as inactive.
 */
const val fakeMapTag = "unknown"

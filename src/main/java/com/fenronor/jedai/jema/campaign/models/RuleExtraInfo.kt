/*
 * Serializable wrapper around an optional application event, left null when the input omits it.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

@Serializable
data class RuleExtraInfo(
    val applicationEvent: ApplicationEventInfo? = null
)

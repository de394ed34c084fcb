/*
 * Serializable rule: identifier and trigger are required strings, while prerequisites, tags and
 * extraInfo default to null when absent.
 */
package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

@Serializable
data class Rule(
    val identifier: String,
    val trigger: String,
    val prerequisites: CampaignRuleFilter? = null,
    val tags: List<String>? = null,
    val extraInfo: RuleExtraInfo? = null
)

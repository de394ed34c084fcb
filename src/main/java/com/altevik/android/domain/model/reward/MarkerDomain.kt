/*
 * Reward marker with nullable id, name, rewards visibility and priority.
 */
package com.altevik.android.domain.model.reward

data class MarkerDomain(
    val id: Int?,
    val name: String?,
    val visibleInRewards: Boolean?,
    val priority: Int?,
)

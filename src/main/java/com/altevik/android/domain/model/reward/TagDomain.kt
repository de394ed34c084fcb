/*
 * Reward tag with nullable id, name, priority and separate rewards and filters visibility flags.
 */
package com.altevik.android.domain.model.reward

data class TagDomain(
    val id: Int?,
    val name: String?,
    val visibleInRewards: Boolean?,
    val visibleInFilters: Boolean?,
    val priority: Int?,
)

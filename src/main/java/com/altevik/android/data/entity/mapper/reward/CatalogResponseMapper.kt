/*
 * Extension functions turn the rewards catalogue response into domain objects.
 * toMarkerAndTagsDomain walks the marker and tag lists and hands each element to toMarkerDomain or
 * toTagDomain, which copy fields one for one.
 */
package com.altevik.android.data.entity.mapper.reward

import com.altevik.android.data.api.models_kt.rewards.MarkerAndTagsResponse
import com.altevik.android.data.api.models_kt.rewards.MarkerResponse
import com.altevik.android.data.api.models_kt.rewards.TagResponse
import com.altevik.android.domain.model.reward.MarkerDomain
import com.altevik.android.domain.model.reward.MarkersTagsCategoriesDomain
import com.altevik.android.domain.model.reward.TagDomain

/**
 * A null markers or tags list stays null, and an empty list becomes an empty ArrayList. Otherwise
 * elements are mapped in order and copied into a new ArrayList.
 */
fun MarkerAndTagsResponse.toMarkerAndTagsDomain(): MarkersTagsCategoriesDomain =
    MarkersTagsCategoriesDomain(
        markers = this.markers?.map { it.toMarkerDomain() }?.let { ArrayList(it) },
        tags = this.tags?.map { it.toTagDomain() }?.let { ArrayList(it) }
    )

fun MarkerResponse.toMarkerDomain(): MarkerDomain =
    MarkerDomain(
        id = this.id,
        name = this.name,
        visibleInRewards = this.visibleInRewards,
        priority = this.priority
    )

/**
 * Unlike markers, tags also carry visibleInFilters.
 */
fun TagResponse.toTagDomain(): TagDomain =
    TagDomain(
        id = this.id,
        name = this.name,
        visibleInRewards = this.visibleInRewards,
        visibleInFilters = this.visibleInFilters,
        priority = this.priority
    )

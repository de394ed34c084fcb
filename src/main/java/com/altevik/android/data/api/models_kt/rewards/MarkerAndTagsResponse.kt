package com.altevik.android.data.api.models_kt.rewards

import com.google.gson.annotations.SerializedName

/**
 * Reward markers and tags from the dictionaries service. The no-argument form is the empty
 * fallback used when the call fails.
 */
data class MarkerAndTagsResponse(
    @SerializedName("markers") val markers: List<MarkerResponse>? = null,
    @SerializedName("tags") val tags: List<TagResponse>? = null
)

data class MarkerResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("visibleInRewards") val visibleInRewards: Boolean?,
    @SerializedName("priority") val priority: Int?
)

data class TagResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("visibleInRewards") val visibleInRewards: Boolean?,
    @SerializedName("visibleInFilters") val visibleInFilters: Boolean?,
    @SerializedName("priority") val priority: Int?
)

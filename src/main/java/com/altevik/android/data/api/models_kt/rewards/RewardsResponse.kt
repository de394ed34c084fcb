package com.altevik.android.data.api.models_kt.rewards

import com.google.gson.annotations.SerializedName

/**
 * The reward catalogue.
 */
data class RewardsResponse(
    @SerializedName("rewards") val rewards: List<Reward>?
)

/**
 * One reward of the catalogue; categories and tags hold ids from the markers-and-tags dictionary.
 */
data class Reward(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("oldPrice") val oldPrice: Int?,
    @SerializedName("showOnMain") val showOnMain: Boolean,
    @SerializedName("marker") val marker: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("maxAmountForOrder") val maxAmountForOrder: Int?,
    @SerializedName("favorite") val favorite: Boolean,
    @SerializedName("categories") val categories: List<String>?,
    @SerializedName("tags") val tags: List<String>?
)

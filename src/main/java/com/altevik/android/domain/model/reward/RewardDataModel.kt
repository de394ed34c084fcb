/*
 * Reward item with prices, marker, image, order cap and category and tag strings; only the two
 * flags are non-null.
 */
package com.altevik.android.domain.model.reward

data class RewardDataModel(
    val id: String?,
    val name: String?,
    val price: Int?,
    val oldPrice: Int?,
    val showOnMain: Boolean,
    val marker: String?,
    val image: String?,
    val maxAmountForOrder: Int?,
    val favorite: Boolean,
    val categories: List<String>?,
    val tags: List<String>?,
)

/*
 * Converts the rewards list response into domain models, with toRewardsModel mapping each Reward
 * through toRewardModel.
 */
package com.altevik.android.data.entity.mapper.reward

import com.altevik.android.data.api.models_kt.rewards.Reward
import com.altevik.android.data.api.models_kt.rewards.RewardsResponse
import com.altevik.android.domain.model.reward.RewardDataModel
import com.altevik.android.domain.model.reward.RewardsDataModel

/**
 * Every field keeps its name.
 */
fun Reward.toRewardModel(): RewardDataModel {
    // marker, categories and tags are handed over without conversion, so the domain model shares
    // those values with the response.
    return RewardDataModel(
        id = id,
        name = name,
        price = price,
        oldPrice = oldPrice,
        showOnMain = showOnMain,
        marker = marker,
        image = image,
        maxAmountForOrder = maxAmountForOrder,
        favorite = favorite,
        categories = categories,
        tags = tags
    )
}

fun RewardsResponse.toRewardsModel(): RewardsDataModel {
    // A null rewards list stays null. Otherwise order is kept and the result is copied into an
    // ArrayList.
    return RewardsDataModel(
        rewards = rewards?.map { it.toRewardModel() }?.let { ArrayList(it) }
    )
}

/*
 * Builds the lists of reward view models. The two converters map RewardDataModel entries into
 * RewardsVModel through toRewardModel, and one of them limits the result to a six-item preview.
 * mixFeatureRewards reorders rewards that are already mapped, spreading the featured ones through
 * the middle of the regular list instead of grouping them together.
 */
package com.altevik.android.presentation.view_model.mapper.reward

import com.altevik.android.domain.model.reward.RewardDataModel
import com.altevik.android.domain.model.reward.RewardsDataModel
import com.altevik.android.presentation.view_model.RewardsVModel

/**
 * With no special ids the input is only sorted. Otherwise the sorted regular rewards are cut into
 * thirds: the first third stays at the top, the last third goes to the bottom, and the special
 * rewards are interleaved evenly with the middle third.
 */
fun mixFeatureRewards(rewards: List<RewardsVModel>, specialItemsIds: List<String>): List<RewardsVModel> {
    if (specialItemsIds.isEmpty()) {
        return rewards.sortRewardsByPriority()
    }

    val specialItemsRewards = mutableListOf<RewardsVModel>()
    val regularItemsRewards = mutableListOf<RewardsVModel>()

    // Only rewards with a non-null id are placed in either group, so when specialItemsIds is not
    // empty a reward without an id does not appear in the result.
    rewards.forEach { model ->
        model.id?.let {
            if (specialItemsIds.contains(it)) {
                specialItemsRewards.add(model)
            } else {
                regularItemsRewards.add(model)
            }
        }
    }

    val sortedRegularRewards = regularItemsRewards.sortRewardsByPriority().toMutableList()
    val sortedSpecialRewards = specialItemsRewards.sortRewardsByPriority().toMutableList()

    val regularItemsSize = sortedRegularRewards.size
    val specialItemsSize = sortedSpecialRewards.size

    if (specialItemsSize == 0) {
        return sortedRegularRewards
    }

    if (regularItemsSize == 0) {
        return sortedSpecialRewards
    }

    val outputList = mutableListOf<RewardsVModel>()
    // Integer division sets the cut points. With 6 regular items the thirds are indices 0-1, 2-3
    // and 4-5. With 2 items the first and middle parts are empty and both items fall into the last
    // part.
    val savedRegularRewards = sortedRegularRewards.subList(0, regularItemsSize / 3)
    val savedImportantRewards = sortedRegularRewards.subList(regularItemsSize / 3 * 2, regularItemsSize)
    val regularRewardsMiddle = sortedRegularRewards.subList(regularItemsSize / 3, regularItemsSize / 3 * 2)
    outputList.addAll(savedRegularRewards)


    val middlePartSize = regularRewardsMiddle.size + specialItemsSize
    val regularStepMultiplier = if (specialItemsSize > 0) middlePartSize.toFloat() / specialItemsSize else 0f

    var specialItemsIndex = 0
    var savedIndex = 0
    // A special item is emitted once (i + 1) divided by the step multiplier exceeds the count
    // already emitted. Example: 2 middle items and 2 special items give a multiplier of 2.0, so i
    // = 0..3 yields regular, special, regular, special.
    for (i in 0 until  middlePartSize) {
        val shouldAddSpecialItem = specialItemsIndex < specialItemsSize &&
                specialItemsIndex < (( i + 1 ) / regularStepMultiplier).toInt()

        if (shouldAddSpecialItem) {
            outputList.add(sortedSpecialRewards[specialItemsIndex])
            specialItemsIndex++
        } else if (savedIndex < regularRewardsMiddle.size){
            outputList.add(regularRewardsMiddle[savedIndex])
            savedIndex++
        }
    }

    outputList.addAll(savedImportantRewards)

    return outputList
}

/**
 * Prices are converted to Int and integer-divided by 100, so 12345 becomes 123 and the remainder
 * is dropped; a null price or old price becomes 0.
 */
fun RewardDataModel.toRewardModel() =
    RewardsVModel(
        id = this.id,
        name = this.name,
        price = this.price?.toInt()?.div(100) ?: 0,
        oldPrice = this.oldPrice?.toInt()?.div(100) ?: 0,
        showOnMain = this.showOnMain,
        marker = this.marker,
        image = this.image,
        maxAmountForOrder = this.maxAmountForOrder,
        favorite = this.favorite,
        categories = this.categories,
        tags = this.tags
    )

/**
 * Takes up to 6 rewards flagged showOnMain, then fills the remaining slots from the other rewards
 * in their original order, so 4 main rewards get 2 others appended. A null rewards list yields
 * null.
 */
fun RewardsDataModel.toRewardPreviewVModels(): List<RewardsVModel>? {
    val mainRewards =
        this.rewards
            ?.filter { reward -> reward.showOnMain }
            ?.take(6)
            ?.map { reward -> reward.toRewardModel() }
    val toNeedledOtherRewards = 6 - (mainRewards?.size ?: 0)
    return if (toNeedledOtherRewards > 0) {
        val otherRewards = this.rewards
           ?.filter { reward -> !reward.showOnMain }
           ?.take(toNeedledOtherRewards)
           ?.map { reward -> reward.toRewardModel() }
        mainRewards?.plus(otherRewards ?: listOf())
    } else {
        mainRewards
    }
}

/**
 * Maps every reward without filtering or reordering; a null list stays null.
 */
fun RewardsDataModel.toRewardVModels(): List<RewardsVModel>? =
    this.rewards
        ?.map { reward -> reward.toRewardModel() }

/*
 * Nullable reward list in a plain class, compared by identity.
 */
package com.altevik.android.domain.model.reward

class RewardsDataModel(
    val rewards: List<RewardDataModel>?
)

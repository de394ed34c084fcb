/*
 * Declares reward catalogue access over RxJava: Single reads of rewards, one reward by id, a price
 * range, and marker, tag and category data, plus favorite toggling and three ordering calls.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.reward.MarkersTagsCategoriesDomain;
import com.altevik.android.domain.model.reward.RewardModel;
import com.altevik.android.domain.model.reward.RewardOrderResponseModel;
import com.altevik.android.domain.model.reward.RewardPriceRangeModel;
import com.altevik.android.domain.model.reward.RewardsDataModel;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RewardRepository {
    Single<RewardsDataModel> getRewards();
    Single<RewardModel> loadRewardById(String rewardId);
    Single<RewardPriceRangeModel> getRewardPriceRange();
    Single<MarkersTagsCategoriesDomain> getMarkersTagsCategories();
    /**
     * The boolean is passed through to the implementation alongside the reward id; the result
     * carries no data.
     */
    Completable setFavorite(String rewardId, boolean onlyUpdateDB);
    /**
     * orderReward alone returns an order response model; orderLifecellReward takes the region as
     * an int and, like orderPromoCode, returns Completable.
     */
    Single<RewardOrderResponseModel> orderReward(String rewardId, String uuid, String keypay);
    Completable orderLifecellReward(String rewardId, int region, String phoneNumber, String keypay);
    Completable orderPromoCode(String rewardId, String phoneNumber);
}

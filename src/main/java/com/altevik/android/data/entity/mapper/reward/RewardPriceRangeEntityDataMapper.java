/*
 * Converts a RewardPriceRangeEntity into a RewardPriceRangeModel by dividing its min and max
 * bounds by 100; a null entity maps to null.
 */
package com.altevik.android.data.entity.mapper.reward;

import com.altevik.android.data.entity.RewardPriceRangeEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.reward.RewardPriceRangeModel;

import javax.inject.Inject;

public class RewardPriceRangeEntityDataMapper extends BaseMapper<RewardPriceRangeEntity, RewardPriceRangeModel> {
    @Inject
    public RewardPriceRangeEntityDataMapper() {

    }

    @Override
    public RewardPriceRangeEntity transformTo(RewardPriceRangeModel rewardPriceRangeModel) {
        return null;
    }

    @Override
    public RewardPriceRangeModel transformFrom(RewardPriceRangeEntity rewardPriceRangeEntity) {
        if (rewardPriceRangeEntity != null) {
            RewardPriceRangeModel rewardModel = new RewardPriceRangeModel();

            // No float cast precedes the division, so the result type follows getMin(): if it
            // returns an integer, 1999 becomes 19 and the fraction is dropped, unlike the prices
            // in RewardEntityDataMapper.
            rewardModel.setMin(rewardPriceRangeEntity.getMin()/100);
            rewardModel.setMax(rewardPriceRangeEntity.getMax()/100);

            return rewardModel;
        }

        return null;
    }
}

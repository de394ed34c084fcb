/*
 * Copies the order message and message title from a RewardOrderResponseEntity into a
 * RewardOrderResponseModel. Unlike the other reward mappers, it never returns null.
 */
package com.altevik.android.data.entity.mapper.reward;

import com.altevik.android.data.entity.RewardOrderResponseEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.reward.RewardOrderResponseModel;

import javax.inject.Inject;

public class RewardOrderResponseEntityDataMapper extends BaseMapper<RewardOrderResponseEntity, RewardOrderResponseModel> {
    @Inject
    public RewardOrderResponseEntityDataMapper() {
    }

    @Override
    public RewardOrderResponseEntity transformTo(RewardOrderResponseModel RewardOrderResponseModel) {
        return null;
    }

    @Override
    public RewardOrderResponseModel transformFrom(RewardOrderResponseEntity RewardOrderResponseEntity) {
        // The model is created before the null check, so a null entity produces an empty model
        // whose message and title keep their default values, and callers need no null check on the
        // result.
        RewardOrderResponseModel orderResponseModel = new RewardOrderResponseModel();
        if (RewardOrderResponseEntity != null) {
            orderResponseModel.setOrderMessage(RewardOrderResponseEntity.getOrderMessage());
            orderResponseModel.setMessageTitle(RewardOrderResponseEntity.getMessageTitle());
        }
        return orderResponseModel;
    }
}

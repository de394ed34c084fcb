/*
 * Turns a RewardEntity into a RewardModel field by field, passing most values through unchanged
 * and rescaling the two price fields by dividing them by 100; a null entity yields null.
 */
package com.altevik.android.data.entity.mapper.reward;

import com.altevik.android.data.entity.RewardEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.reward.RewardModel;

import javax.inject.Inject;

public class RewardEntityDataMapper extends BaseMapper<RewardEntity, RewardModel> {
    @Inject
    public RewardEntityDataMapper() {

    }

    @Override
    public RewardEntity transformTo(RewardModel RewardModel) {
        return null;
    }

    @Override
    public RewardModel transformFrom(RewardEntity RewardEntity) {
        if (RewardEntity != null) {
            RewardModel RewardModel = new RewardModel();
            RewardModel.setId(RewardEntity.getId());
            RewardModel.setCategoryCode(RewardEntity.getCategoryCode());
            RewardModel.setCode(RewardEntity.getCode());
            RewardModel.setName(RewardEntity.getName());
            RewardModel.setDescription(RewardEntity.getDescription());
            RewardModel.setImageUrl(RewardEntity.getImageUrl());
            RewardModel.setDeliveryType(RewardEntity.getDeliveryType());
            RewardModel.setMarker(RewardEntity.getMarker());
            RewardModel.setImages(RewardEntity.getImages());
            // Casting to float before dividing keeps the fraction: a price of 1999 becomes 19.99f,
            // where dividing as whole numbers would give 19. Float rounding means large values may
            // not be represented exactly.
            RewardModel.setPrice((float)RewardEntity.getPrice()/100);
            // The old price is rescaled the same way, so both prices stay on the same scale for
            // comparison.
            RewardModel.setOldPrice((float)RewardEntity.getOldPrice()/100);
            RewardModel.setDynamicLink(RewardEntity.getDynamicLink());
            RewardModel.setMaxAmountForOrder(RewardEntity.getMaxAmountForOrder());
            RewardModel.setFavorite(RewardEntity.getFavorite());
            return RewardModel;
        }

        return null;
    }
}

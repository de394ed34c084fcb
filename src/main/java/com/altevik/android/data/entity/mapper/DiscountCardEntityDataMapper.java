/*
 * Copies the id, logo, number and name of a DiscountCardEntity into a new DiscountCardModel. It
 * returns null when the entity is null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.discount.DiscountCardEntity;
import com.altevik.android.domain.model.DiscountCardModel;

import javax.inject.Inject;

public class DiscountCardEntityDataMapper extends BaseMapper<DiscountCardEntity, DiscountCardModel> {

    @Inject
    public DiscountCardEntityDataMapper() {
    }

    @Override
    public DiscountCardEntity transformTo(DiscountCardModel sourceModel) {
        return null;
    }

    @Override
    public DiscountCardModel transformFrom(DiscountCardEntity sourceEntity) {
        DiscountCardModel discountCard = null;
        if (sourceEntity != null) {
            discountCard = new DiscountCardModel();
            discountCard.setId(sourceEntity.getId());
            // The entity's logo field holds the JSON logoUrl value, and it reaches setLogo
            // unchanged.
            discountCard.setLogo(sourceEntity.getLogo());
            discountCard.setNumber(sourceEntity.getNumber());
            discountCard.setName(sourceEntity.getName());
        }
        return discountCard;
    }
}

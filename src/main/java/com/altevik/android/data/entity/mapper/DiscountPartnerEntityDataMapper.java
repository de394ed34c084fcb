/*
 * Maps a DiscountPartnerEntity to a new DiscountPartnerModel by copying the id, logo URL and name.
 * A null entity produces null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.discount.DiscountPartnerEntity;
import com.altevik.android.domain.model.DiscountPartnerModel;

import javax.inject.Inject;

public class DiscountPartnerEntityDataMapper extends BaseMapper<DiscountPartnerEntity, DiscountPartnerModel> {

    @Inject
    public DiscountPartnerEntityDataMapper() {
    }

    @Override
    public DiscountPartnerEntity transformTo(DiscountPartnerModel sourceModel) {
        return null;
    }

    /**
     * Through BaseMapper's list overload, a list of partners maps in order, and any null entry
     * stays null in the output list.
     */
    @Override
    public DiscountPartnerModel transformFrom(DiscountPartnerEntity sourceEntity) {
        DiscountPartnerModel discountPartner = null;
        if (sourceEntity != null) {
            discountPartner = new DiscountPartnerModel();
            discountPartner.setId(sourceEntity.getId());
            discountPartner.setLogoUrl(sourceEntity.getLogoUrl());
            discountPartner.setName(sourceEntity.getName());
        }
        return discountPartner;
    }
}

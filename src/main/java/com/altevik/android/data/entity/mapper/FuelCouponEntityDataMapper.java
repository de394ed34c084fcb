/*
 * Builds the domain fuel coupon model from its entity. It copies the id, type, expiry date and
 * volume. It also flattens the entity's nested visual settings into a single backlight flag on the
 * model.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.FuelCouponEntity;
import com.altevik.android.domain.model.FuelCouponModel;

import javax.inject.Inject;

public class FuelCouponEntityDataMapper extends BaseMapper<FuelCouponEntity, FuelCouponModel> {
    @Inject
    public FuelCouponEntityDataMapper() {
    }

    @Override
    public FuelCouponEntity transformTo(FuelCouponModel fuelCouponModel) {
        return null;
    }

    @Override
    public FuelCouponModel transformFrom(FuelCouponEntity fuelCouponEntity) {
        // A null entity maps to null.
        if (fuelCouponEntity != null) {
            FuelCouponModel fuelCouponModel = new FuelCouponModel();
            fuelCouponModel.setId(fuelCouponEntity.getId());
            fuelCouponModel.setType(fuelCouponEntity.getType());
            fuelCouponModel.setExpireDate(fuelCouponEntity.getExpireDate());
            fuelCouponModel.setVolume(fuelCouponEntity.getVolume());
            // Visual settings may be absent from the entity. In that case the backlight flag falls
            // back to false instead of dereferencing null.
            if (fuelCouponEntity.getVisualSettings() == null) {
                fuelCouponModel.setBacklightAroundBlock(false);
            } else {
                fuelCouponModel.setBacklightAroundBlock(fuelCouponEntity.getVisualSettings().isBacklightAroundBlock());
            }
            return fuelCouponModel;
        }
        return null;
    }
}

/*
 * Wraps the fuel coupon info entity in a domain model. It passes the front title, main
 * description, points formula and info text to the model's constructor in that order.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.FuelCouponInfoEntity;
import com.altevik.android.domain.model.FuelCouponInfoModel;

import javax.inject.Inject;

public class FuelCouponInfoEntityDataMapper extends BaseMapper<FuelCouponInfoEntity, FuelCouponInfoModel> {

    @Inject
    public FuelCouponInfoEntityDataMapper() {
    }

    @Override
    public FuelCouponInfoEntity transformTo(FuelCouponInfoModel fuelCouponInfoModel) {
        return null;
    }

    @Override
    public FuelCouponInfoModel transformFrom(FuelCouponInfoEntity fuelCouponInfoEntity) {
        // There is no null check, so the entity must not be null, or the first getter throws
        // NullPointerException.
        return new FuelCouponInfoModel(
                fuelCouponInfoEntity.getFrontTitle(),
                fuelCouponInfoEntity.getMainDescription(),
                fuelCouponInfoEntity.getPointsFormula(),
                fuelCouponInfoEntity.getInfoText()
        );
    }
}

/*
 * Converts a UsedCouponInfoEntity into a UsedCouponInfoModel by copying liters, points and fuel
 * type. SubPrizeEntityDataMapper calls it for a sub-prize's used-coupon details.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.UsedCouponInfoEntity;
import com.altevik.android.domain.model.okkopelka.UsedCouponInfoModel;

import javax.inject.Inject;

public class UsedCouponInfoEntityDataMapper extends BaseMapper<UsedCouponInfoEntity, UsedCouponInfoModel> {
    @Inject
    public UsedCouponInfoEntityDataMapper() {
    }

    @Override
    public UsedCouponInfoEntity transformTo(UsedCouponInfoModel value) {
        return null;
    }

    @Override
    public UsedCouponInfoModel transformFrom(UsedCouponInfoEntity value) {
        // A null entity returns null. SubPrizeEntityDataMapper already skips the call when the
        // entity is missing, so this guard protects any other caller.
        if (value != null) {
            UsedCouponInfoModel usedCouponInfoModel = new UsedCouponInfoModel();
            usedCouponInfoModel.setLiters(value.getLiters());
            usedCouponInfoModel.setPoints(value.getPoints());
            // The fuel type is copied straight from its getter rather than passed through
            // OkkopelkaFuelTypeEntityDataMapper, as the play and sub-prize mappers do.
            usedCouponInfoModel.setFuelType(value.getFuelType());
            return usedCouponInfoModel;
        } else return null;
    }
}

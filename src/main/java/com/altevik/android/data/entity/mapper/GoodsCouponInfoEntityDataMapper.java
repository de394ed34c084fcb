/*
 * Wraps the goods coupon info entity's info text in a domain model, passing that single value to
 * the model's constructor.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.GoodsCouponInfoEntity;
import com.altevik.android.domain.model.GoodsCouponInfoModel;

import javax.inject.Inject;

public class GoodsCouponInfoEntityDataMapper extends BaseMapper<GoodsCouponInfoEntity, GoodsCouponInfoModel> {

    @Inject
    public GoodsCouponInfoEntityDataMapper() {
    }

    @Override
    public GoodsCouponInfoEntity transformTo(GoodsCouponInfoModel goodsCouponInfoModel) {
        return null;
    }

    @Override
    public GoodsCouponInfoModel transformFrom(GoodsCouponInfoEntity goodsCouponInfoEntity) {
        // There is no null check, so the entity must be non-null, or getInfoText throws
        // NullPointerException.
        return new GoodsCouponInfoModel(
                goodsCouponInfoEntity.getInfoText()
        );
    }
}

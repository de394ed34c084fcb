/*
 * Wraps a goods coupon info model's text in a new view model. The model must not be null, since
 * there is no null check.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.GoodsCouponInfoModel;

public class GoodsCouponInfoViewModelMapper extends BasePresentationMapper<GoodsCouponInfoModel, GoodsCouponInfoViewModel> {
    @Override
    public GoodsCouponInfoViewModel transformFrom(GoodsCouponInfoModel model) {
        return new GoodsCouponInfoViewModel(model.getInfoText());
    }
}

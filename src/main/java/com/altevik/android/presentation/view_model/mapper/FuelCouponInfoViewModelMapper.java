/*
 * Builds a FuelCouponInfoViewModel from four text parts of the info model: front title, main
 * description, points formula and info text.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.FuelCouponInfoModel;
import com.altevik.android.presentation.view_model.FuelCouponInfoViewModel;

public class FuelCouponInfoViewModelMapper extends BasePresentationMapper<FuelCouponInfoModel, FuelCouponInfoViewModel> {

    @Override
    public FuelCouponInfoViewModel transformFrom(FuelCouponInfoModel model) {
        // The arguments follow the constructor's positional order. The model must not be null,
        // because it is used without a check.
        return new FuelCouponInfoViewModel(
                model.getFrontTitle(),
                model.getMainDescription(),
                model.getPointsFormula(),
                model.getInfoText()
        );
    }

}

/*
 * Maps a fuel type offer model to the shared FuelTypeViewModel, copying the name, type, discount,
 * promo discount and promo discount limit directly. A null source yields null.
 */
package com.altevik.android.presentation.view_model.mapper.fuel;

import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.domain.model.offer.FuelTypeModel;
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper;

public class FuelTypeViewModelMapper extends BasePresentationMapper<FuelTypeModel, FuelTypeViewModel> {

    public FuelTypeViewModelMapper() {
    }

    @Override
    public FuelTypeViewModel transformFrom(FuelTypeModel source) {
        FuelTypeViewModel resModel = null;
        if (source != null) {
            resModel = new FuelTypeViewModel();
            resModel.setName(source.getName());
            // Price is the only field not copied as is: it is passed through
            // FormatUtils.getFloatAsDouble before being stored on the view model.
            resModel.setPrice(FormatUtils.getFloatAsDouble(source.getPrice()));
            resModel.setType(source.getType());
            resModel.setDiscount(source.getDiscount());
            resModel.setPromoDiscount(source.getPromoDiscount());
            resModel.setPromoDiscountLimit(source.getPromoDiscountLimit());
        }
        return resModel;
    }
}

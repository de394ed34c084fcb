/*
 * Copies a discount card domain model into its presentation view model field by field, carrying
 * id, logo, name and number over unchanged. A null source yields null rather than an empty view
 * model, so callers must handle a null result.
 */
package com.altevik.android.presentation.view_model.mapper.discount_card;

import com.altevik.android.domain.model.DiscountCardModel;
import com.altevik.android.presentation.view_model.discount_card.DiscountCardViewModel;
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper;

public class DiscountCardViewModelMapper extends BasePresentationMapper<DiscountCardModel, DiscountCardViewModel> {
    public DiscountCardViewModelMapper() {

    }

    @Override
    public DiscountCardViewModel transformFrom(DiscountCardModel source) {
        DiscountCardViewModel resModel = null;
        if (source != null) {
            resModel = new DiscountCardViewModel();
            resModel.setId(source.getId());
            resModel.setLogo(source.getLogo());
            resModel.setName(source.getName());
            resModel.setNumber(source.getNumber());
        }
        return resModel;
    }
}

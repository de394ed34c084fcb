/*
 * Maps a discount partner model to the parcelable DiscountPartnerViewModel. A null model maps to
 * null.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.DiscountPartnerModel;
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel;

public class DiscountPartnerViewModelMapper extends BasePresentationMapper<DiscountPartnerModel, DiscountPartnerViewModel> {

    @Override
    public DiscountPartnerViewModel transformFrom(DiscountPartnerModel model) {
        if (model != null) {
            DiscountPartnerViewModel viewModel = new DiscountPartnerViewModel();
            viewModel.setId(model.getId());
            viewModel.setName(model.getName());
            // The model's logo URL becomes the view model's iconUrl; the value passes through
            // unchanged.
            viewModel.setIconUrl(model.getLogoUrl());
            return viewModel;
        } else {
            return null;
        }
    }
}

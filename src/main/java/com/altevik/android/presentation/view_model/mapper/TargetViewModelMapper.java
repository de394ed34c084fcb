/*
 * Maps a target to its view model by copying its id, description, logo, name, price and delivery
 * type with no conversion.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.TargetModel;
import com.altevik.android.presentation.view_model.TargetViewModel;

public class TargetViewModelMapper extends BasePresentationMapper<TargetModel, TargetViewModel> {
    @Override
    public TargetViewModel transformFrom(TargetModel model) {
        // A null model yields null, so callers receive either a fully copied view model or
        // nothing.
        if (model != null) {
            TargetViewModel viewModel = new TargetViewModel();
            viewModel.setId(model.getId());
            viewModel.setDescription(model.getDescription());
            viewModel.setLogo(model.getLogo());
            viewModel.setName(model.getName());
            viewModel.setPrice(model.getPrice());
            viewModel.setDeliveryType(model.getDeliveryType());

            return viewModel;
        }
        return null;
    }
}

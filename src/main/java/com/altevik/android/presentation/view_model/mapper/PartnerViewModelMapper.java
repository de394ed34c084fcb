/*
 * Maps a PartnerModel to a PartnerViewModel, or returns null for null input. The model's logo
 * becomes the view model's icon, while id, distance and name copy across unchanged.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.presentation.view_model.PartnerViewModel;

public class PartnerViewModelMapper extends BasePresentationMapper<PartnerModel, PartnerViewModel> {

    @Override
    public PartnerViewModel transformFrom(PartnerModel value) {
        if (value != null) {
            PartnerViewModel viewModel = new PartnerViewModel();
            viewModel.setId(value.getId());
            viewModel.setIcon(value.getLogo());
            viewModel.setDistance(value.getDistance());
            viewModel.setName(value.getName());
            return viewModel;
        }
        return null;
    }
}

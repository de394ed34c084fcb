/*
 * Converts a charities summary model into its view model. Scalar fields are copied one to one, and
 * the nested charity list is handed to the injected CharityViewModelMapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.charity.CharitiesModel;
import com.altevik.android.presentation.view_model.CharitiesViewModel;

public class CharitiesViewModelMapper extends BasePresentationMapper<CharitiesModel, CharitiesViewModel> {

    private final CharityViewModelMapper charityViewModelMapper;

    @Override
    public CharitiesViewModel transformFrom(CharitiesModel model) {
        // A null model gives null rather than an empty view model.
        if (model != null) {
            CharitiesViewModel viewModel = new CharitiesViewModel();
            viewModel.setCollected(model.getCollected());
            viewModel.setParticipants(model.getParticipants());
            viewModel.setAccomplished(model.getAccomplished());
            viewModel.setDurationDays(model.getDurationDays());
            viewModel.setDurationMonths(model.getDurationMonths());
            viewModel.setDurationYears(model.getDurationYears());
            viewModel.setTitle(model.getTitle());
            viewModel.setDescription(model.getDescription());
            viewModel.setImage(model.getImage());
            viewModel.setSubTitle(model.getSubTitle());
            viewModel.setSubDescription(model.getSubDescription());
            // The list goes through the list overload that CharityViewModelMapper inherits from
            // BasePresentationMapper. A null list stays null, and each item is converted in order,
            // with null items becoming null.
            viewModel.setCharities(charityViewModelMapper.transformFrom(model.getCharities()));
            return viewModel;
        } else {
            return null;
        }
    }

    public CharitiesViewModelMapper(CharityViewModelMapper charityViewModelMapper) {
        this.charityViewModelMapper = charityViewModelMapper;
    }
}

/*
 * Copies a reward domain model into a new RewardViewModel one property at a time, including
 * prices, links, images and the favorite flag; a null input returns null, so callers of
 * transformFrom must check the result.
 */
package com.altevik.android.presentation.view_model.mapper.reward;

import com.altevik.android.domain.model.reward.RewardModel;
import com.altevik.android.presentation.view_model.RewardViewModel;
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper;

import javax.inject.Inject;

public class RewardViewModelMapper extends BasePresentationMapper<RewardModel, RewardViewModel> {

    @Inject
    public RewardViewModelMapper() {
    }

    @Override
    public RewardViewModel transformFrom(RewardModel domainModel) {
        // Starting from null makes a missing domain model map to a missing view model rather than
        // an empty one.
        RewardViewModel viewModel = null;
        if (domainModel != null) {
            viewModel = new RewardViewModel();
            viewModel.setId(domainModel.getId());
            viewModel.setImageUrl(domainModel.getImageUrl());
            viewModel.setName(domainModel.getName());
            viewModel.setCategoryCode(domainModel.getCategoryCode());
            viewModel.setCode(domainModel.getCode());
            viewModel.setDescription(domainModel.getDescription());
            viewModel.setDeliveryType(domainModel.getDeliveryType());
            viewModel.setMarker(domainModel.getMarker());
            viewModel.setImages(domainModel.getImages());
            viewModel.setPrice(domainModel.getPrice());
            // Price and old price are copied independently; this mapper does not compare or format
            // them.
            viewModel.setOldPrice(domainModel.getOldPrice());
            viewModel.setDynamicLink(domainModel.getDynamicLink());
            viewModel.setMaxAmountForOrder(domainModel.getMaxAmountForOrder());
            viewModel.setFavorite(domainModel.isFavorite());
        }
        return viewModel;
    }
}

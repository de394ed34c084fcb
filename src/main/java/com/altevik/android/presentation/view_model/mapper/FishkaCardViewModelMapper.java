/*
 * Copies a card model's id, balance, number and pending balance into a new FishkaCardViewModel. A
 * null model maps to null.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.presentation.view_model.FishkaCardViewModel;

public class FishkaCardViewModelMapper extends BasePresentationMapper<FishkaCardModel, FishkaCardViewModel> {

    @Override
    public FishkaCardViewModel transformFrom(FishkaCardModel model) {
        if (model != null) {
            FishkaCardViewModel viewModel = new FishkaCardViewModel();
            viewModel.setId(model.getId());
            // Balance values pass through exactly as the model returns them, with no formatting or
            // rounding here.
            viewModel.setBalance(model.getBalance());
            viewModel.setNumber(model.getNumber());
            viewModel.setBalancePending(model.getBalancePending());
            return viewModel;
        } else {
            return null;
        }
    }
}

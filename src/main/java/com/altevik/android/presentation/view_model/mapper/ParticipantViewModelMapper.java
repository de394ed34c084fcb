/*
 * Copies name, photo, amount and date from a ParticipantModel into a new ParticipantViewModel, or
 * returns null when given null.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.ParticipantModel;
import com.altevik.android.presentation.view_model.ParticipantViewModel;

public class ParticipantViewModelMapper extends BasePresentationMapper<ParticipantModel, ParticipantViewModel> {
    @Override
    public ParticipantViewModel transformFrom(ParticipantModel value) {
        if (value != null) {
            ParticipantViewModel viewModel = new ParticipantViewModel();
            viewModel.setName(value.getName());
            viewModel.setPhoto(value.getPhoto());
            viewModel.setAmount(value.getAmount());
            viewModel.setDate(value.getDate());
            return viewModel;
        }
        return null;
    }
}

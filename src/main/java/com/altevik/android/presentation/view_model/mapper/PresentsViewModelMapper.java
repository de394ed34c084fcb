/*
 * Maps a present to its view model by copying its id, icon, name, description, end date, count and
 * type field for field.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.PresentModel;
import com.altevik.android.presentation.view_model.PresentViewModel;

public class PresentsViewModelMapper extends BasePresentationMapper<PresentModel, PresentViewModel> {

    @Override
    public PresentViewModel transformFrom(PresentModel model) {
        // Null in gives null out, so a list mapped item by item can contain null entries if the
        // source does.
        if (model != null) {
            PresentViewModel viewModel = new PresentViewModel();
            viewModel.setId(model.getId());
            viewModel.setIcon(model.getIcon());
            viewModel.setName(model.getName());
            viewModel.setDescription(model.getDescription());
            viewModel.setDateTo(model.getDateTo());
            viewModel.setCount(model.getCount());
            viewModel.setType(model.getType());

            return viewModel;
        }

        return null;
    }
}

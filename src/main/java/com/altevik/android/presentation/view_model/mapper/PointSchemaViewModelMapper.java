/*
 * Copies the name, description, value and value type of a point schema into a new view model, with
 * no conversion.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.PointSchemaModel;
import com.altevik.android.presentation.view_model.PointSchemaViewModel;

public class PointSchemaViewModelMapper extends BasePresentationMapper<PointSchemaModel, PointSchemaViewModel> {

    @Override
    public PointSchemaViewModel transformFrom(PointSchemaModel model) {
        // A null model maps to null instead of a view model with empty fields.
        if (model != null) {
            PointSchemaViewModel viewModel = new PointSchemaViewModel();
            viewModel.setName(model.getName());
            viewModel.setDescription(model.getDescription());
            viewModel.setValue(model.getValue());
            viewModel.setValueType(model.getValueType());

            return viewModel;
        }

        return null;
    }
}

/*
 * Maps an OnlinePartnerCategoryModel to its view model by copying the name and id. Only the
 * model-to-view direction builds an object.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.OnlinePartnerCategoryModel;
import com.altevik.android.presentation.view_model.OnlinePartnerCategoryViewModel;

public class OnlinePartnerCategoryViewModelMapper extends BaseMapper<OnlinePartnerCategoryModel, OnlinePartnerCategoryViewModel> {
    /**
     * The view-to-model direction returns null for every input.
     */
    @Override
    public OnlinePartnerCategoryModel transformTo(OnlinePartnerCategoryViewModel value) {
        return null;
    }

    /**
     * There is no null check, so value must be non-null, because its getters are called right
     * away.
     */
    @Override
    public OnlinePartnerCategoryViewModel transformFrom(OnlinePartnerCategoryModel value) {
        OnlinePartnerCategoryViewModel viewModel = new OnlinePartnerCategoryViewModel();
        viewModel.setName(value.getName());
        viewModel.setId(value.getId());
        return viewModel;
    }
}

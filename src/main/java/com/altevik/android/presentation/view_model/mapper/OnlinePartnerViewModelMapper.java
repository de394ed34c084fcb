/*
 * Copies an OnlinePartnerModel field by field into a new OnlinePartnerViewModel, or returns null
 * when given null.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.OnlinePartnerModel;
import com.altevik.android.presentation.view_model.OnlinePartnerViewModel;

public class OnlinePartnerViewModelMapper extends BasePresentationMapper<OnlinePartnerModel, OnlinePartnerViewModel> {
    /**
     * Each field maps one to one onto the setter of the same name, and the boolean flags are read
     * through their is-getters. No value is converted or given a default here, so nulls from the
     * model, and the categories and points values, pass through as the getters return them.
     */
    @Override
    public OnlinePartnerViewModel transformFrom(OnlinePartnerModel value) {
        if (value != null) {
            OnlinePartnerViewModel viewModel = new OnlinePartnerViewModel();
            viewModel.setId(value.getId());
            viewModel.setGuid(value.getGuid());
            viewModel.setCode(value.getCode());
            viewModel.setName(value.getName());
            viewModel.setDescription(value.getDescription());
            viewModel.setLogo(value.getLogo());
            viewModel.setPayAttentionTitle(value.getPayAttentionTitle());
            viewModel.setPayAttentionText(value.getPayAttentionText());
            viewModel.setUrlWithCardNum(value.isUrlWithCardNum());
            viewModel.setPriority(value.getPriority());
            viewModel.setCategories(value.getCategories());
            viewModel.setEcommerseUrl(value.getEcommerseUrl());
            viewModel.setPoints(value.getPoints());
            viewModel.setPercentType(value.isPercentType());
            return viewModel;
        }
        return null;
    }
}

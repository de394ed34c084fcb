/*
 * Copies seven product fields from an OpProductModel into a new OpProductViewModel.
 */
package com.altevik.android.presentation.view_model.mapper;

import com.altevik.android.domain.model.payee.OpProductModel;
import com.altevik.android.presentation.view_model.OpProductViewModel;

public class OpProductViewModelMapper extends BasePresentationMapper<OpProductModel, OpProductViewModel> {
    /**
     * There is no null check: value must be non-null, since each getter is called at once.
     */
    @Override
    public OpProductViewModel transformFrom(OpProductModel value) {
        OpProductViewModel result = new OpProductViewModel();
        result.setArticleCode(value.getArticleCode());
        result.setArticleName(value.getArticleName());
        result.setCategory(value.getCategory());
        result.setImage(value.getImage());
        result.setPrice(value.getPrice());
        result.setAlcohol(value.isAlcohol());
        result.setHasAdditionalParams(value.hasAdditionalParams());

        return result;
    }
}

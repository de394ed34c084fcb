/*
 * Converts an FAQ theme tree into view models. The theme's own fields are copied, its sub-themes
 * are mapped by recursing through this same mapper, and its answers are handed to the injected
 * answer mapper. Both list conversions use the list overloads inherited from
 * BasePresentationMapper. A null source gives an empty FaqViewModel, not null.
 */
package com.altevik.android.presentation.view_model.mapper.faq;

import com.altevik.android.domain.model.faq.FaqAnswerModel;
import com.altevik.android.domain.model.faq.FaqModel;
import com.altevik.android.presentation.view_model.faq.FaqViewModel;
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper;

import java.util.List;

public class FaqViewModelMapper extends BasePresentationMapper<FaqModel, FaqViewModel> {
    private final FaqAnswerViewModelMapper faqAnswerViewModelMapper;

    public FaqViewModelMapper(FaqAnswerViewModelMapper faqAnswerViewModelMapper) {
        this.faqAnswerViewModelMapper = faqAnswerViewModelMapper;
    }

    @Override
    public FaqViewModel transformFrom(FaqModel source) {
        FaqViewModel faqViewModel = new FaqViewModel();
        if (source != null) {
            faqViewModel.setId(source.getId());
            faqViewModel.setAlias(source.getAlias());
            faqViewModel.setName(source.getName());
            faqViewModel.setDescription(source.getDescription());
            faqViewModel.setImageUrl(source.getImageUrl());
            faqViewModel.setParentId(source.getParentId());
            faqViewModel.setParentName(source.getParentName());
            // A null list leaves the matching view model list unset instead of replacing it with
            // an empty one. The nesting depth of sub-themes sets how deep the recursion goes.
            List<FaqModel> faqSubThemeModelList = source.getFaqSubThemeModelList();
            List<FaqAnswerModel> faqAnswerModelList = source.getFaqAnswerModelList();
            if (faqSubThemeModelList != null) {
                faqViewModel.setFaqSubThemeViewModelList(transformFrom(faqSubThemeModelList));
            }
            if (faqAnswerModelList != null) {
                faqViewModel.setFaqAnswerViewModelList(faqAnswerViewModelMapper.transformFrom(faqAnswerModelList));
            }
        }
        return faqViewModel;
    }
}

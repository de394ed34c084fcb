/*
 * Maps an FAQ answer domain model to its view model by copying the id, question, answer, sub-theme
 * id and sub-theme name.
 */
package com.altevik.android.presentation.view_model.mapper.faq;

import com.altevik.android.domain.model.faq.FaqAnswerModel;
import com.altevik.android.presentation.view_model.faq.FaqAnswerViewModel;
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper;

public class FaqAnswerViewModelMapper extends BasePresentationMapper<FaqAnswerModel, FaqAnswerViewModel> {
    public FaqAnswerViewModelMapper() {
    }

    @Override
    public FaqAnswerViewModel transformFrom(FaqAnswerModel source) {
        // The view model is built before the null check, so a null source yields an empty
        // FaqAnswerViewModel with every field left at its default, not null.
        FaqAnswerViewModel faqAnswerViewModel = new FaqAnswerViewModel();
        if (source != null) {
            faqAnswerViewModel.setId(source.getId());
            faqAnswerViewModel.setQuestion(source.getQuestion());
            faqAnswerViewModel.setAnswer(source.getAnswer());
            faqAnswerViewModel.setSubThemeId(source.getSubThemeId());
            faqAnswerViewModel.setSubThemeName(source.getSubThemeName());
        }
        return faqAnswerViewModel;
    }
}

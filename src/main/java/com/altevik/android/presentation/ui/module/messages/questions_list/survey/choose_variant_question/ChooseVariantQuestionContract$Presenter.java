package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_variant_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import java.util.List;

public interface ChooseVariantQuestionContract$Presenter extends BasePresenter<ChooseVariantQuestionContract$View> {
    void saveAnswer();

    /**
     * The given list replaces any earlier selection rather than adding to it.
     */
    void variantsChanged(List<String> list);
}

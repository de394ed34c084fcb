package com.altevik.android.presentation.ui.module.messages.questions_list.survey.choose_photo_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import java.util.List;

public interface ChoosePhotoQuestionContract$Presenter extends BasePresenter<ChoosePhotoQuestionContract$View> {
    /**
     * Sends the current selection, which may be empty, as the answer to this question.
     */
    void saveAnswer();

    /**
     * Receives the full current selection, which replaces any earlier one.
     */
    void variantChanged(List<String> selectedVariants);
}

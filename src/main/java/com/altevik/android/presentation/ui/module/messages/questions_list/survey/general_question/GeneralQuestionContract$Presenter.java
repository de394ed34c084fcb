package com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Both clicks submit the same question's answer and differ only in the agreed flag.
 */
public interface GeneralQuestionContract$Presenter extends BasePresenter<GeneralQuestionContract$View> {
    void noClicked();
    void yesClicked();
}

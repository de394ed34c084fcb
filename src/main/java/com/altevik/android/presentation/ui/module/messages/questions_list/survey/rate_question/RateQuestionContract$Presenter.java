package com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface RateQuestionContract$Presenter extends BasePresenter<RateQuestionContract$View> {
    /**
     * value is 1 to 5 for the chosen button, or -1 when no button is chosen.
     */
    void rateChanged(int value);
    void saveAnswer();
}

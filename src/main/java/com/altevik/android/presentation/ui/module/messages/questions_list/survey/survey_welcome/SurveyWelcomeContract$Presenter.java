package com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Click callbacks from the survey welcome screen; the fragment forwards both of its buttons here.
 */
public interface SurveyWelcomeContract$Presenter extends BasePresenter<SurveyWelcomeContract$View> {
    void startClicked();
    void skipThisSurveyClicked();
}

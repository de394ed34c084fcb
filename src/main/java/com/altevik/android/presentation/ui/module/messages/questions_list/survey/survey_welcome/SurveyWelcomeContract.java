package com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;

public interface SurveyWelcomeContract {

    /**
     * Welcome screen shown before a survey's questions. The presenter reaches the enclosing survey
     * screen through getParentView to lock scrolling and to swap questions.
     */
    interface View extends BaseView<MessagesActivity> {
        void setLoading(boolean isLoading);
        void setContent(String title, String description);
        void showSkipButton(boolean show);
        SurveyContract.View getParentView();
    }

    /**
     * Click callbacks from the survey welcome screen; the fragment forwards both of its buttons here.
     */
    interface Presenter extends BasePresenter<SurveyWelcomeContract.View> {
        void startClicked();
        void skipThisSurveyClicked();
    }
}

package com.altevik.android.presentation.ui.module.messages.questions_list.survey.survey_welcome;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract$View;

/**
 * Welcome screen shown before a survey's questions. The presenter reaches the enclosing survey
 * screen through getParentView to lock scrolling and to swap questions.
 */
public interface SurveyWelcomeContract$View extends BaseView<MessagesActivity> {
    void setLoading(boolean isLoading);
    void setContent(String title, String description);
    void showSkipButton(boolean show);
    SurveyContract$View getParentView();
}

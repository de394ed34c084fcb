package com.altevik.android.presentation.ui.module.messages.questions_list.survey;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.view_model.QuestionViewModel;
import com.altevik.android.presentation.view_model.SurveyViewModel;

public interface SurveyContract {

    /**
     * View for one survey page. It shows one question at a time and forwards scrolling and removal
     * requests to the list that holds it.
     */
    interface View extends BaseView<MessagesActivity> {
        void removeQuestion();
        void setCurrentQuestion(QuestionViewModel question, boolean swipe);
        void setScrollEnabled(boolean enabled);
        void setSurvey(SurveyViewModel surveyViewModel);
        void setWelcomeQuestion();

        /**
         * True only while a parent fragment exists and is not hidden. Answer errors are reported only
         * in that case.
         */
        boolean isShown();
    }

    /**
     * Presenter for a single survey page. It adds nothing beyond the base presenter contract.
     */
    interface Presenter extends BasePresenter<SurveyContract.View> {
    }
}

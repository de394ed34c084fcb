package com.altevik.android.presentation.ui.module.messages.questions_list.survey.rate_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;

public interface RateQuestionContract {

    interface View extends BaseView<MessagesActivity>{
        void setLoading(boolean loading);
        /**
         * The survey screen hosting this page; the presenter uses it to lock scrolling and to replace
         * or remove the question.
         */
        SurveyContract.View getParentView();
        void setTitle(String title);
        void setContent(String content);
        void setNextButtonText(String text);
        void setNextButtonEnabled(boolean enabled);
    }

    interface Presenter extends BasePresenter<RateQuestionContract.View> {
        /**
         * value is 1 to 5 for the chosen button, or -1 when no button is chosen.
         */
        void rateChanged(int value);
        void saveAnswer();
    }
}

package com.altevik.android.presentation.ui.module.messages.questions_list.survey.general_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.survey.SurveyContract;

public interface GeneralQuestionContract {

    /**
     * The presenter reaches the parent survey view through getParentView to toggle scrolling and to
     * swap or remove the question.
     */
    interface View extends BaseView<MessagesActivity> {
        void setContent(String content);
        /**
         * Setting one button to loading also blocks the other, so only one answer can be pending at a
         * time.
         */
        void setNoBtnLoading(boolean val);
        void setPicture(String url);
        void setTitle(String title);
        void setYesBtnLoading(boolean val);
        SurveyContract.View getParentView();
    }

    /**
     * Both clicks submit the same question's answer and differ only in the agreed flag.
     */
    interface Presenter extends BasePresenter<GeneralQuestionContract.View> {
        void noClicked();
        void yesClicked();
    }
}

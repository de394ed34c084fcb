package com.altevik.android.presentation.ui.module.messages.questions_list;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.view_model.SurveyViewModel;

import java.util.List;

public interface QuestionsListContract {

    interface View extends BaseView<MessagesActivity> {

        void setCurrentQuestion(String surveyId, String surveyVersionId);

        void setLoading(boolean loading);

        void setQuestions(List<SurveyViewModel> survey);

        /**
         * noQuestions fades the placeholder in; otherwise it appears at once.
         */
        void showEmptyView(boolean isVisible, boolean noQuestions);

        /**
         * The flag picks the connection message over the generic server error.
         */
        void showError(boolean isVisible, boolean isNetworkUnavaliable);

        void showQuestions(boolean isQuestionsAreVisibles, boolean withAnimation);

    }

    /**
     * Presenter side of the questions list screen; the fragment reports page changes and refresh
     * requests through it.
     */
    interface Presenter extends BasePresenter<QuestionsListContract.View>{

        void showSurvey(String surveyId, String surveyVersionId);

        /**
         * Called with the number of pages left after a page is removed; zero ends the list.
         */
        void questionCountChanged(int questionsCount);

        void refresh();
    }
}

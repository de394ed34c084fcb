package com.altevik.android.presentation.ui.module.messages.questions_list;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter side of the questions list screen; the fragment reports page changes and refresh
 * requests through it.
 */
public interface QuestionsListContract$Presenter extends BasePresenter<QuestionsListContract$View>{

    void showSurvey(String surveyId, String surveyVersionId);

    /**
     * Called with the number of pages left after a page is removed; zero ends the list.
     */
    void questionCountChanged(int questionsCount);

    void refresh();
}

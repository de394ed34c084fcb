package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Presenter for the first-name and surname question in the fill-user-info flow.
 */
public interface FioQuestionContract$Presenter extends BasePresenter<FioQuestionContract$View> {

    /**
     * Receives the raw widget texts; nothing is sent while offline.
     */
    void saveAnswer(String name, String surname);

    boolean validateFirstName(String name);

    boolean validateSurname(String name);
}

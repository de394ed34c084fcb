package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

import java.util.Date;

public interface BirthdayContract$Presenter extends BasePresenter<BirthdayContract$View> {

    void saveAnswer(Date selectedDate);

    /**
     * Returns whether the typed text and the parsed date make a valid birthday, and reports errors
     * to the view.
     */
    boolean validateBirthday(String s, Date d);

}

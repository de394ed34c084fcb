package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoContract;

import java.util.Date;

public interface BirthdayContract {

    interface View extends BaseView<MessagesActivity> {
        void setBirthdayFieldError(String error);

        /**
         * The hosting fill-user-info view; it is null when there is no parent fragment.
         */
        FillUserInfoContract.View getParentView();

    }

    interface Presenter extends BasePresenter<BirthdayContract.View> {

        void saveAnswer(Date selectedDate);

        /**
         * Returns whether the typed text and the parsed date make a valid birthday, and reports errors
         * to the view.
         */
        boolean validateBirthday(String s, Date d);

    }
}

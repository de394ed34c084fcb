package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoContract;

public interface FioQuestionContract {

    interface View extends BaseView<MessagesActivity> {

        /**
         * Returns the enclosing question list, which owns the shared next button, scrolling and the
         * question order.
         */
        FillUserInfoContract.View getParentView();

        void setFirstName(String firstName);

        void setFirstNameError(String firstNameError);

        void setLoading(boolean b);

        void setSurname(String surname);

        void setSurnameError(String surnameError);
    }

    /**
     * Presenter for the first-name and surname question in the fill-user-info flow.
     */
    interface Presenter extends BasePresenter<FioQuestionContract.View> {

        /**
         * Receives the raw widget texts; nothing is sent while offline.
         */
        void saveAnswer(String name, String surname);

        boolean validateFirstName(String name);

        boolean validateSurname(String name);
    }
}

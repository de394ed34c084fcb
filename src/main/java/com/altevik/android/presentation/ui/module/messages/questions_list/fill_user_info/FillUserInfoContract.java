package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;

public interface FillUserInfoContract {

    interface View extends BaseView<MessagesActivity> {

        /**
         * Position 1 shows the birthday question and 2 the name question; any other position shows no
         * child.
         */
        void setCurrentQuestion(int pos, boolean animate);

        /**
         * Used to decide whether errors should be shown to the user.
         */
        boolean isShown();

        void removeQuestion();

        void setScrollEnabled(boolean enabled);

        void setNextBtnEnabled(boolean enabled);

        void setNextBtnLoading(boolean enabled);
    }

    /**
     * Presenter for the fill-user-info question; it adds nothing beyond BasePresenter.
     */
    interface Presenter extends BasePresenter<FillUserInfoContract.View> {

    }
}

package com.altevik.android.presentation.dialog.bottom_sheet.info_message;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;

public interface InfoMessageContract {

    /**
     * Adds nothing to BaseView; InfoMessageDialog implements it.
     */
    interface View extends BaseView<NavigationActivity> {
    }

    interface Presenter extends BasePresenter<InfoMessageContract.View> {
        void navigate(String section);

        void openInBrowser(String url);

        /**
         * The first argument is a message id and the second is a ReadType status string.
         */
        void sendStatistic(int idMessage, String readType);
    }
}

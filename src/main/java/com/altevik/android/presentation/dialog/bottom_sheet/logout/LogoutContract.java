package com.altevik.android.presentation.dialog.bottom_sheet.logout;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.settings.SettingsActivity;

public interface LogoutContract {

    interface View extends BaseView<SettingsActivity> {

        /**
         * When true, the dialog is locked and can't be declined, cancelled or hidden.
         */
        void setLoading(boolean isLoading);

    }

    interface Presenter extends BasePresenter<LogoutContract.View> {

        /**
         * Starts the sign-out. While the request runs, the view is driven through setLoading.
         */
        void logout();
    }
}

package com.altevik.android.presentation.dialog.bottom_sheet.logout;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface LogoutContract$Presenter extends BasePresenter<LogoutContract$View> {

    /**
     * Starts the sign-out. While the request runs, the view is driven through setLoading.
     */
    void logout();
}

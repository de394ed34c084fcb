package com.altevik.android.presentation.di.ui.entry;

import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutContract;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutPresenter;
import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;

public class LogoutDialogModule {

    /**
     * Binds the contract to LogoutPresenter, so consumers depend only on LogoutContract.Presenter.
     */
    public LogoutContract.Presenter provideLogoutPresenter(LogoutPresenter presenter) {
        return presenter;
    }

    /**
     * Each call returns a new GoogleAuthHelper; nothing here caches it.
     */
    public GoogleAuthHelper provideGoogleAuthHelper(){
        return new GoogleAuthHelper();
    }
}

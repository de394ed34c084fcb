/*
 * Supplies the logout bottom-sheet dialog with its presenter contract, a GoogleAuthHelper and a
 * Google sign-in client tied to the dialog's host activity.
 */
package com.altevik.android.presentation.di.ui.entry;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutContract;
import com.altevik.android.presentation.dialog.bottom_sheet.logout.LogoutDialog;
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
     * No caching happens here, so every call builds a new GoogleAuthHelper.
     */
    public GoogleAuthHelper provideGoogleAuthHelper(){
        return new GoogleAuthHelper();
    }

    /**
     * Each call returns a new GoogleSignInClient for the dialog's activity.
     */
    public GoogleSignInClient provideGoogleSignInClient(LogoutDialog dialog, GoogleSignInOptions googleSignInOptions) {
        // requireActivity throws IllegalStateException when the dialog is not attached to an
        // activity, so this must be requested only while the dialog is attached.
        return GoogleSignIn.getClient(dialog.requireActivity(), googleSignInOptions);
    }
}

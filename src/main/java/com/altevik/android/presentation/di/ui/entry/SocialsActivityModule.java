/*
 * Supplies the social-accounts settings activity with its presenter contract, a GoogleAuthHelper
 * and a Google sign-in client built directly on the activity.
 */
package com.altevik.android.presentation.di.ui.entry;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsActivity;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsContract;
import com.altevik.android.presentation.ui.module.settings.socials.SocialsPresenter;

public class SocialsActivityModule {

    /**
     * Binds the contract to SocialsPresenter, so consumers depend only on
     * SocialsContract.Presenter.
     */
    public SocialsContract.Presenter provideSocialsPresenter(SocialsPresenter presenter) {
        return presenter;
    }

    /**
     * Nothing is cached in this module, so every call creates a separate GoogleAuthHelper.
     */
    public GoogleAuthHelper provideGoogleAuthHelper(){
        return new GoogleAuthHelper();
    }

    /**
     * Each call returns a new GoogleSignInClient for the activity.
     */
    public GoogleSignInClient provideGoogleSignInClient(SocialsActivity loginActivity, GoogleSignInOptions googleSignInOptions) {
        // The activity itself serves as the context, so unlike the logout dialog's version there
        // is no attachment lookup that could throw.
        return GoogleSignIn.getClient(loginActivity, googleSignInOptions);
    }
}

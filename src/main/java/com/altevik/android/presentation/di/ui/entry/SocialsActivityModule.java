package com.altevik.android.presentation.di.ui.entry;

import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;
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
     * Each call returns a new GoogleAuthHelper, independent of the one the logout module provides.
     */
    public GoogleAuthHelper provideGoogleAuthHelper(){
        return new GoogleAuthHelper();
    }
}

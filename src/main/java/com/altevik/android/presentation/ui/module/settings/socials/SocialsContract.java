package com.altevik.android.presentation.ui.module.settings.socials;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface SocialsContract {

  interface View extends BaseView {

    /**
     * While this is true, the Google state label ignores clicks.
     */
    void setGoogleLoading(boolean isLoading);

    void setGoogleConnected(boolean isConnected);

  }

  interface Presenter extends BasePresenter<SocialsContract.View> {

    /**
     * Links Google when the user has no Google id, otherwise asks to unbind.
     */
    void googleClicked();

    boolean isGoogleAuthEnabled();

    void eventOnBackPressed();

  }
}

package com.altevik.android.presentation.ui.module.settings.security_settings;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Calls the security settings screen makes on its presenter; the activity calls resume from
 * onResume.
 */
public interface SecuritySettingsContract$Presenter extends BasePresenter<SecuritySettingsContract$View> {
    void pinCodeClicked();

    void openTrustedDevices();

    boolean isUserWithPhone();

    void resume();
}

package com.altevik.android.presentation.ui.module.settings.security_settings;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface SecuritySettingsContract {

    /**
     * Callbacks the presenter uses to toggle the spinner and trusted-devices section.
     */
    interface View extends BaseView {
        void setLoading(boolean isLoading);

        void showTrustedDevices(boolean visible);
    }

    /**
     * Calls the security settings screen makes on its presenter; the activity calls resume from
     * onResume.
     */
    interface Presenter extends BasePresenter<SecuritySettingsContract.View> {
        void pinCodeClicked();

        void openTrustedDevices();

        boolean isUserWithPhone();

        void resume();
    }
}

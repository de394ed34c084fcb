package com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * Both actions only ask for confirmation. modelPhone is used only as display text.
 */
public interface TrustedDevicesContract$Presenter extends BasePresenter<TrustedDevicesContract$View> {
    void askToAddDevice();

    void deleteDevice(String deviceId, String modelPhone);
}

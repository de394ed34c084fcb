package com.altevik.android.presentation.ui.module.settings.security_settings;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * Callbacks the presenter uses to toggle the spinner and trusted-devices section.
 */
public interface SecuritySettingsContract$View extends BaseView {
    void setLoading(boolean isLoading);

    void showTrustedDevices(boolean visible);
}

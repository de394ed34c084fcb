package com.altevik.android.presentation.ui.module.settings;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * Only the build version is specific to this screen. Everything else the presenter uses comes from
 * BaseView.
 */
public interface SettingsContract$View extends BaseView {

    void setBuildVersion(String buildVersion);
}

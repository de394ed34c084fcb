package com.altevik.android.presentation.ui.module.check_activity;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * Extends the raw BaseView, so getActivityContext returns a plain BaseActivity here.
 */
public interface CheckContract$View extends BaseView {

    void setCheck(CheckViewBuilder checkLayout);
    void saveCheck();
    void showProgress(boolean shouldShow);
    void openMainScreen();
}

package com.altevik.android.presentation.ui.module.check_activity;

import android.os.Bundle;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.widget.CheckLayout;

/**
 * Besides the click handlers, this exposes the bundle the activity reads to detect a goods coupon
 * order.
 */
public interface CheckContract$Presenter extends BasePresenter<CheckContract$View> {

    void saveClicked();
    void backPressed();
    void sendCloseAnalytics();
    void saveCheckClicked(CheckLayout checkLayout);
    Bundle getBundle();
}

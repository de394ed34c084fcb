package com.altevik.android.presentation.ui.module.check_activity;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.widget.CheckLayout;

import android.os.Bundle;

public interface CheckContract {

    /**
     * Extends the raw BaseView, so getActivityContext returns a plain BaseActivity here.
     */
    interface View extends BaseView {

        void setCheck(CheckViewBuilder checkLayout);
        void saveCheck();
        void showProgress(boolean shouldShow);
        void openMainScreen();
    }

    /**
     * Besides the click handlers, this exposes the bundle the activity reads to detect a goods coupon
     * order.
     */
    interface Presenter extends BasePresenter<CheckContract.View> {

        void saveClicked();
        void backPressed();
        void sendCloseAnalytics();
        void saveCheckClicked(CheckLayout checkLayout);
        Bundle getBundle();
    }
}

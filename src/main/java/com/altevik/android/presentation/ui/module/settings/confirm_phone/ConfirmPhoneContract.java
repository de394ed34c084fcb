package com.altevik.android.presentation.ui.module.settings.confirm_phone;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface ConfirmPhoneContract {

    /**
     * The SMS-code step after a phone change or a plastic card attach.
     */
    interface View extends BaseView {

        void setLoading(boolean loading);

        void shake();

        void registerSmsReceiver();

        void unregisterSmsReceiver();

        void setSmsReceiverPause(boolean pause);

        void finishActivity();
    }

    interface Presenter extends BasePresenter<ConfirmPhoneContract.View> {

        void confirm(String smsCode);
    }
}

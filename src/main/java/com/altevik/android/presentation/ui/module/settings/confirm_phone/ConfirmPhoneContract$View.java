package com.altevik.android.presentation.ui.module.settings.confirm_phone;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * The SMS-code step after a phone change or a plastic card attach.
 */
public interface ConfirmPhoneContract$View extends BaseView {

    void setLoading(boolean loading);

    void shake();

    void registerSmsReceiver();

    void unregisterSmsReceiver();

    void setSmsReceiverPause(boolean pause);

    void finishActivity();
}

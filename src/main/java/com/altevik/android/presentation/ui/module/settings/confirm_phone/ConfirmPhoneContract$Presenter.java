package com.altevik.android.presentation.ui.module.settings.confirm_phone;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface ConfirmPhoneContract$Presenter extends BasePresenter<ConfirmPhoneContract$View> {

    void confirm(String smsCode);
}

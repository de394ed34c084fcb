package com.altevik.android.presentation.ui.module.settings.change_phone;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

/**
 * phone is the typed number without the "+380" prefix. validatePhone also reports errors to the
 * view.
 */
public interface ChangePhoneContract$Presenter extends BasePresenter<ChangePhoneContract$View> {
    void changePhone(String phone);
    boolean validatePhone(String phone);
}

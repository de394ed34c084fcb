package com.altevik.android.presentation.ui.module.settings.change_phone;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * setValidatePhoneError(null) clears the shown error.
 */
public interface ChangePhoneContract$View extends BaseView {
    void setLoading(boolean loading);

    void finishActivity();

    void setPhone(String phone);

    void setValidatePhoneError(String text);
}

package com.altevik.android.presentation.ui.module.settings.change_pincode;

import com.altevik.android.presentation.ui.module.base.view.BaseView;

/**
 * setPinError(null) clears the shown error.
 */
public interface ChangePincodeContract$View extends BaseView {

    void setLoading(boolean loading);

    void setPinError(String error);

    void finishActivity();
}

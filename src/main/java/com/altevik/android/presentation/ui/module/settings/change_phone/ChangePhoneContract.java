package com.altevik.android.presentation.ui.module.settings.change_phone;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface ChangePhoneContract {

    /**
     * setValidatePhoneError(null) clears the shown error.
     */
    interface View extends BaseView {
        void setLoading(boolean loading);

        void finishActivity();

        void setPhone(String phone);

        void setValidatePhoneError(String text);
    }

    /**
     * phone is the typed number without the "+380" prefix. validatePhone also reports errors to the
     * view.
     */
    interface Presenter extends BasePresenter<ChangePhoneContract.View> {
        void changePhone(String phone);
        boolean validatePhone(String phone);
    }
}

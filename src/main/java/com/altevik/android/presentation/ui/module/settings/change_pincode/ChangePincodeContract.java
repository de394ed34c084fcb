package com.altevik.android.presentation.ui.module.settings.change_pincode;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface ChangePincodeContract {

    /**
     * setPinError(null) clears the shown error.
     */
    interface View extends BaseView {

        void setLoading(boolean loading);

        void setPinError(String error);

        void finishActivity();
    }

    interface Presenter extends BasePresenter<ChangePincodeContract.View> {

        boolean validatePincode(String pincode);

        void changePincode(String pincode);
    }
}

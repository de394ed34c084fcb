package com.altevik.android.presentation.ui.module.settings.change_pincode;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface ChangePincodeContract$Presenter extends BasePresenter<ChangePincodeContract$View> {

    boolean validatePincode(String pincode);

    void changePincode(String pincode);
}

package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

public interface FuelContactsContract$Presenter extends BasePresenter<FuelContactsContract$View> {

    /**
     * The view branches on this value only for FUEL_TRANSFER and BYU_FUEL_FOR_FRIEND.
     */
    FuelFlow getFlow();

    void findUserByPhoneNumber(String phoneNumber);

    void openNextScreen(PhoneContactViewModel selectedUser);

    /**
     * The view calls this after every filter pass, with the raw input text.
     */
    boolean isValidPhoneNumber(String phoneNumber);
}

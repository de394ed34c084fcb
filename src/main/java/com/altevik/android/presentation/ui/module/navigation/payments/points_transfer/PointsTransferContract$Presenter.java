package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

public interface PointsTransferContract$Presenter extends BasePresenter<PointsTransferContract$View> {

    void findUserByPhoneNumber(String phoneNumber);

    void openSendingScreen(PhoneContactViewModel selectedUser);

    boolean isValidPhoneNumber(String phoneNumber);
}

package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

public interface PointsTransferSendingContract$View extends BaseView {

    void setContactViewModel(PhoneContactViewModel phoneContactViewModel);

    void setBalance(String balance);

    void setBtnLoading(boolean isLoading);
}

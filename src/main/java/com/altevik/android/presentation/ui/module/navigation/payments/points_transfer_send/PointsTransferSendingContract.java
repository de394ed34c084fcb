package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

public interface PointsTransferSendingContract {

    interface View extends BaseView {

        void setContactViewModel(PhoneContactViewModel phoneContactViewModel);

        void setBalance(String balance);

        void setBtnLoading(boolean isLoading);
    }

    interface Presenter extends BasePresenter<PointsTransferSendingContract.View> {

        boolean validatePoints(String points);

        void sendTransfer(String points);
    }
}

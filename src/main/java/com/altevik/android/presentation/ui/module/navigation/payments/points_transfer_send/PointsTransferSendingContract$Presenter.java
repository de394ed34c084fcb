package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface PointsTransferSendingContract$Presenter extends BasePresenter<PointsTransferSendingContract$View> {

    boolean validatePoints(String points);

    void sendTransfer(String points);
}

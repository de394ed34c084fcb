package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.FuelTransferSendingActivity;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;

import java.util.List;

/**
 * The bottom sheet that confirms a fuel transfer (coupons or litres) with the SMS code.
 */
public interface ConfirmTransferFuelContract {

    interface View extends BaseView<FuelTransferSendingActivity> {
        void showFuelItems(List<FuelCouponViewModel> items);

        void showTotalVolume(String totalVolume, String fuelType);

        void setBtnLoading(boolean isLoading);

        void setSmsReceiverPause(boolean pause);

        void registerSmsReceiver();

        void unregisterSmsReceiver();

        /** The transfer is confirmed: the sending screen goes on to the transfer receipt. */
        void success();

        /** The code was wrong. */
        void shake();
    }

    interface Presenter extends BasePresenter<View> {
        void confirmFuelTransfer(String smsCode);
    }
}

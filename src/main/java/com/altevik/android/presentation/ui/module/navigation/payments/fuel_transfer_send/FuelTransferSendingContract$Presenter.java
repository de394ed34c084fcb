package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;

import java.util.List;

public interface FuelTransferSendingContract$Presenter extends BasePresenter<FuelTransferSendingContract$View> {

    /**
     * Transfers whole coupons by id. The view models are kept for the confirmation dialog and
     * check screen.
     */
    void sendTransfer(List<String> coupons, List<FuelCouponViewModel> couponViewModels);

    /**
     * Transfers a volume of one fuel type. The presenter converts the volume to millilitres.
     */
    void sendTransferLitres(String totalVolumeTxt, Double totalVolumeDouble, String type);

    void refresh();
}

package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponsTotalModel;

import java.util.List;

public interface FuelTransferSendingContract {

    interface View extends BaseView {
        void setContactViewModel(PhoneContactViewModel phoneContactViewModel);

        /**
         * While loading, closing the contact is disabled as well.
         */
        void setBtnLoading(boolean isLoading);

        /**
         * Called on every coupon update. A list with one group skips the fuel-type choice.
         */
        void setGroupedCoupons(List<FuelCouponsTotalModel> groupedCoupons);

        void setRefreshing(boolean refreshing);
    }

    interface Presenter extends BasePresenter<FuelTransferSendingContract.View> {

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
}

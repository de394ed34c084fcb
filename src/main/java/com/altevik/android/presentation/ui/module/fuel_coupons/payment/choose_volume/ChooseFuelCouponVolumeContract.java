package com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume;

import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.view_model.FuelCouponInfoViewModel;

import java.util.List;

public interface ChooseFuelCouponVolumeContract {

    interface View extends BaseInfoPopupView {

        void requestFieldValidation();

        void setCurrentDiscount(double currentDiscount);

        void setFuelCouponInfo(FuelCouponInfoViewModel fuelCouponInfoViewModel);

        void setFuelTypes(List<FuelTypeViewModel> fuelTypeViewModelList);

        void setInputEnabled(boolean enabled);

        void setLiters(String liters);

        void setLitersError(String error);

        void setSelectedFuelType(String type);

        void setTitle(String title, boolean animate);

        void setUanError(String error);

        void setUans(String uans);

        /**
         * The balance string is applied only when the first argument is true.
         */
        void showBalance(boolean fromTransaction, String castFuelCouponBalance);

        void showDescription(boolean visible);

        /**
         * By position: the second argument false makes the content invisible, and the third argument
         * true animates the change.
         */
        void showLoading(boolean show, boolean instantly, boolean delay);
    }

    interface Presenter extends BaseInfoPopupPresenter<ChooseFuelCouponVolumeContract.View> {

        void agreementClicked();

        void fuelBalanceClicked();

        void fuelTypeChanged(FuelTypeViewModel fuelTypeViewModel);

        void nextClicked(String liters, boolean buyForFriend);

        /**
         * The result decides the liters widget's validity through onHandleValidation.
         */
        boolean validateLiters(String liters);

        /**
         * The result decides the UAH widget's validity through onHandleValidation.
         */
        boolean validateUans(String uans);
    }
}

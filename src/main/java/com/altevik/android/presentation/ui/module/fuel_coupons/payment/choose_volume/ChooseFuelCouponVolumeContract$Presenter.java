package com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume;

import com.altevik.android.common.models.FuelTypeViewModel;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;

public interface ChooseFuelCouponVolumeContract$Presenter extends BaseInfoPopupPresenter<ChooseFuelCouponVolumeContract$View> {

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

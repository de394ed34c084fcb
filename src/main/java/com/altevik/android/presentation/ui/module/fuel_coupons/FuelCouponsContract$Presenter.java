package com.altevik.android.presentation.ui.module.fuel_coupons;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;

/**
 * Actions the fuel coupons screen forwards from user input.
 */
public interface FuelCouponsContract$Presenter extends BaseInfoPopupPresenter<FuelCouponsContract$View> {
    void infoClicked();

    void buyFuelClicked();

    void refresh();

    void sendFuelClicked();
}

package com.altevik.android.presentation.ui.module.fuel_coupons;

import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseInfoPopupView;
import com.altevik.android.presentation.view_model.fuel.FuelCouponsWrapper;

import java.util.List;

public interface FuelCouponsContract {

    /**
     * Calls the presenter makes to update the screen. The activity treats a null or empty list in
     * setCoupons as no coupons.
     */
    interface View extends BaseInfoPopupView {

        void setLoadingButton(boolean buyFuelBtnLoading);

        void setRefreshing(boolean refreshing);

        void setCoupons(List<FuelCouponsWrapper> coupons);

        void setTotalVolume(String totalVolume);

        void showBuyFuelButton(boolean show);

        void showFuelForHuawei();
    }

    /**
     * Actions the fuel coupons screen forwards from user input.
     */
    interface Presenter extends BaseInfoPopupPresenter<FuelCouponsContract.View> {
        void infoClicked();

        void buyFuelClicked();

        void refresh();

        void sendFuelClicked();
    }
}

package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.offer.AdditionalFuelDiscountViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;

public interface DiscountDetailsContract {

    /**
     * One discount of the "id" extra: a personal fuel discount or an additional one (type 4).
     */
    interface View extends BaseView {
        void showDiscount(FuelDiscountView discount);
        void showAdditionalDiscount(AdditionalFuelDiscountViewModel discount);
    }

    interface Presenter extends BasePresenter<DiscountDetailsContract.View> {
        boolean isUserWithPhone();
    }
}

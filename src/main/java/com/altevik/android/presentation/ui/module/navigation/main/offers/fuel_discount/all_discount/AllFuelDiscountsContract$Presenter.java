package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface AllFuelDiscountsContract$Presenter extends BasePresenter<AllFuelDiscountsContract$View> {
    void refresh();
}

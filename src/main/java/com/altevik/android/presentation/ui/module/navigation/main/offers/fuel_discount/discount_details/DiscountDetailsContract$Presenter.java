package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;

public interface DiscountDetailsContract$Presenter extends BasePresenter<DiscountDetailsContract$View> {
    boolean isUserWithPhone();
}

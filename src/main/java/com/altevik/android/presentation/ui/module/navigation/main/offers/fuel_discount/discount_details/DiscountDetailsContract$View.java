package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.offer.AdditionalFuelDiscountViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;

/**
 * One discount of the "id" extra: a personal fuel discount or an additional one (type 4).
 */
public interface DiscountDetailsContract$View extends BaseView {
    void showDiscount(FuelDiscountView discount);
    void showAdditionalDiscount(AdditionalFuelDiscountViewModel discount);
}

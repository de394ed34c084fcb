package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.offer.AdditionalFuelDiscountViewModel;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;

import java.util.List;

public interface AllFuelDiscountsContract {

    interface View extends BaseView {
        void setRefreshing(boolean refreshing);
        void setDiscounts(List<FuelDiscountView> discounts);
        void setAdditionalDiscounts(List<AdditionalFuelDiscountViewModel> discounts);
    }

    interface Presenter extends BasePresenter<AllFuelDiscountsContract.View> {
        void refresh();
    }
}

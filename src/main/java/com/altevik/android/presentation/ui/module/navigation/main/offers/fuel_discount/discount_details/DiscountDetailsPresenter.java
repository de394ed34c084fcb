package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details;

import android.os.Bundle;
import android.text.TextUtils;

import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.offer.fuel.AdditionalFuelDiscountModel;
import com.altevik.android.domain.model.offer.fuel.AllFuelDiscounts;
import com.altevik.android.domain.model_kt.discounts.PersonalDiscount;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.AdditionalFuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.FuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.offer.FuelDiscountView;

/**
 * Shows the fuel discount whose id the "id" extra gives: first from the stored discounts, then
 * again once they are loaded. Personal discounts are looked up first, then the additional ones.
 */
public class DiscountDetailsPresenter extends BasePresenterImpl<DiscountDetailsContract.View> implements DiscountDetailsContract.Presenter {

    private final OffersInteractor offersInteractor;
    private final FuelDiscountViewModelMapper generalFuelDiscountViewModelMapper;
    private final AdditionalFuelDiscountViewModelMapper additionalFuelDiscountViewModelMapper;
    private final FenronorManager fenronorManager;

    private String id;
    private boolean pageViewSent;

    public DiscountDetailsPresenter(UserInteractor userInteractor,
                                    OffersInteractor offersInteractor,
                                    FuelDiscountViewModelMapper generalFuelDiscountViewModelMapper,
                                    AdditionalFuelDiscountViewModelMapper additionalFuelDiscountViewModelMapper,
                                    FenronorManager fenronorManager) {
        super(userInteractor);
        this.offersInteractor = offersInteractor;
        this.generalFuelDiscountViewModelMapper = generalFuelDiscountViewModelMapper;
        this.additionalFuelDiscountViewModelMapper = additionalFuelDiscountViewModelMapper;
        this.fenronorManager = fenronorManager;
    }

    @Override
    public boolean obtainTransaction(Bundle args) {
        if (args == null) {
            return false;
        }
        id = args.getString("id");
        return !TextUtils.isEmpty(id);
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        offersInteractor.getAndLoadFuelDiscounts(new BasePresentationObserver<AllFuelDiscounts>(this) {
            @Override
            public void onNext(AllFuelDiscounts allFuelDiscounts) {
                setDiscounts(allFuelDiscounts);
            }
        });
    }

    private void setDiscounts(AllFuelDiscounts allFuelDiscounts) {
        for (PersonalDiscount discount : allFuelDiscounts.getFuelDiscounts()) {
            if (id.equals(discount.getValue().getDiscountId())) {
                FuelDiscountView discountView = generalFuelDiscountViewModelMapper.transformFrom(discount);
                getView().showDiscount(discountView);
                // The discount's own page event, once per screen.
                if (!pageViewSent && !TextUtils.isEmpty(discountView.getAnalyticsEvent())) {
                    pageViewSent = true;
                    fenronorManager.viewPage(discountView.getAnalyticsEvent());
                }
                return;
            }
        }
        for (AdditionalFuelDiscountModel discount : allFuelDiscounts.getAdditionalFuelDiscounts()) {
            if (id.equals(discount.getId())) {
                getView().showAdditionalDiscount(additionalFuelDiscountViewModelMapper.transformFrom(discount));
                return;
            }
        }
    }

    @Override
    public boolean isUserWithPhone() {
        return userInteractor.isUserWithPhone();
    }
}

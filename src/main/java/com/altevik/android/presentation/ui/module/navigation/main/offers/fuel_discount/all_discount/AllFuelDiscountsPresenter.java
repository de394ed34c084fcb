package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.all_discount;

import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.data.fenronor.Source;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.offer.fuel.AllFuelDiscounts;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.AdditionalFuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.FuelDiscountViewModelMapper;

/**
 * The personal fuel discounts and the additional ones: the stored ones first, then the loaded
 * ones; a pull reloads them.
 */
public class AllFuelDiscountsPresenter extends BasePresenterImpl<AllFuelDiscountsContract.View> implements AllFuelDiscountsContract.Presenter {

    private final OffersInteractor offersInteractor;
    private final FuelDiscountViewModelMapper fuelDiscountViewModelMapper;
    private final AdditionalFuelDiscountViewModelMapper additionalFuelDiscountViewModelMapper;
    private final FenronorManager fenronorManager;

    public AllFuelDiscountsPresenter(UserInteractor userInteractor,
                                     OffersInteractor offersInteractor,
                                     FuelDiscountViewModelMapper fuelDiscountViewModelMapper,
                                     AdditionalFuelDiscountViewModelMapper additionalFuelDiscountViewModelMapper,
                                     FenronorManager fenronorManager) {
        super(userInteractor);
        this.offersInteractor = offersInteractor;
        this.fuelDiscountViewModelMapper = fuelDiscountViewModelMapper;
        this.additionalFuelDiscountViewModelMapper = additionalFuelDiscountViewModelMapper;
        this.fenronorManager = fenronorManager;
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        fenronorManager.viewPage(Source.DISCOUNTS_ALL.getEventName());
        offersInteractor.getAndLoadFuelDiscounts(new BasePresentationObserver<AllFuelDiscounts>(this) {
            @Override
            public void onNext(AllFuelDiscounts allFuelDiscounts) {
                setDiscounts(allFuelDiscounts);
            }
        });
    }

    @Override
    public void refresh() {
        getView().setRefreshing(true);
        offersInteractor.loadFuelDiscounts(new BasePresentationSingleObserver<AllFuelDiscounts>(this) {
            @Override
            public void onSuccess(AllFuelDiscounts allFuelDiscounts) {
                getView().setRefreshing(false);
                setDiscounts(allFuelDiscounts);
            }

            @Override
            public void onError(Throwable e) {
                getView().setRefreshing(false);
                super.onError(e);
            }
        });
    }

    private void setDiscounts(AllFuelDiscounts allFuelDiscounts) {
        getView().setDiscounts(fuelDiscountViewModelMapper.transformFrom(allFuelDiscounts.getFuelDiscounts()));
        getView().setAdditionalDiscounts(additionalFuelDiscountViewModelMapper.transformFrom(allFuelDiscounts.getAdditionalFuelDiscounts()));
    }
}

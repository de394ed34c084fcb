/*
 * Drives the fuel coupon screen: it reads launch options, streams coupons into the view, and runs
 * the buy and refresh flows. obtainTransaction stores the SHOW_ACTION_BTN flag, and onPostAttach
 * later applies it to the view and opens a coupon subscription. Every emission of that
 * subscription is summed, grouped and pushed to setCoupons and setTotalVolume. refresh only
 * triggers a reload and stops the spinner. buyFuelClicked chains a card request with an on-hold
 * order request and falls back to a volume chooser or a dialog when no order is found. onDetach
 * disposes all three interactors.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.FishkaCardModel;
import com.altevik.android.domain.model.FuelCouponModel;
import com.altevik.android.domain.model.easy_pay.FuelCouponOrderModel;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.info_popup.BaseInfoPopupPresenterImpl;
import com.altevik.android.presentation.ui.module.fuel_coupons.how_use.HowUseFuelCouponsActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.FuelCouponPaymentActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume.ChooseFuelCouponVolumeActivity;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer.FuelContactsActivity;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponsWrapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponViewModelMapper;

import java.util.List;

@SuppressWarnings("CheckResult")
public class FuelCouponsPresenter extends BaseInfoPopupPresenterImpl<FuelCouponsContract.View>
        implements FuelCouponsContract.Presenter {

    private final FuelInteractor fuelInteractor;
    private final FuelCouponViewModelMapper mapper;
    private final FishkaCardInteractor cardInteractor;
    private final FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor;
    private final FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper;
    /**
     * Defaults to true; obtainTransaction overwrites it from the launch bundle, and onPostAttach
     * hands it to showBuyFuelButton.
     */
    private boolean showBuyFuelBtn  = true;


    public FuelCouponsPresenter(UserInteractor userInteractor,
                                InfoMessagesInteractor infoMessagesInteractor,
                                FuelInteractor fuelInteractor,
                                FuelCouponViewModelMapper mapper,
                                FuelCouponsPaymentInteractor paymentInteractor,
                                FishkaCardInteractor cardInteractor,
                                FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper) {
        // The user and info-message interactors belong to the base presenter; the other five
        // dependencies are kept here.
        super(userInteractor, infoMessagesInteractor);
        this.fuelInteractor = fuelInteractor;
        this.mapper = mapper;
        this.cardInteractor = cardInteractor;
        this.fuelCouponsPaymentInteractor = paymentInteractor;
        this.fuelCouponOrderViewModelMapper = fuelCouponOrderViewModelMapper;
    }

    //region FuelCouponsContract.Presenter
    @Override
    public void sendFuelClicked() {
        BaseActivity.startActivity(getContext(), FuelContactsActivity.class);
    }

    @Override
    public void infoClicked() {
        BaseActivity.startActivity(getContext(), HowUseFuelCouponsActivity.class);
    }

    @Override
    public void buyFuelClicked() {
        // Every path shown below clears the loading state again: a card error in onError, and an
        // order result, API error or network error in the inner observer.
        getView().setLoadingButton(true);
        cardInteractor.getFishkaCard(new BasePresentationSingleObserver<FishkaCardModel>() {
            @Override
            public void onSuccess(@NonNull FishkaCardModel fishkaCard) {
                // The card number from the first request is the key for the on-hold order lookup,
                // so the two calls always run in this order.
                fuelCouponsPaymentInteractor.getCouponOnHold(fishkaCard.getNumber(), new BasePresentationSingleObserver<FuelCouponOrderModel>() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onSuccess(@NonNull FuelCouponOrderModel fuelCouponOrder) {
                        getView().setLoadingButton(false);
                        // TextUtils.isEmpty is true for a null or zero-length id, so such an order
                        // is handled exactly like an API error.
                        if (!TextUtils.isEmpty(fuelCouponOrder.getOrderId())) {
                            FuelCouponOrderViewModel fuelCouponOrderVM = fuelCouponOrderViewModelMapper.transformFrom(fuelCouponOrder);
                            // The quantity is taken from the mapped view model and passed
                            // alongside it to the payment screen.
                            getContext().startActivity(FuelCouponPaymentActivity.getLaunchIntentForDialog(getContext(), fuelCouponOrderVM.getQuantity(), fuelCouponOrderVM));

                        } else {
                            onApiError(null);
                        }
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        getView().setLoadingButton(false);
                        // Fallback when no usable order exists: with the isGoogle resource true,
                        // the volume chooser opens with false and 5 as its arguments; otherwise
                        // the view shows its alternate fuel dialog.
                        if (getContext().getResources().getBoolean(R.bool.isGoogle)) {
                            getContext().startActivity(ChooseFuelCouponVolumeActivity.getLaunchIntent(getContext(), false,
                                    5));
                        } else {
                            getView().showFuelForHuawei();
                        }
                    }

                    @Override
                    public void onNetworkConnectionError(Throwable e) {
                        // Connection failures take the same fallback as API errors, with no
                        // exception passed on.
                        onApiError(null);
                    }
                });
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs first, then the loading state is reset.
                super.onError(e);
                getView().setLoadingButton(false);
            }
        });
    }

    //endregion

    @Override
    public boolean obtainTransaction(Bundle params) {
        // A null bundle keeps the current value, and a bundle without the key yields true. The
        // method returns true in every case.
        if (params != null) {
            showBuyFuelBtn = params.getBoolean("SHOW_ACTION_BTN", true);
         }
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Disposes, after the base detach, all three interactors this presenter used for the
        // coupon stream, refresh and buy flows.
        fuelInteractor.dispose();
        cardInteractor.dispose();
        fuelCouponsPaymentInteractor.dispose();
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        // The button state is applied before subscribing, so it is set even if the stream never
        // emits.
        getView().showBuyFuelButton(showBuyFuelBtn);
        fuelInteractor.subscribeOnCoupons(true, new BasePresentationObserver<List<FuelCouponModel>>(this) {
            @Override
            public void onNext(List<FuelCouponModel> coupons) {
                // The total is summed from the raw models before grouping. For volumes 10 and 20.5
                // it is 30.5, which is then formatted into the title_x_liter string.
                double totalVolume = 0;
                for (FuelCouponModel coupon : coupons) {
                    totalVolume += coupon.getVolume();
                }
                // The grouped wrappers, not the raw models, are what the adapter shows.
                List<FuelCouponsWrapper> sortedList = UtilKt.sortAndGrouping(coupons, mapper);
                getView().setCoupons(sortedList);
                getView().setTotalVolume(getContext().getString(R.string.title_x_liter, FormatUtils.formatRoundedValue(totalVolume, false, true)));
            }
        });

    }

    @Override
    public void refresh() {
        // When offline, no request is made: the spinner is stopped and the lost-connection dialog
        // is shown.
        if (isNetworkUnAvailable()) {
            getView().setRefreshing(false);
            getView().showLostConnectionDialog();
            return;
        }
        fuelInteractor.loadCoupons(new BasePresentationSingleObserver<List<FuelCouponModel>>(this) {
            @Override
            public void onSuccess(List<FuelCouponModel> fuelCouponModels) {
                // The returned list is ignored; in this class setCoupons is called only from the
                // onPostAttach subscription observer.
                getView().setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setRefreshing(false);
            }
        });
    }

}

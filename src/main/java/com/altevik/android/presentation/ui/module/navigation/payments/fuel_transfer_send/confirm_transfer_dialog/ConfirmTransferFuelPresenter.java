/*
 * Drives a dialog that confirms a fuel transfer to a phone number with an SMS code, either as a
 * set of coupons or as a volume in litres. obtainTransaction copies the transfer details from the
 * arguments Bundle into fields. onPostAttach shows them and starts SMS retrieval, and
 * confirmFuelTransfer sends one of two interactor requests built from the same fields.
 * obtainTransaction therefore has to run before the other two, because they read only what it
 * stored. Each request reports its outcome to FuelAnalytics and updates the view's button and SMS
 * receiver state.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.RequestEvent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.altevik.android.data.exception.ApiException;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiverImpl;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfirmTransferFuelPresenter extends BasePresenterImpl<ConfirmTransferFuelContract.View>
        implements ConfirmTransferFuelContract.Presenter {

    /**
     * Carries both confirmation requests and is disposed in onDetach.
     */
    private final ProfileInteractor profileInteractor;

    /**
     * Transfer state filled only by obtainTransaction and null or zero until then; a non-empty
     * totalVolumeTxt makes confirmFuelTransfer take the litres path instead of the coupon path.
     */
    private List<FuelCouponViewModel> coupons;
    private String totalVolumeTxt;
    /**
     * Sent as the amount in the litres request; getInt yields 0 when the key is absent.
     */
    private int millilitres;
    private String fuelType;
    private String phoneNumber;

    /**
     * Assigned after construction by the members injector rather than through the constructor, so
     * it is still null while the constructor runs.
     */
    @Inject
    public FuelAnalytics fuelAnalytics;

    @Inject
    public ConfirmTransferFuelPresenter(UserInteractor userInteractor,
                                        ProfileInteractor profileInteractor) {
        super(userInteractor);
        this.profileInteractor = profileInteractor;
    }

    /**
     * Returns true only when a phone number is present and there is something to transfer, either
     * a non-empty coupon list or non-empty litres text. For example, an empty coupon list with
     * litres text "12.5" and a phone gives true, and the same without a phone gives false. A null
     * Bundle gives false and leaves every field as it was.
     */
    @Override
    public boolean obtainTransaction(Bundle args) {
        if (args != null) {
            // The caller must store a List of FuelCouponViewModel under this key; the cast is
            // unchecked, so any other list type is not caught here.
            coupons = (List<FuelCouponViewModel>) args.getSerializable("fuel_transfer_items");
            totalVolumeTxt = args.getString("fuel_transfer_litres");
            millilitres = args.getInt("fuel_transfer_ml");
            fuelType = args.getString("fuel_transfer_type");
            phoneNumber = args.getString("phone");

            return (coupons != null && !coupons.isEmpty() || !TextUtils.isEmpty(totalVolumeTxt)) &&
                    !TextUtils.isEmpty(phoneNumber);
        }
        return false;
    }

    /**
     * Cleans up ahead of super.onDetach(), so unregisterSmsReceiver reaches the view before the
     * base detach step runs.
     */
    @Override
    public void onDetach() {
        profileInteractor.dispose();
        getView().unregisterSmsReceiver();
        super.onDetach();
    }

    /**
     * A non-empty coupon list takes priority and shows the coupon items; otherwise litres text
     * together with a fuel type shows the total volume. With neither, it returns early, so SMS
     * retrieval never starts and no receiver is registered.
     */
    @Override
    public void onPostAttach() {
        super.onPostAttach();

        if (coupons != null && !coupons.isEmpty()) {
            getView().showFuelItems(coupons);
        } else if (!TextUtils.isEmpty(totalVolumeTxt) && !TextUtils.isEmpty(fuelType)) {
            getView().showTotalVolume(totalVolumeTxt, fuelType);
        } else {
            return;
        }

        // Registration waits for the retriever callback and re-checks attachment there, since the
        // view may have detached in the meantime.
        SMSBroadcastReceiverImpl.initSmsRetriever(
                getContext(), () -> registerSmsReceiverIfAttached()
        );
    }

    /**
     * When offline, it shows only the lost-connection dialog and changes no loading state.
     * Otherwise it marks the button as loading and pauses the SMS receiver before sending. A
     * non-empty totalVolumeTxt picks the litres request, and anything else falls to the coupon
     * request.
     */
    @Override
    public void confirmFuelTransfer(String smsCode) {
        //check if internet connection available
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            return;
        }

        getView().setBtnLoading(true);
        getView().setSmsReceiverPause(true);

        if (!TextUtils.isEmpty(totalVolumeTxt)) {
            confirmTransferLitresRequest(smsCode);
        } else {
            confirmTransferCouponsRequest(smsCode);
        }
    }

    /**
     * Touches getView() only while a view is attached.
     */
    private void registerSmsReceiverIfAttached() {
        if (isViewAttached()) getView().registerSmsReceiver();
    }

    /**
     * Sends the phone number, the coupon ids and the SMS code. An INVALID_AUTH_CODE API error only
     * shakes the view, and any other API error goes to the base observer's handling. In onError
     * the base handling runs first, then the failure is logged and the SMS receiver and button are
     * restored.
     */
    private void confirmTransferCouponsRequest(String smsCode) {

        profileInteractor.confirmTransferFuelCoupons(phoneNumber, getCouponIds(), smsCode, new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                fuelAnalytics.requestEvent(RequestEvent.TRANSFER_COUPONES_CONFIRM_SMS_SUCCESS);
                ConfirmTransferFuelPresenter.this.getView().setBtnLoading(true);
                ConfirmTransferFuelPresenter.this.getView().success();
            }

            @Override
            public void onApiError(ApiException apiError) {
                fuelAnalytics.requestEvent(RequestEvent.TRANSFER_COUPONES_CONFIRM_SMS_FAIL);
                if ("INVALID_AUTH_CODE".equals(apiError.code))
                    ConfirmTransferFuelPresenter.this.getView().shake();
                else
                    super.onApiError(apiError);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                fuelAnalytics.requestEvent(RequestEvent.TRANSFER_COUPONES_CONFIRM_SMS_FAIL);
                ConfirmTransferFuelPresenter.this.getView().setSmsReceiverPause(false);
                ConfirmTransferFuelPresenter.this.getView().setBtnLoading(false);
            }
        });
    }

    @NonNull
    private List<String> getCouponIds() {
        List<String> couponIds = new ArrayList<>();
        for (FuelCouponViewModel itemFuel : coupons) {
            couponIds.add(itemFuel.getId());
        }
        return couponIds;
    }

    /**
     * Handled like the coupon request, but it sends millilitres and the fuel type instead of ids
     * and logs the litres analytics events.
     */
    private void confirmTransferLitresRequest(String smsCode) {
        profileInteractor.confirmTransferFuelLitres(millilitres, fuelType,
                phoneNumber, smsCode, new BasePresentationCompletableObserver(this) {
                    @Override
                    public void onComplete() {
                        fuelAnalytics.requestEvent(RequestEvent.TRANSFER_LITRES_CONFIRM_SMS_SUCCESS);
                        ConfirmTransferFuelPresenter.this.getView().setBtnLoading(true);
                        ConfirmTransferFuelPresenter.this.getView().success();
                    }

                    @Override
                    public void onApiError(ApiException apiError) {
                        fuelAnalytics.requestEvent(RequestEvent.TRANSFER_LITRES_CONFIRM_SMS_FAIL);
                        if ("INVALID_AUTH_CODE".equals(apiError.code))
                            ConfirmTransferFuelPresenter.this.getView().shake();
                        else
                            super.onApiError(apiError);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        fuelAnalytics.requestEvent(RequestEvent.TRANSFER_LITRES_CONFIRM_SMS_FAIL);
                        ConfirmTransferFuelPresenter.this.getView().setSmsReceiverPause(false);
                        ConfirmTransferFuelPresenter.this.getView().setBtnLoading(false);
                    }
                });
    }
}

/*
 * Drives the fuel sending screen. obtainTransaction reads the recipient from the launch bundle;
 * onPostAttach shows the contact and streams coupons, grouped by UtilKt.totalGroups, into the
 * view, and refresh reloads them. sendTransfer and sendTransferLitres each record which kind of
 * transfer is under way, clear the other kind, and call the profile interactor with the contact's
 * phone reduced to digits and '+'. On success a confirm dialog is shown; position 1 of a dialog
 * with request code 402 opens the check screen with the recorded details and finishes the
 * activity.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.RequestEvent;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.BalanceTransferModel;
import com.altevik.android.domain.model.FuelCouponModel;
import com.altevik.android.presentation.observer.BasePresentationCompletableObserver;
import com.altevik.android.presentation.observer.BasePresentationObserver;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.confirm_fuel_transfer.CheckFuelToFriendActivity;
import com.altevik.android.presentation.ui.module.fuel_coupons.UtilKt;
import com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer_send.confirm_transfer_dialog.ConfirmTransferFuelDialog;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponViewModelMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FuelTransferSendingPresenter extends BasePresenterImpl<FuelTransferSendingContract.View> implements FuelTransferSendingContract.Presenter {

    @Inject
    public FuelAnalytics fuelAnalytics;
    private final FuelCouponViewModelMapper mapper;
    private final ProfileInteractor profileInteractor;
    private final FuelInteractor fuelInteractor;

    private final FishkaCardInteractor fishkaCardInteractor;

    /**
     * -1 means no litre transfer is recorded; openCheckScreen tests for it.
     */
    private int millilitres = -1;

    private String totalVolumeTxt;
    private String fuelType;

    private PhoneContactViewModel contactViewModel;
    /**
     * Set only by a coupon transfer and cleared by a litre transfer, so at most one kind is
     * recorded.
     */
    private List<FuelCouponViewModel> selectedItems;

    @Inject
    public FuelTransferSendingPresenter(UserInteractor userInteractor, FuelInteractor fuelInteractor,
                                        FuelCouponViewModelMapper mapper, ProfileInteractor profileInteractor, FishkaCardInteractor fishkaCardInteractor) {
        super(userInteractor);
        this.mapper = mapper;
        this.fuelInteractor = fuelInteractor;
        this.profileInteractor = profileInteractor;
        this.fishkaCardInteractor = fishkaCardInteractor;
    }

    @Override
    public boolean obtainTransaction(Bundle b) {
        // True only when the bundle holds a non-null contact under "PhoneContactViewModel"; the
        // field is assigned either way, possibly null.
        boolean isNeed = false;
        if(b != null){
            PhoneContactViewModel dec = b.getParcelable("PhoneContactViewModel");
            this.contactViewModel = dec;

            if(dec != null){
                isNeed = true;
            }
        }
        return isNeed;
    }

    @Override
    public void onDetach() {
        // The profile and card interactors are disposed before base detach; the fuel interactor is
        // not disposed here.
        profileInteractor.dispose();
        fishkaCardInteractor.dispose();
        super.onDetach();
    }

    @Override
    public void onDialogClick(BaseDialogInterface bdi, View view, int position) {
        if (bdi.getRequestCode() == 402) {
            if (1 == position) {
                openCheckScreen();
            }
        }
    }

    @Override
    public void onPostAttach() {
        super.onPostAttach();
        getView().setContactViewModel(contactViewModel);
        // Each emitted list is regrouped and passed to setGroupedCoupons, which rebuilds the list
        // adapter and drops any coupons picked so far.
        fuelInteractor.subscribeOnCoupons(true, new BasePresentationObserver<List<FuelCouponModel>>(this) {
            @Override
            public void onNext(List<FuelCouponModel> fuelCouponModels) {
                getView().setGroupedCoupons(UtilKt.totalGroups(fuelCouponModels, mapper));
            }
        });
    }

    @Override
    public void refresh() {
        // Offline: stop the spinner and show the connection dialog without sending a request.
        if(isNetworkUnAvailable()){
            getView().setRefreshing(false);
            getView().showLostConnectionDialog();
            return;
        }
        // Only the spinner is handled; in this class the view's coupons change only through the
        // onPostAttach subscription.
        fuelInteractor.loadCoupons(new BasePresentationSingleObserver<List<FuelCouponModel>>(this){
            @Override
            public void onSuccess(List<FuelCouponModel> pointBalanceModel) {
                getView().setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().setRefreshing(false);
            }
        });
    }

    @Override
    public void sendTransfer(List<String> coupons, List<FuelCouponViewModel> selectedItems) {
        // Records coupon mode and resets the litre fields so openCheckScreen takes the coupon
        // branch.
        this.selectedItems = selectedItems;
        totalVolumeTxt = null;
        millilitres = -1;
        fuelType = null;
        if(isNetworkUnAvailable()){
            getView().showLostConnectionDialog();
            getView().setBtnLoading(false);
            return;
        }
        getView().setBtnLoading(true);
        // Keeps digits and '+', e.g. "+1 (555) 010-0000" becomes "+15550100000"; the dialog below
        // still gets the formatted number.
        String phone = contactViewModel.getPhoneNumber().replaceAll("[^0-9+]","");
        profileInteractor.transferFuelCoupons(phone, coupons, new BasePresentationSingleObserver<BalanceTransferModel>(this){
            @Override
            public void onSuccess(BalanceTransferModel money) {
                getView().setBtnLoading(false);
                getView().showDialog(ConfirmTransferFuelDialog.newInstance(selectedItems, contactViewModel.getPhoneNumber()));
                fuelAnalytics.requestEvent(RequestEvent.TRANSFER_COUPONES_REQUEST_SUCCESS);
            }

            @Override
            public void onError(Throwable e) {
                // The failure event is logged before base error handling and before the button
                // stops loading.
                fuelAnalytics.requestEvent(RequestEvent.TRANSFER_COUPONES_REQUEST_FAIL);
                super.onError(e);
                getView().setBtnLoading(false);
            }
        });
    }

    @Override
    public void sendTransferLitres(String totalVolumeTxt, Double totalVolumeDouble, String fuelType) {
        this.totalVolumeTxt = totalVolumeTxt;
        this.fuelType = fuelType;
        // Litres to whole millilitres by shifting the decimal three places and truncating: 12.5
        // gives 12500, 1.2345 gives 1234.
        millilitres = BigDecimal.valueOf(totalVolumeDouble).movePointRight(3).intValue();
        // Clears coupon mode so openCheckScreen takes the litre branch.
        selectedItems = null;
        if(isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
            getView().setBtnLoading(false);
            return;
        }
        getView().setBtnLoading(true);
        String phone = contactViewModel.getPhoneNumber().replaceAll("[^0-9+]","");
        profileInteractor.transferFuelLitres(millilitres, fuelType, phone, new BasePresentationCompletableObserver(this) {
            @Override
            public void onComplete() {
                super.onComplete();
                getView().setBtnLoading(false);
                getView().showDialog(ConfirmTransferFuelDialog.newInstance(millilitres, totalVolumeTxt, fuelType, contactViewModel.getPhoneNumber()));
                fuelAnalytics.requestEvent(RequestEvent.TRANSFER_LITRES_REQUEST_SUCCESS);
            }

            @Override
            public void onError(Throwable e) {
                fuelAnalytics.requestEvent(RequestEvent.TRANSFER_LITRES_REQUEST_FAIL);
                super.onError(e);
                getView().setBtnLoading(false);
            }
        });
    }

    private void openCheckScreen(){
        Bundle b = new Bundle();
        b.putParcelable("PhoneContactViewModel", contactViewModel);

        // The coupon list wins; litre details are added only when millilitres was set, and with
        // neither only the contact is sent.
        if (selectedItems != null) {
            b.putParcelableArrayList("fuel_transfer_items", (ArrayList) selectedItems);
        } else if (millilitres != -1) {
            b.putString("fuel_transfer_litres", totalVolumeTxt);
            b.putString("fuel_transfer_type", fuelType);
        }

        Intent i = new Intent(getContext(), CheckFuelToFriendActivity.class);
        i.putExtras(b);
        getContext().startActivity(i);
        // The sending screen is finished so going back from the check screen does not return to
        // it.
        getView().getActivityContext().finish();
    }

}

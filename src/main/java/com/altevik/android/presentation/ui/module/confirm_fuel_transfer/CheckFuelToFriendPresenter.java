/*
 * Chooses one of three receipts to show from the extras passed to obtainTransaction, and saves the
 * shown receipt as an image. obtainTransaction must run before onPostAttach, because it stores the
 * bundle and pulls out the litre text and fuel type, the coupon list or the order. onPostAttach
 * logs an analytics page, fetches the current user as the sender and builds the matching receipt
 * for the view. Saving runs from saveClicked, through a storage permission check below Android Q,
 * to view.saveCheck and then saveCheckClicked, which expands a container and captures the layout
 * to a JPEG after a delay. openMainOnClose decides whether leaving opens the main screen or only
 * finishes the activity.
 */
package com.altevik.android.presentation.ui.module.confirm_fuel_transfer;

import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ViewPage;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.common.util.SaveCheckHelper;
import com.altevik.android.common.util.ScreenShotUtil;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.observer.BaseSingleObserver;
import com.altevik.android.presentation.dialog.bottom_sheet.ConfirmActionDialog;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.widget.ConfirmFuelTransferLayout;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponOrderViewModel;
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

public class CheckFuelToFriendPresenter extends BasePresenterImpl<CheckFuelToFriendContract.View>
        implements CheckFuelToFriendContract.Presenter {

    /**
     * Holds the extras from obtainTransaction. If it is null, onPostAttach sends the user to the
     * main screen and builds nothing.
     */
    private Bundle bundle;

    /**
     * Public so the members injector can set it after construction, which leaves it null while the
     * constructor runs.
     */
    public FuelAnalytics fuelAnalytics;

    private final PaymentInteractor paymentInteractor;

    /**
     * These fields come from the bundle. onPostAttach checks the litre text and fuel type first,
     * then coupones, then order, so if several are set the earliest one wins.
     */
    private List<FuelCouponViewModel> coupones;
    private FuelCouponOrderViewModel order;
    private String totalVolumeTxt;
    private String fuelType;
    private int millilitres;
    /**
     * Starts as true and stays true when the bundle has no OPEN_MAIN_ON_CLOSE entry.
     */
    private boolean openMainOnClose = true;

    @Inject
    public CheckFuelToFriendPresenter(UserInteractor userInteractor, PaymentInteractor paymentInteractor) {
        super(userInteractor);
        this.paymentInteractor = paymentInteractor;
    }


    /**
     * Builds the litre-transfer receipt. The sender comes from the user profile, the receiver is
     * the contact parcelled under PhoneContactViewModel, and the fuel title is shown with the
     * volume text exactly as received. Without that key, no receipt is built.
     */
    private void fuelLitresTransferedToFriend(){

        if(bundle.containsKey("PhoneContactViewModel")){

            // The receipt is assembled only in the success callback, so the view receives it once
            // the user lookup returns.
            userInteractor.getUser(new BaseSingleObserver<UserModel>() {
                @Override
                public void onSuccess(UserModel userModel) {

                    PhoneContactViewModel sender = new PhoneContactViewModel();
                    sender.setName(userModel.getName());
                    sender.setPhoneNumber(FormatUtils.formatUAMobilePhone(userModel.getPhone()));
                    sender.setImageUrl(userModel.getPhoto());

                    PhoneContactViewModel receiver = bundle.getParcelable("PhoneContactViewModel");

                    CheckFuelToFriendViewBuilder builder =  new CheckFuelToFriendViewBuilder()
                            .Builder(getContext())
                            .addHeaderView(getContext().getString(R.string.title_fuel_transfer_successful))
                            .addSenderReceiverBlock(sender, R.string.title_sender)
                            .addSenderReceiverBlock(receiver, R.string.title_receiver)
                            .addDivider()
                            .addFuelTransferBlock(
                                    FuelTypeDefiner.INSTANCE.defineFuelTypeTitle(getContext(), fuelType),
                                            totalVolumeTxt
                            )
                            .addFooterDateBlock();


                    getView().setCheck(builder);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    /**
     * Same sender and receiver blocks as the litre receipt, but the transfer block lists the
     * coupones items instead of a volume.
     */
    private void fuelCouponesTransferedToFriend(){

        if(bundle.containsKey("PhoneContactViewModel")){

            userInteractor.getUser(new BaseSingleObserver<UserModel>() {
                @Override
                public void onSuccess(UserModel userModel) {

                    PhoneContactViewModel sender = new PhoneContactViewModel();
                    sender.setName(userModel.getName());
                    sender.setPhoneNumber(FormatUtils.formatUAMobilePhone(userModel.getPhone()));
                    sender.setImageUrl(userModel.getPhoto());

                    PhoneContactViewModel receiver = bundle.getParcelable("PhoneContactViewModel");

                    CheckFuelToFriendViewBuilder builder =  new CheckFuelToFriendViewBuilder()
                            .Builder(getContext())
                            .addHeaderView(getContext().getString(R.string.title_fuel_transfer_successful))
                            .addSenderReceiverBlock(sender, R.string.title_sender)
                            .addSenderReceiverBlock(receiver, R.string.title_receiver)
                            .addDivider()
                            .addFuelTransferBlock(coupones)
                            .addFooterDateBlock();

                    getView().setCheck(builder);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    /**
     * Builds the receipt for coupons bought for a friend. It adds the fuel line with quantity,
     * price and earned balance, a payment split, and the order's transaction metadata.
     */
    private void fuelCouponsBoughtForFriend(){

        if(bundle.containsKey("PhoneContactViewModel")){

            userInteractor.getUser(new BaseSingleObserver<UserModel>() {
                @Override
                public void onSuccess(UserModel userModel) {

                    PhoneContactViewModel sender = new PhoneContactViewModel();
                    sender.setName(userModel.getName());
                    sender.setPhoneNumber(FormatUtils.formatUAMobilePhone(userModel.getPhone()));
                    sender.setImageUrl(userModel.getPhoto());

                    PhoneContactViewModel receiver = bundle.getParcelable("PhoneContactViewModel");

                    // The card share is the amount minus the points. For example, an amount of 500
                    // with 120 points gives 120 by bonuses and 380 by card.
                    float totalAmount = order.getAmount();
                    float totalPayByBonuses = order.getPoints();
                    float totalPayByCard = order.getAmount() - order.getPoints();

                    float amountFine = totalAmount - totalPayByCard - totalPayByBonuses;

                    CheckFuelToFriendViewBuilder builder =  new CheckFuelToFriendViewBuilder()
                            .Builder(getContext())
                            .addHeaderView(getContext().getString(R.string.title_fuel_for_friend_successful))
                            .addSenderReceiverBlock(sender, R.string.title_sender)
                            .addSenderReceiverBlock(receiver, R.string.title_receiver)
                            .addDivider()
                            .addFuelBlock(
                                    FuelTypeDefiner.INSTANCE.defineFuelTypeTitle(getContext(), order.getFuelType()),
                                    order.getQuantity(),
                                    totalAmount,
                                    order.getBalanceEarn()
                            )
                            .addTotalAmountBlock(
                                    totalPayByBonuses,
                                    amountFine,
                                    totalPayByCard
                            )
                            .addMetadataBlock3(
                                    order.getRrn(),
                                    order.getApprovalCode(),
                                    order.getAcquirerName()
                            )
                            .addMetadataBlock(
                                null,
                                order.getUserCardMask(),
                                    null
                            )
                            .addFooterDateBlock();

                    getView().setCheck(builder);
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    private static Unit unitForUri(Uri uri) {

        return null;
    }

    /**
     * Request code 304 is the one saveClicked sends. If the user grants the permission, saving
     * continues. If they deny it, a dialog with request code 212 offers the settings screen, and
     * onDialogClick handles that choice.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 304:
                switch (grantResults[0]) {
                    case PackageManager.PERMISSION_GRANTED:
                        getView().saveCheck();
                        break;
                    case PackageManager.PERMISSION_DENIED:
                        getView().showDialog(ConfirmActionDialog.newInstance(212,
                                getContext().getString(R.string.title_add_permission),
                                getContext().getString(R.string.title_enable_external_storage_in_settings),
                                getContext().getString(R.string.title_close),
                                getContext().getString(R.string.title_settings)));
                        break;
                }
                break;
        }
    }

    /**
     * Code 4 comes back from the app-details settings screen opened in onDialogClick. Saving
     * resumes only if the storage permission is now held; otherwise nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 4) {
            if (getView().hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                getView().saveCheck();
            }
        }
    }

    /**
     * The order of the checks sets the priority. Both litre text and fuel type must be non-empty,
     * then a non-null coupon list is tried, then a non-null order. If none matches, no receipt and
     * no page event are produced.
     */
    @Override
    public void onPostAttach() {
        super.onPostAttach();

        if (bundle == null) {
            getView().openMainScreen();
            return;
        }

        if(!TextUtils.isEmpty(totalVolumeTxt) && !TextUtils.isEmpty(fuelType)){

            fuelAnalytics.page(ViewPage.TRANSFER_LITRES_FINAL_INVOICE);

            fuelLitresTransferedToFriend();
        } else if(coupones != null){

            fuelAnalytics.page(ViewPage.TRANSFER_COUPONES_FINAL_INVOICE);

            fuelCouponesTransferedToFriend();
        } else if(order != null){

            fuelAnalytics.page(ViewPage.BUY_COUPONES_FRIEND_FINAL_INVOICE_VIEW);

            fuelCouponsBoughtForFriend();
        }
    }

    /**
     * Close events are logged only for the coupon and order receipts, and only when leaving opens
     * the main screen. The litre receipt logs no close event.
     */
    @Override
    public void backPressed() {

        if(openMainOnClose){
            if(coupones != null){

                fuelAnalytics.event(ActionEvent.TRANSFER_COUPONES_INVOICE_CLOSE);
            } else if (order != null){

                fuelAnalytics.event(ActionEvent.BUY_COUPONES_FRIEND_FINAL_INVOICE_CLOSE);
            }

            getView().openMainScreen();
        } else {

            getView().getActivityContext().finish();
        }
    }

    /**
     * From Android Q on, the permission check is skipped. Below Q, a missing permission starts a
     * request and returns, and onRequestPermissionsResult picks up from there. The save analytics
     * fire only once the flow gets past that point.
     */
    @Override
    public void saveClicked() {

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            if (!getView().hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                getView().requestPermissionsSafely(304, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return;
            }
        }

        if(coupones != null){

            fuelAnalytics.event(ActionEvent.TRANSFER_COUPONES_INVOICE_SAVE_CLICK);
        } else if (order != null){

            fuelAnalytics.event(ActionEvent.BUY_COUPONES_FRIEND_FINAL_INVOICE_SAVE);
        }

        getView().saveCheck();
    }

    /**
     * Setting the container's height to WRAP_CONTENT lets it grow to its full content, so the
     * later capture includes every item instead of a height-limited view.
     */
    @Override
    public void saveCheckClicked(ConfirmFuelTransferLayout confirmFuelTransferLayout) {

        View maxHeightItemsContainer = confirmFuelTransferLayout.findViewById(R.id.max_height_items_container);
        ViewGroup.LayoutParams params = maxHeightItemsContainer.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        maxHeightItemsContainer.setLayoutParams(params);

        // wait for the expanded layout to be measured before taking the screenshot
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> saveCheckImage(confirmFuelTransferLayout),
                500);
    }

    /**
     * Captures the layout at its current height and width, hands the bitmap and file name to
     * SaveCheckHelper, and then leaves the screen in the same way backPressed does.
     */
    private void saveCheckImage(ConfirmFuelTransferLayout confirmFuelTransferLayout) {

        Bitmap bitmap = ScreenShotUtil.getBitmapFromView(confirmFuelTransferLayout,
                confirmFuelTransferLayout.getHeight(),
                confirmFuelTransferLayout.getWidth());

        // A fixed locale keeps the timestamp digits in the file name independent of the device's
        // language settings.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS", Locale.CANADA);
        Date date = new Date();

        // The file name is the check title, a space, the time as dd-MM-yyyy HH:mm:ss.SSS, then ".jpg".
        String fileName = getContext().getString(R.string.check_name_fuel_transfer) +
                        " " + formatter.format(date)
                        + ".jpg";

        SaveCheckHelper.saveBitmap(bitmap, fileName, getContext(),
                CheckFuelToFriendPresenter::unitForUri);

        if(openMainOnClose){
            getView().openMainScreen();
        } else {

            getView().getActivityContext().finish();
        }
    }

    /**
     * Only dialog 212 with which equal to 1 does anything. It opens this app's details page in
     * system settings, and the result arrives in onActivityResult with code 4.
     */
    @Override
    public void onDialogClick(BaseDialogInterface dialog, View v, int which) {
        if (dialog.getRequestCode() == 212) {
            switch (which) {
                case 1: {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    getView().startViewForResult(intent, 4);
                    break;
                }
            }
        }
    }

    /**
     * Keys missing from the bundle leave the fields null, or 0 for millilitres. The method returns
     * true in every case, including a null bundle.
     */
    @Override
    public boolean obtainTransaction(Bundle bundle1) {

        bundle = bundle1;
        if(bundle!=null){

            openMainOnClose = bundle.getBoolean("OPEN_MAIN_ON_CLOSE", true);

            coupones = bundle.getParcelableArrayList("fuel_transfer_items");
            order = bundle.getParcelable("FUEL_COUPON_ORDER");
            totalVolumeTxt = bundle.getString("fuel_transfer_litres");
            millilitres = bundle.getInt("fuel_transfer_ml");
            fuelType = bundle.getString("fuel_transfer_type");
        }

        return true;
    }

    /**
     * Disposes the payment interactor before the base class detaches the view.
     */
    @Override
    public void onDetach() {
        paymentInteractor.dispose();
        super.onDetach();
    }
}

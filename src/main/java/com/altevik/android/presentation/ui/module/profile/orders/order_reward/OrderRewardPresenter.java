/*
 * Drives the reward-ordering screen: obtainTransaction reads the reward and a dialog flag from the
 * arguments, then onPostAttach sets up the form for the reward's delivery type, shows the reward
 * and loads the user's target id in the background. Callbacks from the view (phone validity,
 * consent checkbox) and activity results (region, fuel station) update shared fields, and most of
 * them rerun checkEnableOrder so the order button tracks the current input. orderReward submits
 * the order, sends analytics and opens the success screen before finishing. Region, station,
 * delivery place and phone are carried across recreation by saveInstanceState and
 * restoreInstanceState.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.TargetInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.DeliveryPeriodModel;
import com.altevik.android.domain.model.TargetModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.reward.RewardOrderResponseModel;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.PaymentAnalyticUtils;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseDialogInterface;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.ChooseAZKActivity;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessActivity;
import com.altevik.android.presentation.view_model.RewardViewModel;
import com.altevik.android.presentation.view_model.UserViewModel;
import com.altevik.android.presentation.view_model.mapper.UserViewModelMapper;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class OrderRewardPresenter extends BasePresenterImpl<OrderRewardContract.View> implements OrderRewardContract.Presenter {

    @NonNull
    private final UserViewModelMapper userViewModelMapper;
    @NonNull
    private final PartnerAddressesInteractor partnerAddressesInteractor;
    @NonNull
    private final RewardInteractor rewardInteractor;
    @NonNull
    private final TargetInteractor targetInteractor;
    /**
     * Filled by configureUserData once the user loads, then handed to the view to prefill the
     * contact block.
     */
    private UserViewModel userViewModel;

    /**
     * Set only by obtainTransaction; configureDeliveryType and every analytics call dereference
     * it, so arguments must be read before onPostAttach.
     */
    private RewardViewModel rewardViewModel;

    /**
     * Station address, region and delivery place come from chooser results or restored state;
     * deliveryType is copied from the reward in configureDeliveryType.
     */
    private String fuelStationAddress;
    private String region;
    private String deliveryType;
    private String deliveryPlaceId;

    /**
     * Decides the analytics "source" value: "dialog" when true, "reward_view" otherwise.
     */
    private boolean orderFromDialog;

    /**
     * Both flags are inputs to checkEnableOrder and change only through the view callbacks below.
     */
    private boolean isPhoneValid;
    private boolean isConfirmPersonalDataChecked;

    /**
     * Stays null until getTarget succeeds; while null, the analytics flag "is_reward_was_target"
     * reports "no" unless the reward id is also null.
     */
    private String targetId;
    /**
     * Written by validatePhone whenever the input is nine characters long, even if the prefix
     * check fails, and by restoreInstanceState.
     */
    private String phone;

    /**
     * userInteractor goes to the base class and is read back there as the inherited userInteractor
     * in configureUserData.
     */
    public OrderRewardPresenter(@NonNull UserViewModelMapper userViewModelMapper, @NonNull PartnerAddressesInteractor partnerAddressesInteractor,
                                @NonNull RewardInteractor rewardInteractor, @NonNull UserInteractor userInteractor, @NonNull TargetInteractor targetInteractor) {
        super(userInteractor);
        this.userViewModelMapper = userViewModelMapper;
        this.rewardInteractor = rewardInteractor;
        this.partnerAddressesInteractor = partnerAddressesInteractor;
        this.targetInteractor = targetInteractor;
    }

    /**
     * For "S" the order needs a station address, a delivery place id and consent; for "O" it needs
     * a valid phone and consent; any other type leaves the button disabled. Example: type "O",
     * phone valid, consent unchecked gives false.
     */
    private void checkEnableOrder() {
        boolean isOrderEnable = false;

        switch (deliveryType) {
            case "S":
                isOrderEnable = !TextUtils.isEmpty(fuelStationAddress)
                        && !TextUtils.isEmpty(deliveryPlaceId)
                        && isConfirmPersonalDataChecked;
                break;
            case "O":
                isOrderEnable = isPhoneValid && isConfirmPersonalDataChecked;
                break;
        }
        getView().enableBtnOrder(isOrderEnable);
    }

    /**
     * Each setter stores its flag and rechecks at once, so the button always reflects the latest
     * input.
     */
    @Override
    public void checkConfirmInputData(boolean isConfirm) {
        isConfirmPersonalDataChecked = isConfirm;
        checkEnableOrder();
    }

    @Override
    public void checkPhoneValid(boolean isPhoneValid) {
        this.isPhoneValid = isPhoneValid;
        checkEnableOrder();
    }

    /**
     * Returns false when there are no arguments; a missing ORDER_FROM_DIALOG key reads as false.
     */
    @Override
    public boolean obtainTransaction(@Nullable Bundle arguments) {
        if (arguments != null) {
            rewardViewModel = arguments.getParcelable("reward");
            orderFromDialog = arguments.getBoolean("ORDER_FROM_DIALOG");
            return true;
        } else {
            return false;
        }
    }

    /**
     * "S" first reshows any region and station already chosen or restored, requests the delivery
     * period and then falls into "O" to load user data; "P" sets up nothing extra.
     */
    @SuppressLint("WrongConstant")
    private void configureDeliveryType() {
        deliveryType = rewardViewModel.getDeliveryType();

        switch (deliveryType) {
            case "S":
                // Empty values are skipped, so on a first open with nothing restored the
                // placeholders stay as they are.
                if (region != null && !region.isEmpty()) {
                    getView().showChosenRegion(region);
                }
                if (fuelStationAddress != null && !fuelStationAddress.isEmpty()) {
                    getView().showChosenFuelStation(fuelStationAddress);
                }
                configureOrderFuelStation();
                // falls through: fuel station delivery also loads the user data
            case "O":
                configureUserData(deliveryType);
                break;
            case "P":
                break;
        }
    }

    /**
     * Results other than RESULT_OK are ignored. Request code 10 is the fuel-station chooser
     * started by performChooseFuelStationScreen; only that result rechecks the button, since
     * region is not part of the enable rule.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 9) {
                region = data.getStringExtra("region");
                getView().showChosenRegion(region);

            }
            if (requestCode == 10) {
                fuelStationAddress = data.getStringExtra("fuel_station_address");
                deliveryPlaceId = data.getStringExtra("delivery_place_id");
                getView().showChosenFuelStation(fuelStationAddress);
                checkEnableOrder();
            }
        }
    }

    /**
     * The three interactors held here are disposed before the base class detaches.
     */
    @Override
    public void onDetach() {
        partnerAddressesInteractor.dispose();
        rewardInteractor.dispose();
        targetInteractor.dispose();
        super.onDetach();
    }

    /**
     * For the dialog with request code 0, button 1 opens the all-rewards screen and button 2
     * closes the activity; other codes and buttons do nothing.
     */
    @Override
    public void onDialogClick(BaseDialogInterface dialog, android.view.View view, int which) {
        switch (dialog.getRequestCode()) {
            case 0:
                switch (which) {
                    case 1:
                        getView().performRewardAllScreen();
                        break;
                    case 2:
                        getView().getActivityContext().finish();
                        break;
                }
                break;
        }
    }

    /**
     * Dismissing dialog 0 also closes the activity.
     */
    @Override
    public void onDialogDismiss(BaseDialogInterface dialog) {
        switch (dialog.getRequestCode()) {
            case 0:
                getView().getActivityContext().finish();
                break;
        }
    }

    /**
     * configureDeliveryType needs rewardViewModel, so obtainTransaction must have run before
     * attach.
     */
    @Override
    public void onPostAttach() {
        super.onPostAttach();
        configureDeliveryType();
        getView().showOrderReward(rewardViewModel);

        targetInteractor.getTarget(new BasePresentationSingleObserver<TargetModel>() {
            @Override
            public void onSuccess(@NonNull TargetModel targetModel) {
                targetId = targetModel.getId();
            }
        });
    }

    @Override
    public void orderReward() {
        if (isNetworkUnAvailable()) {
            getView().showLostConnectionDialog();
        } else {
            getView().showLoadingState(true);
            // A null phone is sent as null; otherwise "+380" is prepended, e.g. "501234567"
            // becomes "+380501234567".
            String phoneWithCountryCode = phone != null ? "+380" + phone : phone;
            rewardInteractor.orderReward(rewardViewModel.getId(), deliveryPlaceId, phoneWithCountryCode, new BasePresentationSingleObserver<RewardOrderResponseModel>(this) {
                @Override
                public void onSuccess(@NonNull RewardOrderResponseModel rewardOrderResponseModel) {
                    reportSuccessOrder();
                    getView().showLoadingState(false);
                    // A server message takes priority, with a default title when the server gives
                    // none; without a message the fallback text is chosen by delivery type, and
                    // other types open no finish screen here.
                    String message = rewardOrderResponseModel.getOrderMessage();
                    if (message != null
                            && !message.isEmpty()) {
                        String title = rewardOrderResponseModel.getMessageTitle();
                        if (title == null || title.isEmpty()) {
                            title = getContext().getString(R.string.title_thanks_for_order);
                        }
                        openOrderFinishScreen(title, message);
                    } else {
                        switch (getDeliveryType()) {
                            case "S":
                                openOrderFinishScreen(getContext().getString(R.string.title_thanks_for_order_2), getContext().getString(R.string.text_order_reward_info_2));
                                break;
                            case "O":
                                openOrderFinishScreen(getContext().getString(R.string.title_thanks_for_order_2), getContext().getString(R.string.text_order_reward_dialog_text_2));
                                break;
                        }
                    }
                    // The purchase is logged with the reward price after navigation has been
                    // started.
                    PaymentAnalyticUtils.logEcommercePurchase(getRewardViewModel().getPrice());
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // The loading indicator is cleared after the base observer's own error
                    // handling.
                    getView().showLoadingState(false);
                }
            });
        }
    }

    /**
     * The current region is passed to the chooser, whose result arrives in onActivityResult with
     * request code 10.
     */
    @Override
    public void performChooseFuelStationScreen() {
        getView().startViewForResult(new Intent(getView().getActivityContext(), ChooseAZKActivity.class)
                .putExtra("region", region), 10);
    }

    private void configureOrderFuelStation() {
        rewardInteractor.getDeliveryPeriod(new BasePresentationSingleObserver<DeliveryPeriodModel>(this) {
            @Override
            public void onSuccess(@NonNull DeliveryPeriodModel deliveryPeriodModel) {
                // The end of delivery, given in milliseconds, is formatted with
                // DateFormatUtil.dateDMY into the receipt-period text.
                String orderPeriod = getContext().getResources().getString(R.string.text_receipt_period, DateFormatUtil.dateDMY.format(deliveryPeriodModel.getEndOfDeliveryInMillis()));
                getView().showOrderPeriod(orderPeriod);
            }
        });
    }

    private void configureUserData(String deliveryType) {
        userInteractor.getUser(new BasePresentationSingleObserver<UserModel>(this) {
            @Override
            public void onSuccess(@NonNull UserModel userModel) {
                userViewModel = userViewModelMapper.transformFrom(userModel);
                // "O" shows the contact block with false and adds a phone hint; "S" shows it with
                // true and no hint.
                switch (deliveryType) {
                    case "O":
                        getView().showPhoneContact(userViewModel, false);
                        getView().setPhoneDescription(OrderRewardPresenter.this.getContext().getString(R.string.text_order_reward_phone_info));
                        break;
                    case "S":
                        getView().showPhoneContact(userViewModel, true);
                        break;
                }
            }
        });
    }

    /**
     * Keys match those written by saveInstanceState; absent keys leave the fields null.
     */
    @Override
    public void restoreInstanceState(Bundle instanceState) {
        fuelStationAddress = instanceState.getString("fuel_station_address");
        deliveryPlaceId = instanceState.getString("delivery_place_id");
        region = instanceState.getString("region");
        phone = instanceState.getString("phone");
    }

    @Override
    public void saveInstanceState(Bundle outState) {
        outState.putString("region", region);
        outState.putString("fuel_station_address", fuelStationAddress);
        outState.putString("delivery_place_id", deliveryPlaceId);
        outState.putString("phone", phone);
    }

    @Override
    public boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            getView().setValidatePhoneError(null);
            return false;
        }
        boolean isCorrectPhone = false;
        boolean isPhoneLengthCorrect = phone.length() == 9;
        if (isPhoneLengthCorrect) {
            for (String ph : Constant.UA_PHONE_OPERATORS) {
                if (phone.startsWith(ph)) {
                    isCorrectPhone = true;
                    break;
                }
            }
            this.phone = phone;
        } else {
            getView().setValidatePhoneError(getContext().getString(R.string.title_phone_is_incorrect));
        }
        if (!isCorrectPhone && isPhoneLengthCorrect) {
            getView().setValidatePhoneError(getContext().getString(R.string.title_phone_does_not_exist));
        }
        return isCorrectPhone;
    }

    /**
     * Sends two events: "a_main_offer_ordered" with source, type and name, then
     * "a_main_reword_ordered" with the fuller payload built by sendAnalyticsEvent.
     */
    private void reportSuccessOrder() {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("source", "reward");
        eventMap.put("type", getDeliveryType().equals("O") ? "certificate" : "offline");
        eventMap.put("reward_name", getRewardViewModel().getName());
        AnalyticUtilsImpl.getInstance().sendEvent("a_main_offer_ordered", eventMap);

        sendAnalyticsEvent("a_main_reword_ordered");
    }

    /**
     * "type" maps "O" to "certificate" and every other delivery type to "offline".
     */
    private void sendAnalyticsEvent(String actionName) {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("value", getRewardViewModel().getPrice());
        eventMap.put("reward_id", getRewardViewModel().getId());
        eventMap.put("reward_name", getRewardViewModel().getName());
        eventMap.put("is_reward_was_target", Objects.equals(getRewardViewModel().getId(), targetId) ? "yes" : "no");
        eventMap.put("source", orderFromDialog ? "dialog" : "reward_view");
        eventMap.put("type", getDeliveryType().equals("O") ? "certificate" : "offline");
        AnalyticUtilsImpl.getInstance().sendEvent(actionName, eventMap);
    }

    private String getDeliveryType() {
        return deliveryType;
    }

    private RewardViewModel getRewardViewModel() {
        return rewardViewModel;
    }

    /**
     * The view is finished right after the success screen starts, so going back does not return to
     * the filled form; fuelStationAddress is null unless a station was chosen or restored.
     */
    private void openOrderFinishScreen(String title, String message) {
        BaseActivity.startActivity(getContext(), OrderRewardSuccessActivity.Companion.newIntent(getContext(), title, message, fuelStationAddress, false));
        getView().finish();
    }

}

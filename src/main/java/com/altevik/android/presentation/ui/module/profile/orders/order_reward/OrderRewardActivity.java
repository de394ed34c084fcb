/*
 * Drives the reward-ordering screen. It is opened with a reward model and a dialog flag in its
 * intent. It binds its views in initView and wires listeners in configureView, then hands region,
 * fuel-station, order, phone-validation and confirmation-checkbox events to the presenter. The
 * presenter calls back through the View methods to fill the reward header, switch between the
 * purchase and service layouts, enable the order button or show it loading, and finally open the
 * rewards list.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.choose_region.ChooseRegionActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.navigation.main.rewards.all.RewardsActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.RoundedImageView;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.PhoneInputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.RewardViewModel;
import com.altevik.android.presentation.view_model.UserViewModel;

public class OrderRewardActivity extends BaseActivity<OrderRewardContract.Presenter> implements OrderRewardContract.View,
        View.OnClickListener, InputWidget.OnValidateListener, CompoundButton.OnCheckedChangeListener {

    private ImageView imgReward;
    private TextView txtRewardTitle;
    private TextView txtRewardPrice;
    private TextView txtRewardDeliveryPeriod;
    private TextView btnChooseRegion;
    private TextView btnChooseFuelStation;

    private android.view.View wrpUserInfo;
    private RoundedImageView ivPhoneContact;
    private TextView txtName;
    private TextView txtPhone;

    private LinearLayout containerPurchase;
    private LinearLayout containerService;

    private TextView txtPhoneDescription;
    private PhoneInputWidget piwPhoneNumber;
    private CheckBox cbConfirmCorrectPersonalData;
    private LoadingButton btnOrder;

    /**
     * The extras are stored under the keys "reward" and "ORDER_FROM_DIALOG", so any code reading
     * this intent must use these exact keys.
     */
    public static void performTransaction(Context context, RewardViewModel transaction, boolean fromDialog){
        Intent intent = new Intent(context, OrderRewardActivity.class);
        intent.putExtra("reward", transaction);
        intent.putExtra("ORDER_FROM_DIALOG", fromDialog);
        context.startActivity(intent);
    }

    @Override
    public void configureToolbar(@NonNull android.view.View v) {
        ((Toolbar) v).initDefault(this, R.string.title_order_reward);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        // Reads fields assigned in initView, so initView must have run first or these calls throw
        // NullPointerException.
        btnChooseRegion.setOnClickListener(this);
        btnChooseFuelStation.setOnClickListener(this);

        piwPhoneNumber.setOnValidateListener(this);

        cbConfirmCorrectPersonalData.setOnCheckedChangeListener(this);

        btnOrder.setOnClickListener(this);
        imgReward.setOnClickListener(this);
    }

    @Override
    public void enableBtnOrder(boolean enabled) {
        btnOrder.setEnabled(enabled);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_reward;
    }

    @Override
    public void initView() {
        imgReward = findViewById(R.id.img_order_reward_img);
        txtRewardTitle = findViewById(R.id.txt_order_reward_title);
        txtRewardPrice = findViewById(R.id.txt_order_reward_price);
        txtRewardDeliveryPeriod = findViewById(R.id.txt_activity_order_reward_delivery_period);
        btnChooseRegion = findViewById(R.id.btn_order_reward_choose_region);
        btnChooseFuelStation = findViewById(R.id.btn_order_reward_choose_fuel_station);

        wrpUserInfo = findViewById(R.id.layout_activity_order_reward_user_info);
        // These three views are looked up inside wrpUserInfo, so their ids resolve only within
        // that sub-layout.
        ivPhoneContact = wrpUserInfo.findViewById(R.id.iv_phone_contact_avatar);
        txtName = wrpUserInfo.findViewById(R.id.txt_phone_contact_name);
        txtPhone = wrpUserInfo.findViewById(R.id.txt_phone_contact_phone_number);

        containerPurchase = findViewById(R.id.container_order_reward_purchase);
        containerService = findViewById(R.id.container_order_reward_service);

        txtPhoneDescription = findViewById(R.id.txt_order_reward_phone_desc);
        piwPhoneNumber = findViewById(R.id.piw_order_reward_phone_number);
        cbConfirmCorrectPersonalData = findViewById(R.id.cb_order_reward_confirm_correct_personal_data);

        btnOrder = findViewById(R.id.btn_order_reward_order);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only passes the new checked state on; the activity keeps no copy of it.
        getPresenter().checkConfirmInputData(b);
    }

    @Override
    public void onClick(android.view.View v) {
        // Dispatches on the clicked view's id; an id with no matching branch does nothing.
        int i = v.getId();
        if (i == R.id.btn_order_reward_choose_region) {

            // Request code 9 tags this launch so the region result can be told apart from other
            // results when it returns.
            startViewForResult(new Intent(this, ChooseRegionActivity.class), 9);

        } else if (i == R.id.btn_order_reward_choose_fuel_station) {

            getPresenter().performChooseFuelStationScreen();

        } else if (i == R.id.btn_order_reward_order) {

            getPresenter().orderReward();

        }
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String s) {
        // The widget treats the returned boolean as whether text s is valid, so the validation
        // rule lives entirely in the presenter.
        return getPresenter().validatePhone(s);
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        // Reports the widget's own validity flag, not the raw text, so the presenter only learns
        // whether the phone passed.
        getPresenter().checkPhoneValid(piwPhoneNumber.isValid());
    }


    @Override
    public void performRewardAllScreen() {
        // Hands NavigationActivity and FLAG_ACTIVITY_CLEAR_TOP to the rewards screen's launcher.
        RewardsActivity.performTransaction(this, NavigationActivity.class, new int[]{Intent.FLAG_ACTIVITY_CLEAR_TOP});
    }

    @Override
    public void setPhoneDescription(String s) {
        txtPhoneDescription.setText(s);
    }

    @Override
    public void setValidatePhoneError(String err) {
        piwPhoneNumber.setError(err);
    }

    @Override
    public void showChosenFuelStation(String fuelStationAddress) {
        btnChooseFuelStation.setText(fuelStationAddress);
    }

    @Override
    public void showChosenRegion(String region) {
        btnChooseRegion.setText(region);
    }

    @Override
    public void showLoadingState(boolean status) {
        // Loading is shown on the order button itself, not as a separate indicator.
        btnOrder.setLoading(status);
    }

    @Override
    public void showOrderPeriod(String orderPeriod) {
        txtRewardDeliveryPeriod.setText(orderPeriod);
    }

    @Override
    public void showOrderReward(RewardViewModel rewardViewModel) {
        // Glide.with(this) ties the load to this activity's lifecycle. The image is decoded as a
        // bitmap and circle-cropped into imgReward.
        Glide.with(this)
                .asBitmap()
                .load(rewardViewModel.getImageUrl())
                .apply(new RequestOptions().circleCrop())
                .into(imgReward);
        txtRewardTitle.setText(rewardViewModel.getName());
        // The price is formatted by FormatUtils with its flag set to true before display.
        txtRewardPrice.setText(FormatUtils.formatRoundedValue(rewardViewModel.getPrice(), true));
    }

    @Override
    public void showPhoneContact(UserViewModel userViewModel, boolean purchase) {
        String phone = userViewModel.getPhone();
        // After either branch exactly one of containerPurchase and containerService is visible.
        // When purchase is true, the user card is shown and filled from the model. When it is
        // false, the card is hidden and the phone goes into the editable input.
        if(purchase) {
            containerService.setVisibility(android.view.View.GONE);

            containerPurchase.setVisibility(android.view.View.VISIBLE);

            wrpUserInfo.setVisibility(android.view.View.VISIBLE);
            txtName.setText(userViewModel.getFullName());
            txtPhone.setText(phone);
            Glide.with(this)
                    .asBitmap()
                    .load(userViewModel.getPhoto())
                    .apply(new RequestOptions().circleCrop())
                    .into(ivPhoneContact);
        }else{
            // The phone is prefilled into the input so the user can edit it, while the read-only
            // contact card is hidden.
            piwPhoneNumber.setText(phone);

            wrpUserInfo.setVisibility(android.view.View.GONE);

            containerPurchase.setVisibility(android.view.View.GONE);

            containerService.setVisibility(android.view.View.VISIBLE);
        }
    }
}

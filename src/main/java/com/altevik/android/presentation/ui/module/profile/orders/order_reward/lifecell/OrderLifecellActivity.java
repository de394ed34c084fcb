package com.altevik.android.presentation.ui.module.profile.orders.order_reward.lifecell;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.adapters.pager.OrderLifecellPhoneAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.view_model.RewardViewModel;

/**
 * Mobile top-up order: page 0 of the phone pager holds the user's own phone, page 1 another number;
 * the order button waits for a valid phone on the shown page and the consent checkbox.
 */
public class OrderLifecellActivity extends BaseActivity<OrderLifecellContract.Presenter> implements OrderLifecellContract.View,
        OrderLifecellPhoneAdapter.ValidationListener {

    private ScrollView scrollView;
    private TextView txtRewardTitle;
    private TextView txtRewardPrice;
    private ViewPager vpPhone;
    private TabLayout tabPhone;
    private CheckBox cbConfirm;
    private LoadingButton btnOrder;

    private OrderLifecellPhoneAdapter phoneAdapter;

    public static void performTransaction(Context context, RewardViewModel reward, boolean fromDialog) {
        Intent intent = new Intent(context, OrderLifecellActivity.class);
        intent.putExtra("reward", reward);
        intent.putExtra("ORDER_FROM_DIALOG", fromDialog);
        context.startActivity(intent);
    }

    public static void handleCheckedChange(OrderLifecellActivity activity, CompoundButton compoundButton, boolean checked) {
        activity.requestValidation();
    }

    public static void scrollToBottom(OrderLifecellActivity activity) {
        activity.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_lifecell;
    }

    @Override
    public void initView() {
        scrollView = findViewById(R.id.sv_order_lifecell);
        txtRewardTitle = findViewById(R.id.txt_order_lifecell_title);
        txtRewardPrice = findViewById(R.id.txt_order_lifecell_price);
        vpPhone = findViewById(R.id.vp_order_lifecell_phone);
        tabPhone = findViewById(R.id.tab_order_lifecell_phone);
        cbConfirm = findViewById(R.id.cb_order_lifecell_confirm);
        btnOrder = findViewById(R.id.btn_order_lifecell_order);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        phoneAdapter = new OrderLifecellPhoneAdapter(this, this);
        vpPhone.setAdapter(phoneAdapter);
        tabPhone.setupWithViewPager(vpPhone);
        vpPhone.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestValidation();
                // The other-phone page brings its input up; the form is scrolled so the order
                // button stays in sight.
                scrollView.post(() -> scrollToBottom(OrderLifecellActivity.this));
            }
        });
        cbConfirm.setOnCheckedChangeListener((button, checked) -> handleCheckedChange(this, button, checked));
        btnOrder.setOnClickListener(v -> getPresenter().orderReward());
        btnOrder.setEnabled(false);
    }

    private boolean isUserPhonePage() {
        return vpPhone.getCurrentItem() == 0;
    }

    @Override
    public void requestValidation() {
        getPresenter().checkEnableOrder(phoneAdapter.isValid(isUserPhonePage()), cbConfirm.isChecked());
    }

    @Override
    public boolean phoneChanged(@NonNull String phone, boolean userPhone) {
        return getPresenter().validatePhone(phone, userPhone);
    }

    @Override
    public void showOrderReward(RewardViewModel rewardViewModel) {
        txtRewardTitle.setText(rewardViewModel.getName());
        txtRewardPrice.setText(FormatUtils.formatRoundedValue(rewardViewModel.getPrice(), true));
    }

    @Override
    public void setUserPhone(String phone) {
        phoneAdapter.setUserPhone(phone);
    }

    @Override
    public void setPhoneError(String error, boolean userPhone) {
        if (userPhone) {
            phoneAdapter.setUserPhoneError(error);
        } else {
            phoneAdapter.setOtherPhoneError(error);
        }
    }

    @Override
    public void showLoadingState(boolean status) {
        btnOrder.setLoading(status);
        phoneAdapter.setClickEnabled(!status);
    }

    @Override
    public void enableBtnOrder(boolean enabled) {
        btnOrder.setEnabled(enabled);
    }
}

/*
 * Shows the receipt screen for a fuel transfer to a friend or a fuel purchase for a friend,
 * leaving every decision about content and navigation to the presenter. initView must run before
 * configureView, because configureView wires the save button that initView looks up. Later the
 * presenter calls setCheck with a builder, and the layout it builds becomes the container's
 * content. Save clicks, close clicks and the system back key all go to the presenter, which calls
 * back into openMainScreen or saveCheck.
 */
package com.altevik.android.presentation.ui.module.confirm_fuel_transfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.ConfirmFuelTransferLayout;
import com.rey.material.widget.ProgressView;

public class CheckFuelToFriendActivity extends BaseActivity<CheckFuelToFriendContract.Presenter>
        implements CheckFuelToFriendContract.View, View.OnClickListener {

    private FrameLayout frameLayoutContainer;
    private FrameLayout btnSaveCheck;
    private ProgressView progressView;

    private ConfirmFuelTransferLayout confirmFuelTransferLayout;

    @Override
    public void configureView(Bundle savedInstanceView) {
        btnSaveCheck.setOnClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_fuel_transfer_confirm;
    }

    @Override
    public void initView() {
        frameLayoutContainer = findViewById(R.id.confirm_container);
        btnSaveCheck = findViewById(R.id.btn_check_save);
        progressView = findViewById(R.id.pv_check);
    }

    /**
     * The save button and the close button share this listener. The close button is wired only
     * inside setCheck, so its branch can fire only after a receipt has been built.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_check_save) {
            getPresenter().saveClicked();
        } else if (id == R.id.btn_check_activity_close) {
            onBackPressed();
        }
    }

    /**
     * Back is not handed to the default handling, so the activity does not finish here on its own.
     * The presenter decides between opening the main screen and finishing.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        getPresenter().backPressed();
    }

    /**
     * If a NavigationActivity is already in the task, CLEAR_TOP brings it to the front and removes
     * the activities above it, including this one.
     */
    @Override
    public void openMainScreen() {
        Intent intent = new Intent(this, NavigationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
        startActivity(intent);
    }

    /**
     * Does nothing until setCheck has supplied a layout, so a save request that arrives before the
     * receipt exists is dropped.
     */
    @Override
    public void saveCheck() {
        if (confirmFuelTransferLayout != null) {
            getPresenter().saveCheckClicked(confirmFuelTransferLayout);
        }
    }

    /**
     * Each call replaces any earlier receipt in the container. The close button inside the newly
     * built layout then gets this activity as its click listener.
     */
    @Override
    public void setCheck(CheckFuelToFriendViewBuilder checkFuelToFriendViewBuilder) {
        confirmFuelTransferLayout = checkFuelToFriendViewBuilder.build();
        frameLayoutContainer.removeAllViews();
        frameLayoutContainer.addView(confirmFuelTransferLayout);

        ImageView ivcheckActivityClose = confirmFuelTransferLayout.findViewById(R.id.btn_check_activity_close);
        ivcheckActivityClose.setOnClickListener(this);
    }
}

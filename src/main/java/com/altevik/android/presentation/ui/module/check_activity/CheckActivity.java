/*
 * Displays a receipt built from a CheckViewBuilder and passes its save and close taps to the
 * presenter, sending analytics events along the way. The receipt and its close button exist only
 * after setCheck runs; until then saveCheck does nothing. Back presses go to the presenter rather
 * than finishing the activity, and the close button reuses that path. Goods-coupon receipts are
 * recognised by a key in the presenter's bundle and get extra goods events.
 */
package com.altevik.android.presentation.ui.module.check_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.widget.CheckLayout;
import com.rey.material.widget.ProgressView;

public class CheckActivity extends BaseActivity<CheckContract.Presenter> implements CheckContract.View, View.OnClickListener {

    private FrameLayout btnSaveCheck;
    private LinearLayout frameLayoutContainer;

    private ProgressView progressView;
    private CheckLayout checkLayout;
    private ImageView btnClose;

    @Override
    public int getContentView() {
        return R.layout.activity_check;
    }

    /**
     * CheckActivity_MembersInjector writes these fields directly, so they cannot be made private.
     */
    public FuelAnalytics fuelAnalytics;
    public GoodsAnalytics goodsAnalytics;

    @Override
    public void initView() {
        // Only views from activity_check are looked up here; the receipt and its close button are
        // created later, in setCheck, so only the save button can be wired in configureView.
        btnSaveCheck = findViewById(R.id.btn_check_save);
        frameLayoutContainer = findViewById(R.id.confirm_container);
        progressView = findViewById(R.id.pv_check);

        AnalyticUtilsImpl.getInstance().sendEvent("e_okkopay_invoice_view");
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        btnSaveCheck.setOnClickListener(this);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // The superclass is not called, so back does only what presenter.backPressed decides; the
        // activity does not finish on its own.
        getPresenter().backPressed();
    }

    @Override
    public void setCheck(CheckViewBuilder checkViewBuilder) {
        checkLayout = checkViewBuilder.build();

        // Clearing first means repeated setCheck calls leave exactly one CheckLayout in the
        // container.
        frameLayoutContainer.removeAllViews();
        frameLayoutContainer.addView(checkLayout);

        // The close button belongs to the newly built receipt, so its listener has to be bound
        // again after every rebuild.
        btnClose = checkLayout.findViewById(R.id.btn_check_activity_close);
        btnClose.setOnClickListener(this);
    }

    @Override
    public void saveCheck() {
        // Before setCheck has run there is no layout to save, and the request is silently dropped.
        if (checkLayout != null) {
            getPresenter().saveCheckClicked(checkLayout);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_check_save:
                AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_invoice_save");
                // The generic save event goes out for every receipt; the goods event is added only
                // for goods-coupon receipts.
                if (isGoodsCouponsReceipt()) {
                    goodsAnalytics.event(ActionEvent.A_NEPAL_CHECK_SAVE);
                }
                getPresenter().saveClicked();
                break;

            case R.id.btn_check_activity_close:
                AnalyticUtilsImpl.getInstance().sendEvent("a_okkopay_invoice_close");

                if (isGoodsCouponsReceipt()) {
                    goodsAnalytics.event(ActionEvent.A_NEPAL_CHECK_CLOSE);
                }

                // Close analytics are sent first, then control takes the same presenter path as
                // the hardware back button.
                presenter.sendCloseAnalytics();
                onBackPressed();
                break;
        }
    }

    @Override
    public void showProgress(boolean shouldShow) {
        if (shouldShow) {
            progressView.start();
        } else {
            progressView.stop();
        }
    }

    private boolean isGoodsCouponsReceipt() {
        // Only the presence of the key matters; its value is never read.
        return getPresenter().getBundle().containsKey("GOODS_COUPON_ORDER");
    }

    @Override
    public void openMainScreen() {
        Intent intent = new Intent(this, NavigationActivity.class);
        // setFlags replaces any earlier flags; CLEAR_TOP finishes activities above an existing
        // NavigationActivity in the task instead of stacking a new one on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
        startActivity(intent);
    }
}

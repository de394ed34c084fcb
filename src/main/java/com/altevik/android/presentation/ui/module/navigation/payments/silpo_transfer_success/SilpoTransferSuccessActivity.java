/*
 * Shows a transfer-success screen whose only control is a close button. setUpViews binds the
 * button's click to this activity, so it relies on bindViews having set closeButton first.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_success;

import android.os.Bundle;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.StateButton;

import unnamed.BaseMvpActivity;
import unnamed.SilpoTransferSuccessView;
import unnamed.ViewClickBinder;

public class SilpoTransferSuccessActivity
        extends BaseMvpActivity<SilpoTransferSuccessPresenter>
        implements SilpoTransferSuccessView, View.OnClickListener {

    private StateButton closeButton;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_silpo_transfer_success;
    }

    @Override
    protected void setUpViews(Bundle savedInstanceState) {
        ViewClickBinder.bindClick(closeButton, this);
    }

    @Override
    protected void bindViews() {
        closeButton = (StateButton) findViewById(R.id.btn_close);
    }

    @Override
    public void onClick(View v) {
        // The close button takes the same path as a back press.
        onBackPressed();
    }
}

package com.altevik.android.presentation.ui.module.navigation.payments.base_payment;

import android.os.Bundle;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.PaymentTypeView;

/**
 * Shared screen part of the payments: the payment type row that opens the payment type dialog
 * and the pay button.
 */
public abstract class BasePaymentActivity<Presenter extends BasePaymentContract.Presenter> extends BaseActivity<Presenter>
        implements BasePaymentContract.View, View.OnClickListener {

    protected PaymentTypeView paymentTypeView;
    protected LoadingButton btnPay;

    public abstract void payBtnClicked(View v);

    @Override
    public void initView() {
        paymentTypeView = findViewById(R.id.ptv_base_payment);
        btnPay = findViewById(R.id.btn_base_payment_pay);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        paymentTypeView.setOnClickListener(this);
        btnPay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ptv_base_payment) {
            getPresenter().choosePayMethod();
        } else if (id == R.id.btn_base_payment_pay) {
            payBtnClicked(v);
        }
    }

    @Override
    public void onBackPressed() {
        if (!getPresenter().backPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void requestBtnValidation() {
        btnPay.setEnabled(paymentTypeView.isValid());
    }

    @Override
    public void setPaymentType(PaymentTypeAdapter.PaymentType paymentType) {
        paymentTypeView.setPaymentType(paymentType);
        requestBtnValidation();
    }

    @Override
    public void setPayLoading(boolean isPayLoading) {
        btnPay.setLoading(isPayLoading);
        paymentTypeView.setEnabled(!isPayLoading);
    }
}

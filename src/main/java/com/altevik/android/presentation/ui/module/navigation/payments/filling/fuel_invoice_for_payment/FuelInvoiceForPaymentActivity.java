package com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.dialog.bottom_sheet.CashRegisterDialog;
import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentActivity;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import java.util.Locale;

/**
 * An unpaid fuel invoice: the litres and the sum, the time left to pay, the points to pay with
 * and the payment type.
 */
public class FuelInvoiceForPaymentActivity extends BasePaymentActivity<FuelInvoiceForPaymentContract.Presenter>
        implements FuelInvoiceForPaymentContract.View, InputWidget.OnValidateListener {

    private TextView txtLiters;
    private TextView txtAmount;
    private TextView txtLeftTime;
    private TextView txtBalance;
    private InputWidget iwPoints;

    private String leftTime = "";
    private boolean pointsEditable;

    @Override
    public int getContentView() {
        return R.layout.activity_fuel_invoice_for_payment;
    }

    @Override
    public void initView() {
        super.initView();
        txtLiters = findViewById(R.id.txt_fuel_invoice_liters);
        txtAmount = findViewById(R.id.txt_fuel_invoice_amount);
        txtLeftTime = findViewById(R.id.txt_fuel_invoice_left_time);
        txtBalance = findViewById(R.id.txt_fuel_invoice_balance);
        iwPoints = findViewById(R.id.iw_fuel_invoice_points);
    }

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        ((Toolbar) toolbarView).initDefault(this, R.string.title_fuel_invoice_for_payment);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        super.configureView(savedInstanceState);
        txtBalance.setOnClickListener(this);
        iwPoints.setOnValidateListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_fuel_invoice_balance) {
            getPresenter().calculateMaxPointsPayment();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void payBtnClicked(View v) {
        hideKeyboard();
        getPresenter().payClicked(iwPoints.getText());
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String text) {
        return getPresenter().validatePoints(text);
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        requestBtnValidation();
    }

    @Override
    public void requestBtnValidation() {
        super.requestBtnValidation();
        String text = getPresenter().getPayBtnText(iwPoints.getText());
        if (text != null) {
            btnPay.setText(text);
        }
        btnPay.setEnabled(paymentTypeView.isValid() && (!iwPoints.isEnabled() || iwPoints.isValid()));
    }

    @Override
    public void setBalance(String balance) {
        txtBalance.setText(balance);
    }

    @Override
    public void setFillingData(float liters, float amount) {
        txtLiters.setText(FormatUtils.formatRoundedValue(liters, false));
        txtAmount.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(amount, false));
    }

    @Override
    public void setLeftTime(int minutes, int seconds) {
        leftTime = String.format(Locale.US, "%d:%02d", minutes, seconds);
        txtLeftTime.setText(leftTime);
    }

    @Override
    public void setPoints(float points, boolean editable, boolean applied) {
        pointsEditable = editable;
        iwPoints.setEnabled(editable);
        iwPoints.setText(points == 0 ? null : FormatUtils.formatRoundedValue(points, false));
        if (applied) {
            requestBtnValidation();
        } else {
            iwPoints.requestValidationWithCallback();
        }
    }

    @Override
    public void setPointsError(String error) {
        iwPoints.setError(error);
        if (TextUtils.isEmpty(error)) {
            iwPoints.hideError();
        } else if (!iwPoints.hasFocus()) {
            iwPoints.showError();
        }
    }

    @Override
    public void showCashRegisterDialog() {
        showDialog(CashRegisterDialog.newInstance(leftTime));
    }

    @Override
    public void setPayLoading(boolean isPayLoading) {
        super.setPayLoading(isPayLoading);
        iwPoints.setEnabled(!isPayLoading && pointsEditable);
    }
}

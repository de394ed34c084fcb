/*
 * This screen takes a numeric code, confirms it through the presenter and shows a resend button
 * beside its progress wheel. Confirm hides the keyboard and passes the entered text to the
 * presenter. The presenter answers through clearOtpInput, setLoading and finishWithResult.
 */
package com.altevik.android.presentation.ui.module.my_credit_cards.otp_bank_validation;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class BankOtpValidationActivity
        extends BaseActivity<BankOtpValidationPresenter>
        implements BankOtpValidationView, View.OnClickListener {

    private InputWidget otpInput;
    private LoadingButton confirmButton;
    private TextView resendButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_otp_validation;
    }

    @Override
    protected void bindViews() {
        otpInput = findViewById(R.id.iw_validation_bank_otp);
        ProgressWheel resendProgress = findViewById(R.id.pw_bank_otp_validation_resend);
        resendButton = findViewById(R.id.btn_bank_otp_validation_resend);
        confirmButton = findViewById(R.id.btn_bank_otp_validation_confirm);
    }

    @Override
    protected void initToolbar(View toolbarView) {
        Toolbar toolbar = (Toolbar) toolbarView;
        toolbar.setup(this, null);
    }

    @Override
    protected void setupViews(Bundle arguments) {
        ViewClickBinder.bind(confirmButton, this);
        // TYPE_CLASS_NUMBER brings up the numeric keyboard for the code.
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void clearOtpInput() {
        otpInput.setText(null);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // While loading, the input and the resend button stop taking user action, so the code
        // cannot be changed or resent in the middle of a request.
        confirmButton.setLoading(isLoading);
        resendButton.setClickable(!isLoading);
        otpInput.setEnabled(!isLoading);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bank_otp_validation_confirm) {
            hideKeyboard();
            getPresenter().confirmOtp(otpInput.getText());
        }
    }

    @Override
    public void finishWithResult(boolean isSucceed) {
        // Only success sets RESULT_OK. Otherwise the caller gets the default RESULT_CANCELED.
        if (isSucceed) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }
}

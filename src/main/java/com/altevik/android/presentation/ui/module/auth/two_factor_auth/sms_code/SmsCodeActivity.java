/*
 * Collects a six-digit code sent by SMS, fills it in when a message from the given sender arrives,
 * and runs the resend countdown. The presenter drives the screen through listenForSms,
 * stopSmsRetriever, showTimeLeft, onResendEnabled, onCodeWrong and the two open methods.
 * resendPending, errorShown and the visibility of the time-left label are shared by the resend and
 * error paths, so startResend, hideError and onCodeWrong have to keep them consistent. A wrong
 * code is cleared with the entered digits two seconds later, unless an edit or a resend has hidden
 * the error first.
 */
package com.altevik.android.presentation.ui.module.auth.two_factor_auth.sms_code;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.SmsCodeReceiver;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.CodeInputWidget;

import unnamed.BaseMvpActivity;
import unnamed.ViewUtils;

/**
 * 2fa sms code activity
 */
public class SmsCodeActivity extends BaseMvpActivity<SmsCodePresenter> implements SmsCodeView, View.OnClickListener, CodeInputWidget.SixDigitsListener {
    private CodeInputWidget codeInput;

    private TextView timeLeftText;

    private LoadingButton confirmButton;

    private TextView resendButton;

    private View wrongCodeView;

    private CountDownTimer countDownTimer;

    private boolean errorShown = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_2fa_sms_code;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        ViewUtils.setOnClickListener(confirmButton, this);
        codeInput.setSixDigitsEnteredListener(this);
        ViewUtils.setOnClickListener(resendButton, this);
        // The resend label starts as a coloured, underlined link padded with spaces; startResend
        // swaps it for plain text and onResendEnabled puts this form back.
        resendButton.setText(Html.fromHtml("<font color=#ef4046>  <u>" + getString(R.string.text_2fa_resend_sms) + "</u>  </font>"));
    }

    @Override
    public void onCodeIncomplete() {
        confirmButton.setEnabled(false);
        hideError();
    }

    @Override
    public void onSixDigitsEntered() {
        confirmButton.setEnabled(true);
    }

    @Override
    protected void findViews() {
        codeInput = findViewById(R.id.iw_code_sms);
        timeLeftText = findViewById(R.id.tv_2fa_sms_time_left);
        confirmButton = findViewById(R.id.btn_2fa_confirm_code);
        resendButton = findViewById(R.id.btn_2fa_via_sms);
        wrongCodeView = findViewById(R.id.tv_2fa_wrong_code);
    }

    /**
     * Null until listenForSms creates and registers one; stopSmsRetriever unregisters it and sets
     * the field to null, so a second call does nothing.
     */
    private SmsCodeReceiver smsRetriever;

    @Override
    public void openNavigation() {
        finishAffinity();
        openActivity(this, NavigationActivity.class);
    }

    @Override
    public void openTrustedDevices() {
        finishAffinity();
        Intent intent = new Intent(this, TrustedDevicesActivity.class);
        intent.putExtra("ADD_DEVICE", true);
        startActivity(intent);
    }

    @Override
    public void listenForSms(String number) {
        smsRetriever = new SmsCodeReceiver() {
            @Override
            public void onSmsReceived(String code) {
                codeInput.setCodes(code);
            }
        };
        smsRetriever.setSenderNumber(number);
        smsRetriever.register(SmsCodeActivity.this);
    }

    @Override
    public void onCodeWrong() {
        // The countdown label is hidden while the error shows; hideError shows it again if a
        // resend is still pending.
        timeLeftText.setVisibility(View.GONE);
        wrongCodeView.setVisibility(View.VISIBLE);
        errorShown = true;
        codeInput.setErrorState(this, true);
        // Clears the error and the entered code after two seconds
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (errorShown) {
                    hideError();
                    codeInput.setCodes("");
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * True from startResend until onResendEnabled; hideError reads it to decide whether the
     * countdown label comes back.
     */
    boolean resendPending = false;

    @Override
    public void onResendEnabled() {
        ViewUtils.setOnClickListener(resendButton, this);
        resendPending = false;
        showTimeLeft("0");
        resendButton.setText(Html.fromHtml("<font color=#ef4046>  <u>" + getString(R.string.text_2fa_resend_sms) + "</u>  </font>"));
        timeLeftText.setVisibility(View.GONE);
    }

    @Override
    public void showTimeLeft(String seconds) {
        timeLeftText.setText(getString(R.string.text_2fa_time_left, seconds));
    }

    @Override
    public void setLoading(boolean loading) {
        confirmButton.setLoading(loading);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_2fa_confirm_code) {
            getPresenter().confirmCode(codeInput.getCodes());
        } else if (id == R.id.btn_2fa_via_sms) {
            // startResend puts the screen into its pending state and starts the timer, then the
            // presenter resends and the old digits are cleared.
            startResend();
            getPresenter().resendSms();
            codeInput.setCodes("");
        }
    }


    @Override
    protected void onPause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public void stopSmsRetriever() {
        if (smsRetriever != null) {
            unregisterReceiver(smsRetriever);
            smsRetriever = null;
        }
    }

    private void startResend() {
        hideError();
        resendPending = true;
        timeLeftText.setVisibility(View.VISIBLE);
        // With the click listener removed, further taps do nothing until onResendEnabled attaches
        // it again.
        ViewUtils.setOnClickListener(resendButton, null);
        resendButton.setText(getString(R.string.text_2fa_resend_sms));
        // 30000 ms is 30 seconds, handed to the presenter's resend timer.
        getPresenter().startResendTimer(30000);
    }

    private void hideError() {
        // Example: after a resend tap resendPending is true; a wrong code then hides the
        // countdown, and when the error is cleared this shows it again. With no pending resend the
        // label stays hidden.
        if (resendPending) {
            timeLeftText.setVisibility(View.VISIBLE);
        }
        wrongCodeView.setVisibility(View.GONE);
        errorShown = false;
        codeInput.setErrorState(this, false);
    }
}

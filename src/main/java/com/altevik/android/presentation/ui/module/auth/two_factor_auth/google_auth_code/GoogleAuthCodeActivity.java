/*
 * Collects the six-digit authenticator code and sends it to the presenter, which answers through
 * setLoading, showWrongCode and the two open methods. The input widget reports completeness
 * through onSixDigitsEntered and onCodeIncomplete, which enable and disable the confirm button. A
 * wrong code starts a two-second timer that clears the error and the digits, unless
 * onCodeIncomplete has reset errorShown in between. Both success paths call finishAffinity before
 * starting the next screen, so Back does not return here.
 */
package com.altevik.android.presentation.ui.module.auth.two_factor_auth.google_auth_code;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices.TrustedDevicesActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.CodeInputWidget;

import unnamed.BaseMvpActivity;
import unnamed.ViewUtils;

/**
 * 2fa google code activity
 */
public class GoogleAuthCodeActivity extends BaseMvpActivity<GoogleAuthCodePresenter> implements GoogleAuthCodeView, View.OnClickListener, CodeInputWidget.SixDigitsListener {
    private View viaSmsButton;

    private CodeInputWidget codeInput;

    private LoadingButton confirmButton;

    private View wrongCodeView;

    private View anotherWayWrap;

    private CountDownTimer countDownTimer;

    /**
     * Set when an error is shown and reset only in onCodeIncomplete; the timer checks it so digits
     * the user has begun editing are not wiped.
     */
    private boolean errorShown = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_2fa_google_code;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        codeInput.setSixDigitsEnteredListener(this);
        ViewUtils.setOnClickListener(confirmButton, this);
        ViewUtils.setOnClickListener(viaSmsButton, this);
        // The presenter is asked during setup, so it must already be available here; without SMS
        // the whole alternative section is hidden.
        if (!getPresenter().isSmsAvailable()) {
            anotherWayWrap.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCodeIncomplete() {
        confirmButton.setEnabled(false);
        showWrongCode(false);
        errorShown = false;
    }

    @Override
    public void onSixDigitsEntered() {
        confirmButton.setEnabled(true);
    }

    @Override
    protected void findViews() {
        viaSmsButton = findViewById(R.id.btn_2fa_via_sms);
        codeInput = findViewById(R.id.iw_google_code);
        confirmButton = findViewById(R.id.btn_2fa_confirm_code);
        wrongCodeView = findViewById(R.id.tv_2fa_wrong_code);
        anotherWayWrap = findViewById(R.id.two_fa_another_way_wrap);
    }

    @Override
    public void openNavigation() {
        finishAffinity();
        openActivity(this, NavigationActivity.class);
    }

    @Override
    public void openTrustedDevices() {
        finishAffinity();
        Intent intent = new Intent(this, TrustedDevicesActivity.class);
        // Passes true under this key for the trusted devices screen to read.
        intent.putExtra("ADD_DEVICE", true);
        startActivity(intent);
    }

    @Override
    public void setLoading(boolean loading) {
        confirmButton.setLoading(loading);
    }

    @Override
    public void showWrongCode(boolean wrong) {
        if (wrong) {
            errorShown = true;
            wrongCodeView.setVisibility(View.VISIBLE);
            // Clears the error and the entered code after two seconds
            if (countDownTimer != null) {
                // Cancelling the previous timer keeps a single pending clear, so an older timer
                // cannot wipe a newer error before its two seconds are up.
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (errorShown) {
                        showWrongCode(false);
                        codeInput.setCodes("");
                    }
                }
            };
            countDownTimer.start();
        } else {
            wrongCodeView.setVisibility(View.GONE);
        }
        // Applied in both branches so the widget's error look always matches the label.
        codeInput.setErrorState(this, wrong);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_2fa_confirm_code) {
            // Hides the label before each attempt, but leaves errorShown as it was.
            showWrongCode(false);
            getPresenter().confirmCode(codeInput.getCodes());
        } else if (id == R.id.btn_2fa_via_sms) {
            getPresenter().onViaSmsClicked();
        }
    }

    @Override
    protected void onPause() {
        // A pending clear is dropped when the screen pauses, so the error and the digits stay as
        // they are.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onPause();
    }
}

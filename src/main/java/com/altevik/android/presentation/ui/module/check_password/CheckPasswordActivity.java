/*
 * Asks for the account password before the fingerprint option, checking the input as it is typed
 * and passing it to the presenter. The input widget's validate listener hands each value to the
 * presenter in onValidate and, in onValidated, enables the check button only while the widget
 * reports a valid value. The presenter answers through setLoading, showError, setDescription and
 * clearPassword, and the close button behaves like Back.
 */
package com.altevik.android.presentation.ui.module.check_password;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.PasswordInputWidget;

import unnamed.BaseMvpActivity;
import unnamed.ViewUtils;

/**
 * Check password for fingerprint activity
 */
public class CheckPasswordActivity extends BaseMvpActivity<CheckPasswordPresenter> implements CheckPasswordView, View.OnClickListener {
    private PasswordInputWidget passwordInput;

    private LoadingButton checkButton;

    private TextView descText;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_password_for_fingerprint;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // The close button is looked up here rather than in findViews, since no field keeps it.
        ViewUtils.setOnClickListener(findViewById(R.id.btn_check_password_for_fingerprint_close), this);
        passwordInput.setOnValidateListener(new InputWidget.OnValidateListener() {
            @Override
            public boolean onValidate(InputWidget inputWidget, String value) {
                return getPresenter().validatePassword(value);
            }

            @Override
            public void onValidated(InputWidget inputWidget) {
                checkButton.setEnabled(passwordInput.isValid());
            }
        });
        // The widget passed to the forgot-password callback is ignored; only the presenter acts on
        // it.
        passwordInput.setOnForgotPasswordClickListener(w -> onForgotPassword(w));
        ViewUtils.setOnClickListener(checkButton, this);
    }

    private void onForgotPassword(InputWidget inputWidget) {
        getPresenter().onForgotPassword();
    }

    @Override
    protected void findViews() {
        descText = findViewById(R.id.txt_check_password_for_fingerprint_desc);
        passwordInput = findViewById(R.id.piw_check_password_for_fingerprint);
        checkButton = findViewById(R.id.btn_check_password_for_fingerprint_check);
    }


    @Override
    public void setLoading(boolean loading) {
        checkButton.setLoading(loading);
        // The field is disabled while a check runs, so the password cannot be edited until loading
        // ends.
        passwordInput.setEnabled(!loading);
    }

    @Override
    public void showError(String error) {
        passwordInput.setError(error);
    }

    @Override
    public void setDescription(String description) {
        descText.setText(description);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_check_password_for_fingerprint_close) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_check_password_for_fingerprint_check) {
            // Sends the raw text; the button is enabled only once validation has passed, but the
            // presenter does the actual check.
            getPresenter().checkPassword(passwordInput.getText());
        }
    }

    @Override
    public void clearPassword() {
        passwordInput.clearInput();
    }
}

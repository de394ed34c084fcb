/*
 * Lets the user pick one two-factor method, SMS or Google Auth, through two checkboxes that behave
 * as a pair where at most one is checked. The boolean fields mirror each box so that a click can
 * tell whether the box was checked beforehand and set both boxes explicitly. The presenter sets
 * the starting choice through selectSmsAuth or selectGoogleAuth, which also disables Continue, so
 * Continue is enabled only after the user checks a box. The presenter supplies the current auth
 * type, which decides when a confirmation dialog appears. Continue passes the checked method to
 * the presenter.
 */
package com.altevik.android.presentation.ui.module.auth.two_factor_auth.choose_auth;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;

import unnamed.BasePresenterActivity;
import unnamed.DialogFactory;
import unnamed.ViewClickBinder;

public class ChooseAuthActivity extends BasePresenterActivity<ChooseAuthPresenter> implements ChooseAuthView, View.OnClickListener {
    private CheckBox googleAuthCheckBox;
    private CheckBox smsAuthCheckBox;

    private LoadingButton continueButton;

    private boolean googleAuthChecked = false;
    private boolean smsAuthChecked = false;

    private ProgressWheel progressWheel;

    private View chooseAuthWrap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_2fa;
    }

    @Override
    protected void bindViews() {
        continueButton = findViewById(R.id.btn_2fa_continue);

        googleAuthCheckBox = findViewById(R.id.cb_2fa_google_auth);
        smsAuthCheckBox = findViewById(R.id.cb_2fa_sms_auth);

        progressWheel = findViewById(R.id.pw_auth);
        chooseAuthWrap = findViewById(R.id.choose_auth_wrap);
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {
        ViewClickBinder.bind(continueButton, this);

        ViewClickBinder.bind(googleAuthCheckBox, this);
        ViewClickBinder.bind(smsAuthCheckBox, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_2fa_continue) {
            // SMS is checked first; with neither box checked, Continue does nothing.
            if (smsAuthCheckBox.isChecked()) {
                getPresenter().chooseSmsAuth();
            } else if (googleAuthCheckBox.isChecked()) {
                getPresenter().chooseGoogleAuth();
            }

        } else if (id == R.id.cb_2fa_sms_auth) {
            // Continue is enabled only when this click checks the box, and disabled when it
            // unchecks it.
            continueButton.setEnabled(!smsAuthChecked);

            if (smsAuthChecked) {
                smsAuthCheckBox.setChecked(false);
                smsAuthChecked = false;

                // Unchecking SMS while the current type is "O" asks for confirmation; checking SMS
                // while it is "GA" does the same. The Google box mirrors this with the two codes
                // swapped.
                if (getPresenter().getCurrentAuthType().equals("O")) showDisableTwoFactorDialog();

            } else {
                smsAuthCheckBox.setChecked(true);
                smsAuthChecked = true;

                googleAuthCheckBox.setChecked(false);
                // Checking one box clears the other, so at most one method stays selected.
                googleAuthChecked = false;

                if (getPresenter().getCurrentAuthType().equals("GA")) showDisableTwoFactorDialog();
            }

        } else if (id == R.id.cb_2fa_google_auth) {
            continueButton.setEnabled(!googleAuthChecked);

            if (googleAuthChecked) {
                googleAuthChecked = false;
                googleAuthCheckBox.setChecked(false);

                if (getPresenter().getCurrentAuthType().equals("GA")) showDisableTwoFactorDialog();

            } else {
                googleAuthChecked = true;
                googleAuthCheckBox.setChecked(true);

                smsAuthCheckBox.setChecked(false);
                smsAuthChecked = false;

                if (getPresenter().getCurrentAuthType().equals("O")) showDisableTwoFactorDialog();
            }
        }
    }

    @Override
    public void disableContinue() {
        continueButton.setEnabled(false);
    }

    @Override
    public void selectGoogleAuth() {
        googleAuthChecked = true;
        googleAuthCheckBox.setChecked(true);

        smsAuthChecked = false;
        smsAuthCheckBox.setChecked(false);

        // After a programmatic selection, Continue stays off until the user changes the choice.
        continueButton.setEnabled(false);
    }

    @Override
    public void selectSmsAuth() {
        smsAuthChecked = true;
        smsAuthCheckBox.setChecked(true);

        googleAuthChecked = false;
        googleAuthCheckBox.setChecked(false);

        continueButton.setEnabled(false);
    }

    @Override
    public void setContinueLoading(boolean visible) {
        continueButton.setLoading(visible);
    }

    @Override
    public void showLoading(boolean visible) {
        // While loading, the whole choice area is swapped for the progress wheel rather than just
        // disabled.
        if (visible) {
            chooseAuthWrap.setVisibility(View.GONE);
            progressWheel.setVisibility(View.VISIBLE);
        } else {
            progressWheel.setVisibility(View.GONE);
            chooseAuthWrap.setVisibility(View.VISIBLE);
        }
    }

    private void showDisableTwoFactorDialog() {
        // Builds the dialog with the disable title and text, the no and yes labels, and a final
        // true flag.
        showDialog(DialogFactory.newInstance(0, 0, getString(R.string.title_2fa_disable),
                getString(R.string.text_2fa_disable), getString(R.string.title_no), getString(R.string.title_yes), true));
    }
}

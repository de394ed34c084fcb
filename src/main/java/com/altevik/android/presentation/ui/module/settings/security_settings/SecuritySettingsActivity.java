/*
 * Security settings screen: it has a PIN-change button, a trusted-devices entry and a
 * biometric-login switch. initView finds the views and configureView wires them, so initView has
 * to run first. The presenter handles navigation, and on each resume it reloads the two-factor
 * state, which drives setLoading and showTrustedDevices. The biometric switch goes through
 * BiometryLoginHelper: turning it on calls getAndSavePassword with the presenter, turning it off
 * clears the stored token, and its starting position comes from whether a token is stored.
 */
package com.altevik.android.presentation.ui.module.settings.security_settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper;
import com.altevik.android.presentation.ui.widget.ProgressWheel;

import javax.inject.Inject;

public class SecuritySettingsActivity extends BaseActivity<SecuritySettingsContract.Presenter> implements SecuritySettingsContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private View btnPinCode;
    private View btnTrustedDevices;
    private View settingsWrap;
    private View trustedDevicesWrap;
    private ProgressWheel progressWheel;

    private SwitchCompat switchFingerprintLogin;
    private ViewGroup fingerPrintLoginContainer;
    private View llBiometryContainer;

    /**
     * Set by the members injector; configureView and onCheckedChanged both use it, so it must be
     * set before those run.
     */
    @Inject
    public BiometryLoginHelper biometryLoginHelper;

    @Override
    public void initView() {
        // Sends the screen-view analytics event each time the views are set up.
        AnalyticUtilsImpl.getInstance().sendEvent("e_profile_security_view");

        btnPinCode = findViewById(R.id.btn_security_settings_pin_code);
        btnTrustedDevices = findViewById(R.id.btn_trusted_devices);
        progressWheel = findViewById(R.id.pw_security_settings);
        settingsWrap = findViewById(R.id.sv_security_settings);
        trustedDevicesWrap = findViewById(R.id.wrap_layout_trusted_devices);

        fingerPrintLoginContainer = findViewById(R.id.ll_switch_security_enter_by_biometry);
        switchFingerprintLogin = findViewById(R.id.switch_security_enter_by_biometry);
        llBiometryContainer = findViewById(R.id.ll_biometry_container);


    }

    @Override
    public int getContentView() {
        return R.layout.activity_security_settings;
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        btnPinCode.setOnClickListener(this);
        btnTrustedDevices.setOnClickListener(this);
        fingerPrintLoginContainer.setOnClickListener(this);

        // The biometry section is shown only if all three checks pass: the user has a phone,
        // biometry is possible on this device, and the helper's version check passes. If any check
        // fails, the section is gone.
        llBiometryContainer.setVisibility(getPresenter().isUserWithPhone()
                && biometryLoginHelper.isBiometryPossible(this) && biometryLoginHelper.versionFromM() ? View.VISIBLE : View.GONE);

        // The switch starts on exactly when a biometric token is stored.
        // setFingerprintLoginChecked is used here so that setting it does not trigger the enable
        // or disable logic.
        setFingerprintLoginChecked(!biometryLoginHelper.isBiometryTokenEmpty());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_security_settings_pin_code) {
            AnalyticUtilsImpl.getInstance().sendEvent("a_profile_security_pinchange_click");

            getPresenter().pinCodeClicked();
        } else if (v.getId() == R.id.ll_switch_security_enter_by_biometry) {
            // A tap on the container row is passed to the switch. performClick toggles it, which
            // fires onCheckedChanged just as a direct tap would.
            switchFingerprintLogin.performClick();
        } else if (v.getId() == R.id.btn_trusted_devices) {
            getPresenter().openTrustedDevices();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter's resume runs on every return to the screen, so the two-factor state and
        // the trusted-devices section are reloaded each time.
        getPresenter().resume();
    }

    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            settingsWrap.setVisibility(View.GONE);
            progressWheel.setVisibility(View.VISIBLE);
        } else {
            progressWheel.setVisibility(View.GONE);
            settingsWrap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTrustedDevices(boolean visible) {
        if (visible)
            trustedDevicesWrap.setVisibility(View.VISIBLE);
        else
            trustedDevicesWrap.setVisibility(View.GONE);
    }

    /**
     * The listener is removed before setChecked and put back after it, so changing the switch from
     * code sends no analytics and neither saves nor clears anything. If the listener were left
     * attached, onCheckedChanged would fire.
     */
    public void setFingerprintLoginChecked(boolean isChecked) {
        switchFingerprintLogin.setOnCheckedChangeListener(null);
        switchFingerprintLogin.setChecked(isChecked);
        switchFingerprintLogin.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.switch_security_enter_by_biometry) {
            if (isChecked) {
                AnalyticUtilsImpl.getInstance().sendEvent("a_profile_security_faceid_allow");

                // The presenter is cast through the raw BasePresenter type to match the parameter
                // type the helper expects.
                biometryLoginHelper.getAndSavePassword((BasePresenter<BaseView<?>>) ((BasePresenter) getPresenter()));
            } else {
                AnalyticUtilsImpl.getInstance().sendEvent("a_profile_security_faceid_disallow");

                // Turning the switch off removes the stored biometric token, so the next
                // configureView will show the switch as off.
                biometryLoginHelper.clearSecureBiometricToken();
            }
        }
    }
}

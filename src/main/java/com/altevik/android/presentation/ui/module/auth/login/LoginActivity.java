/*
 * Login screen that collects a login and password, offers Facebook and Google sign-in,
 * registration and password recovery, and forwards each action to its presenter, which reports
 * back through the LoginView methods. The presenter also judges both inputs through onValidate;
 * the results enable the login button or drive the password widget's valid marker. Each of the
 * three sign-in paths has its own loading method, which shows progress on its own button while it
 * freezes the form and the other buttons. While the keyboard shows, the branding and social views
 * are hidden and the register area is lifted above it, and onPause restores that layout.
 */
package com.altevik.android.presentation.ui.module.auth.login;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.auth.api.identity.CredentialSavingClient;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DeviceIdProvider;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.CardInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.LoginInputWidget;
import com.altevik.android.presentation.ui.widget.input.PasswordInputWidget;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.ErrorDialog;
import unnamed.FadeTransition;
import unnamed.SceneTransition;
import unnamed.SceneTransitions;
import unnamed.ViewClickBinder;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView,
                                                                           View.OnClickListener,
                                                                           PasswordInputWidget.OnPasswordVisibilityListener,
                                                                           CardInputWidget.OnScanCardClickListener,
                                                                           InputWidget.OnValidateListener {
    private ViewGroup logoIconsContainer;
    private ImageView logoImage;
    private TextView descriptionText;
    private ViewGroup socialContainer;
    private LoadingButton facebookButton;
    private LoadingButton googleButton;
    private LoginInputWidget loginInput;
    private PasswordInputWidget passwordInput;
    private LoadingButton loginButton;
    private ViewGroup registerContainer;
    private View registerButton;
    private View forgotPasswordText;

    /**
     * Set when the login input's validation changes. The next setPasswordError clears it and also
     * marks the password widget valid or invalid.
     */
    private boolean awaitingPasswordResult;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void findViews() {
        logoIconsContainer = findViewById(R.id.login_logo_icons_container);
        logoImage = findViewById(R.id.iv_login_logo);
        descriptionText = findViewById(R.id.txt_login_description);
        socialContainer = findViewById(R.id.login_social_container);
        facebookButton = findViewById(R.id.btn_login_facebook);
        googleButton = findViewById(R.id.btn_login_google);
        loginInput = findViewById(R.id.liw_login);
        passwordInput = findViewById(R.id.piw_login_password);
        loginButton = findViewById(R.id.btn_login);
        registerContainer = findViewById(R.id.login_register_container);
        registerButton = findViewById(R.id.btn_login_register);
        forgotPasswordText = findViewById(R.id.txt_password_forget);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        ViewClickBinder.bindClick(facebookButton, this);
        ViewClickBinder.bindClick(googleButton, this);
        ViewClickBinder.bindClick(loginButton, this);
        ViewClickBinder.bindClick(registerButton, this);

        loginInput.setOnValidateListener(this);
        loginInput.setOnScanCardClickListener(this);
        passwordInput.setOnValidateListener(this);

        ViewClickBinder.bindClick(forgotPasswordText, this);

        // Without Google services the Google button is removed and the description switches to the
        // text for that case.
        if (!getPresenter().isGoogleServicesAvailable()) {
            googleButton.setVisibility(View.GONE);
            descriptionText.setText(R.string.text_social_login_huawei);
        }
    }

    @Override
    public void onKeyboardChanged(int keyboardHeight, int screenHeight) {
        super.onKeyboardChanged(keyboardHeight, screenHeight);

        SceneTransition transition = new FadeTransition();

        // The fade lasts 250 ms when the keyboard appears; when the keyboard hides, the transition
        // keeps its default duration.
        if (keyboardHeight != 0) {
            transition.setDuration(250);
        }

        // Begun on the register container's parent before the changes below, so the visibility and
        // margin changes animate together.
        SceneTransitions.beginTransition((ViewGroup) registerContainer.getParent(), transition);

        // GONE also frees the space of the logo, the description and the social block, leaving
        // room for the form.
        int visibility = keyboardHeight == 0 ? View.VISIBLE : View.GONE;

        logoIconsContainer.setVisibility(visibility);
        logoImage.setVisibility(visibility);
        descriptionText.setVisibility(visibility);
        socialContainer.setVisibility(visibility);

        ((LinearLayout.LayoutParams) registerContainer.getLayoutParams()).bottomMargin = keyboardHeight;
        // The bottom margin set just above equals the keyboard height, which keeps the register
        // area above the keyboard. A layout must be requested because the params object was
        // changed in place.
        registerContainer.requestLayout();
    }

    /**
     * Disabling also hides the keyboard; the login and social buttons are left to the loading
     * methods.
     */
    private void setFormEnabled(boolean enabled) {
        if (!enabled) {
            hideKeyboard();
        }

        loginInput.setEnabled(enabled);
        passwordInput.setEnabled(enabled);
        registerButton.setEnabled(enabled);
    }

    @Override
    public void onValidationChanged(InputWidget inputWidget) {
        // A change on the login input resets the password visibility and arms the valid marker for
        // the next password error report. A change on any other widget updates the login button,
        // which needs both inputs valid.
        if (inputWidget.getId() == R.id.liw_login) {
            awaitingPasswordResult = true;
            passwordInput.resetVisibility();
        } else {
            loginButton.setEnabled(loginInput.isValid() && passwordInput.isValid());
        }
    }

    @Override
    public boolean onValidate(InputWidget view, String text) {
        // Routes by widget id: the login input uses the presenter's login rule and every other
        // widget uses the password rule.
        return view.getId() == R.id.liw_login ?
               getPresenter().isLoginValid(text) :
               getPresenter().isPasswordValid(text);
    }

    @Override
    public void onInputFocusLost(InputWidget inputWidget) {
        getPresenter().onInputFocusLost();
    }

    @Override
    public void setLogin(String login) {
        loginInput.setText(login);
    }

    @Override
    public void setLoginError(String error) {
        loginInput.setError(error);
    }

    @Override
    public void setPasswordError(String error) {
        passwordInput.setError(error);

        // Only the first report after a login change sets the marker, and a null error counts as
        // valid.
        if (awaitingPasswordResult) {
            awaitingPasswordResult = false;

            if (error == null) {
                passwordInput.markValid();
            } else {
                passwordInput.markInvalid();
            }
        }
    }

    /**
     * In each loading method the active button shows its loading state, the other buttons only
     * stop taking clicks, and setFormEnabled disables the inputs and the register button.
     */
    @Override
    public void setLoginLoading(boolean isLoading) {
        setFormEnabled(!isLoading);
        loginButton.setLoading(isLoading);
        googleButton.setClickable(!isLoading);
        facebookButton.setClickable(!isLoading);
    }

    @Override
    public void setFacebookLoading(boolean isLoading) {
        setFormEnabled(!isLoading);
        loginButton.setClickable(!isLoading);
        googleButton.setClickable(!isLoading);
        facebookButton.setLoading(isLoading);
    }

    @Override
    public void setGoogleLoading(boolean isLoading) {
        setFormEnabled(!isLoading);
        loginButton.setClickable(!isLoading);
        googleButton.setLoading(isLoading);
        facebookButton.setClickable(!isLoading);
    }

    @Override
    public void onScanCardClick(InputWidget inputWidget) {
        // Passes the current login text along with the scan request.
        getPresenter().onScanCardRequested(loginInput.getText());
    }

    @Override
    public void showAuthError() {
        // Single-button dialog; the null last argument leaves out a second button.
        showDialog(ErrorDialog.create(
            0,
            R.drawable.img_error_password,
            getString(R.string.title_auth_error),
            getString(R.string.text_check_login_and_password),
            getResources().getString(R.string.title_good),
            null));
    }

    // Offers to store the entered credentials with the system credential saving service
    private void saveCredentials(String email, String pwd) {
        // A failure while building or sending the request is printed and swallowed, so the login
        // click goes on regardless.
        try {
            SignInPassword password = new SignInPassword(email, pwd);
            SavePasswordRequest.Builder builder = SavePasswordRequest.builder();
            builder.setSignInPassword(password);
            SavePasswordRequest request = builder.build();
            CredentialSavingClient client = Identity.a(this);
            Identity.b(this);
            // On success the returned pending intent is launched so the system can show its save
            // prompt; a send failure is only printed.
            client.savePassword(request).addOnSuccessListener(result -> {
                try {
                    startIntentSender(result.getPendingIntent().getIntentSender(), null, 0, 0, 0);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login_facebook:
                getPresenter().onFacebookLoginClick();
                break;
            case R.id.btn_login_google:
                getPresenter().onGoogleLoginClick();
                break;
            case R.id.btn_login:
                // Credentials are offered for saving before the login request is sent, using the
                // same texts.
                saveCredentials(loginInput.getText(), passwordInput.getText());
                getPresenter().login(loginInput.getText(), passwordInput.getText(), DeviceIdProvider.getDeviceId(this));
                break;
            case R.id.btn_login_register:
                getPresenter().onRegisterClick();
                break;
            case R.id.txt_password_forget:
                Analytics.getInstance().logEvent("e_forgot_click");
                showForgotPasswordDialog();
                break;
        }
    }

    @Override
    public void openMainScreen() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity before the main screen starts, so Back does not return to login.
        finishAffinity();
        BaseActivity.navigateTo(this, NavigationActivity.class);
    }

    @Override
    public void openMainScreenFromLogin() {
        finishAffinity();
        Intent intent = new Intent(LoginActivity.this, NavigationActivity.class);
        // Works like openMainScreen but builds the intent directly, adding an extra that marks the
        // login origin.
        intent.putExtra("IS_OPENED_FROM_LOGIN", true);
        startActivity(intent);
    }

    @Override
    public void showForgotPasswordDialog() {
        // Two-button dialog offering cancel and recovery.
        showDialog(ErrorDialog.create(
            244,
            R.drawable.img_error_password,
            getString(R.string.title_forgot_password),
            getString(R.string.text_ask_for_recovery_password),
            getString(R.string.title_cancel2),
            getString(R.string.title_recovery)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets to the keyboard-hidden layout on pause, with all views visible and a zero bottom
        // margin.
        onKeyboardChanged(0, 0);
    }
}

/*
 * Drives a change-password form of three password fields and a save button, with the checks done
 * by the presenter. validateInput routes each field's check by view id, giving the presenter the
 * old text along with the new password and the new text along with the repeat. The presenter
 * answers through the view methods for field errors, the strength hint, loading, clearing and the
 * wrong-password message. onInputChanged re-checks the field that depends on the edited one and
 * enables saving only when all three fields are valid. The validationPending flag ties that
 * re-check to setRepeatPasswordError.
 */
package com.altevik.android.presentation.ui.module.settings.change_password;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.PasswordInputWidget;
import com.altevik.android.presentation.ui.widget.password_validation_hint.PasswordValidationHintWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseMvpActivity;
import unnamed.ViewClickBinder;

public class ChangePasswordActivity extends BaseMvpActivity<ChangePasswordPresenter> implements ChangePasswordView, InputWidget.OnValidateListener, View.OnClickListener, PasswordInputWidget.PasswordVisibilityListener {

    // #############################################
    // Views
    // #############################################
    private PasswordInputWidget oldPasswordInput;
    private PasswordInputWidget newPasswordInput;
    private PasswordInputWidget repeatPasswordInput;
    private PasswordValidationHintWidget passwordHint;
    private LoadingButton saveButton;
    private ScrollView scrollView;

    // #############################################
    // Variables
    // #############################################
    private boolean validationPending;

    @Override
    public void updatePasswordHint(int passwordLength, boolean hasSymbols, boolean hasAlphabets) {
        // Forwards the length and the two character-class flags computed by the presenter to the
        // hint widget.
        passwordHint.update(passwordLength, hasSymbols, hasAlphabets);
    }

    @Override
    protected void setupToolbar(View toolbarView) {
        ((Toolbar) toolbarView).setup(this, R.string.title_password);
    }

    /**
     * Uses the fields assigned in findViews, so findViews has to run first. Each field gets this
     * activity as its validator and a red-pink hint colour, and only the new-password field
     * reports visibility toggles.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        oldPasswordInput.setOnValidateListener(this);
        oldPasswordInput.getEditText().setHintTextColor(ContextCompat.getColor(this, R.color.red_pink));

        newPasswordInput.setOnValidateListener(this);
        newPasswordInput.setOnPasswordVisibilityChangeListener(this);
        newPasswordInput.getEditText().setHintTextColor(ContextCompat.getColor(this, R.color.red_pink));

        repeatPasswordInput.setOnValidateListener(this);
        repeatPasswordInput.getEditText().setHintTextColor(ContextCompat.getColor(this, R.color.red_pink));

        ViewClickBinder.bindClick(saveButton, this);
    }

    @Override
    public void setOldPasswordError(String error) {
        oldPasswordInput.setError(error);
    }

    @Override
    protected void findViews() {
        scrollView = findViewById(R.id.sv_change_password);

        oldPasswordInput = findViewById(R.id.piw_change_password_old_set);
        newPasswordInput = findViewById(R.id.piw_change_password_set);
        passwordHint = findViewById(R.id.pvhw_change_password_set);
        repeatPasswordInput = findViewById(R.id.piw_change_password_repeat);

        saveButton = findViewById(R.id.btn_change_password_save);
    }

    @Override
    public void setRepeatPasswordError(String error) {
        repeatPasswordInput.setError(error);
        // The error text is applied on every call, but the valid or invalid marking happens only
        // for a check started by onInputChanged.
        if (validationPending) {
            validationPending = false;
            if (error == null) {
                repeatPasswordInput.markValid();
            } else {
                repeatPasswordInput.markInvalid();
            }
        }
    }

    @Override
    public void onKeyboardHeightChanged(int top, int bottom) {
        super.onKeyboardHeightChanged(top, bottom);
        // The top value is used as the keyboard height, and zero means no keyboard, so nothing
        // scrolls.
        int keyboardHeight = top;
        if (keyboardHeight != 0) {
            ScrollView scrollView = this.scrollView;
            View rootView = scrollView.getChildAt(0);
            // This is how far the content's bottom edge, padding included, lies below the visible
            // window. For a child bottom of 1500, no padding, scrollY 200 and height 1000 it is
            // 300, so the view scrolls 300 pixels to show the end of the form.
            int heightDiff = rootView.getBottom() + scrollView.getPaddingBottom() - (scrollView.getScrollY() + scrollView.getHeight());
            scrollView.smoothScrollBy(0, heightDiff);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        saveButton.setLoading(loading);

        oldPasswordInput.setEnabled(!loading);
        newPasswordInput.setEnabled(!loading);
        repeatPasswordInput.setEnabled(!loading);
    }

    // #############################################
    // InputWidget.OnValidateListener
    // #############################################

    @Override
    public boolean validateInput(InputWidget input, String question) {

        // The new password is checked against the old field's current text and the repeat against
        // the new field's text. A widget with any other id is reported invalid.
        if (input.getId() == R.id.piw_change_password_old_set) {
            return getPresenter().validateOldPassword(question);
        } else if (input.getId() == R.id.piw_change_password_set) {
            return getPresenter().validateNewPassword(oldPasswordInput.getText(), question);
        } else if (input.getId() == R.id.piw_change_password_repeat) {
            return getPresenter().validateRepeatPassword(newPasswordInput.getText(), question);
        } else {
            return false;
        }
    }

    @Override
    public void onPasswordVisibilityChanged(InputWidget widget, boolean passwordInput) {
        // Only the new-password field has this listener, so toggling its visibility copies the
        // same mode onto the repeat field.
        repeatPasswordInput.setPasswordInput(passwordInput);
    }

    @Override
    public void clearInputs() {
        oldPasswordInput.setText(null);
        newPasswordInput.setText(null);
        repeatPasswordInput.setText(null);
    }

    @Override
    public void onInputChanged(InputWidget input) {
        // Each rule compares against the field before it, so editing the new password re-checks
        // the repeat field and editing the old one re-checks the new field.
        if (input.getId() == R.id.piw_change_password_set) {
            validationPending = true;
            repeatPasswordInput.validate();
        } else if (input.getId() == R.id.piw_change_password_old_set) {
            validationPending = true;
            newPasswordInput.validate();
        }
        // Edits to the repeat field also arrive here, but they only refresh this enabled state.
        saveButton.setEnabled(oldPasswordInput.isValid()
                && newPasswordInput.isValid()
                && repeatPasswordInput.isValid()
        );
    }

    // #############################################
    // View.OnClickListener
    // #############################################

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_change_password_save) {
            // Only the old and new values go to the presenter. The repeat field counts only
            // through the valid state that enables this button.
            getPresenter().changePassword(oldPasswordInput.getText(), newPasswordInput.getText());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void showWrongPasswordError() {
        oldPasswordInput.showError(getString(R.string.title_error_wrong_password));
        oldPasswordInput.highlightError();
    }
}

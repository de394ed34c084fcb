/*
 * Runs the new-password screen, which has two password fields, a hint widget showing which
 * password rules pass, and a save button. Each field's OnValidateListener calls validate, and
 * validate asks the presenter. The presenter then sends hint states, errors, progress and
 * navigation back through the NewPasswordView methods. Editing the first field makes the repeat
 * field check itself again, and the awaitingValidation flag holds that request until the next
 * repeat-field error arrives. A scroll listener swaps the large on-screen title for a toolbar
 * title, and opening the keyboard scrolls the content to its bottom.
 */
package com.altevik.android.presentation.ui.module.auth.new_password;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.PasswordInputWidget;
import com.altevik.android.presentation.ui.widget.password_validation_hint.PasswordValidationHintWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class NewPasswordActivity extends BaseActivity<NewPasswordPresenter> implements NewPasswordView,
        View.OnClickListener, InputWidget.OnValidateListener, PasswordInputWidget.OnPasswordVisibilityChangeListener,
        ViewTreeObserver.OnScrollChangedListener {

    private ScrollView scrollView;
    private Toolbar toolbar;
    private TextView title;

    private PasswordInputWidget passwordInput;
    private PasswordValidationHintWidget passwordHint;
    private PasswordInputWidget repeatPasswordInput;

    private LoadingButton saveButton;

    /**
     * Starts true while initToolbar has the toolbar title hidden. onScrollChanged passes it to
     * setTitleVisible and then flips it, so true means the next toggle will show the toolbar
     * title.
     */
    private boolean toolbarTitleShown = true;

    /**
     * Set when the first password changes and cleared by the next showRepeatPasswordError call, so
     * only that one call marks the repeat field valid or invalid.
     */
    private boolean awaitingValidation;

    @Override
    protected void initToolbar(View root) {
        toolbar = (Toolbar) root;
        toolbar.init(this, R.string.title_new_password);
        // The toolbar title starts hidden because the screen's own title is visible at the top;
        // onScrollChanged reveals it later.
        toolbar.setTitleVisible(false, false);
    }

    @Override
    protected void findViews() {
        scrollView = findViewById(R.id.sv_new_password);
        title = findViewById(R.id.txt_confirm_by_sms_title);

        passwordInput = findViewById(R.id.iw_activity_new_password_setup_pass);
        passwordHint = findViewById(R.id.pvhw_new_password);
        repeatPasswordInput = findViewById(R.id.iw_activity_new_password_repeat_pass);

        saveButton = findViewById(R.id.btn_activity_new_password_save);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Set listeners
        ViewClickBinder.setOnClickListener(saveButton, this);

        passwordInput.setOnValidateListener(this);
        passwordInput.setOnPasswordVisibilityChangeListener(this);
        repeatPasswordInput.setOnValidateListener(this);

        // Set hint colors
        passwordInput.getEditText().setHintTextColor(ContextCompat.getColor(this, R.color.red_pink));
        repeatPasswordInput.getEditText().setHintTextColor(ContextCompat.getColor(this, R.color.red_pink));

        // Removing before adding keeps the listener registered at most once if setupViews runs
        // again. The direct onScrollChanged call then sets the toolbar for the current scroll
        // position.
        scrollView.getViewTreeObserver()
                .removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(this);
        onScrollChanged();
    }

    @Override
    public void setPasswordHintState(int hintNumber, boolean isRevalidationNeeded, boolean isSucceeded) {
        passwordHint.setHintState(hintNumber, isRevalidationNeeded, isSucceeded);
    }

    @Override
    public void openMainScreen() {
        // finishAffinity finishes this activity and those below it in the task with the same
        // affinity, so pressing back on the main screen does not return to this flow.
        finishAffinity();
        Intent intent = new Intent(this, NavigationActivity.class);
        intent.putExtra("IS_OPENED_FROM_LOGIN", true);
        startActivity(intent);
    }

    @Override
    public void onInputChanged(InputWidget view) {
        // A new first password can turn a matching repeat entry into a mismatch, so the repeat
        // field is revalidated against it.
        if (view.getId() == R.id.iw_activity_new_password_setup_pass) {
            awaitingValidation = true;
            repeatPasswordInput.revalidate();
        }
        // Save requires both fields to be valid.
        saveButton.setEnabled(
                passwordInput.isValid() && repeatPasswordInput.isValid());
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_activity_new_password_save) {
            // Only the first field's text is sent; the button is enabled only while the repeat
            // field also validates against it.
            getPresenter().savePassword(passwordInput.getText());
        }
    }

    @Override
    public void setPasswords(String password) {
        passwordInput.setText(password);
        repeatPasswordInput.setText(password);
    }

    @Override
    public boolean validate(InputWidget view, String password) {
        // Any other widget id falls through and reports invalid.
        boolean validationResult = false;
        if (view.getId() == R.id.iw_activity_new_password_setup_pass) {
            validationResult = getPresenter().validatePassword(password);
        } else if (view.getId() == R.id.iw_activity_new_password_repeat_pass) {
            // The repeat entry is checked against the first field's current text.
            validationResult = getPresenter().validateRepeatPassword(passwordInput.getText(), password);
        }
        return validationResult;
    }

    @Override
    public void showRepeatPasswordError(String repeatPasswordError) {
        repeatPasswordInput.setError(repeatPasswordError);

        if (awaitingValidation) {
            awaitingValidation = false;

            // A null error means the repeat entry passed.
            if (repeatPasswordError == null) {
                repeatPasswordInput.markValid();
            } else {
                repeatPasswordInput.markInvalid();
            }
        }
    }

    @Override
    public void showProgress(boolean isLoading) {
        // Both fields are locked while a save is in progress, so the text that was sent cannot
        // change.
        passwordInput.setEnabled(!isLoading);
        repeatPasswordInput.setEnabled(!isLoading);
        saveButton.setLoading(isLoading);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters the scroll listener added in setupViews so the tree observer stops calling
        // back into this activity.
        scrollView.getViewTreeObserver()
                .removeOnScrollChangedListener(this);
    }

    @Override
    public void onScrollChanged() {
        int scrollYPos = scrollView.getScrollY();

        // The toolbar is marked selected once the content has scrolled past the title's top
        // padding.
        toolbar.setSelected(scrollYPos > title.getPaddingTop());

        // Show the toolbar title once the screen title is scrolled away, hide it when scrolled back
        if (title.getHeight() != 0 && toolbarTitleShown && scrollYPos > title.getHeight() - title.getPaddingBottom() ||
                !toolbarTitleShown && scrollYPos < title.getHeight() / 2) {
            // Example: with a title 100 px high and 20 px bottom padding, the toolbar title
            // appears once scrollY passes 80 and hides again only below 50, and the gap between
            // the two stops it flickering around one threshold. Until layout gives the title a
            // height, the first test is skipped.
            toolbar.setTitleVisible(toolbarTitleShown, true);
            toolbarTitleShown = !toolbarTitleShown;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_password;
    }

    private void scrollToBottom() {
        // The content end is the last child's bottom plus the bottom padding, and the delta is how
        // far the visible bottom (scrollY plus view height) lies above it. For example, a bottom
        // of 1500, padding 20, scrollY 300 and height 1000 give a scroll of 220.
        int measuredHeight = scrollView.getChildAt(scrollView.getChildCount() - 1)
                .getBottom() + scrollView.getPaddingBottom();
        int bottomDelta = measuredHeight - (scrollView.getScrollY() + scrollView.getHeight());
        scrollView.smoothScrollBy(0, bottomDelta);
    }

    @Override
    public void onKeyboardChanged(int height, int keyboardVisibility) {
        super.onKeyboardChanged(height, keyboardVisibility);
        if (height != 0) {
            // A non-zero height is taken as the keyboard being open. The scroll is posted, so it
            // reads sizes after this callback returns rather than during it.
            scrollView.post(this::scrollToBottom);
        }
    }

    @Override
    public void onPasswordVisibilityChanged(InputWidget view, boolean visible) {
        // Keeps the repeat field's visibility in step with the first field's toggle.
        repeatPasswordInput.setPasswordInput(visible);
    }
}

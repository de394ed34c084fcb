/*
 * Runs the phone-and-password registration screen as the view for a presenter that validates input
 * and performs registration. The input widgets call back into the activity for validation, which
 * hands each check to the presenter, and each result decides whether the Next button is enabled.
 * Scroll changes on the scroll view drive the toolbar's selected state and whether its title is
 * shown. When the keyboard appears, the form scrolls to its bottom. While loading, the inputs are
 * disabled and the button shows its loading state.
 */
package com.altevik.android.presentation.ui.module.auth.registration.register_phone;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.PasswordInputWidget;
import com.altevik.android.presentation.ui.widget.input.PhoneInputWidget;
import com.altevik.android.presentation.ui.widget.password_validation_hint.PasswordValidationHintWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BasePresenterActivity;
import unnamed.ViewClickBinder;

public class RegisterPhoneActivity extends BasePresenterActivity<RegisterPhonePresenter> implements RegisterPhoneView, View.OnClickListener, InputWidget.OnValidateListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * True while the toolbar title is hidden, which matches the showTitle(false, false) call in
     * initToolbar; onScrollChanged flips it each time it toggles the title.
     */
    private boolean mToolbarCollapsed = true;

    private ScrollView mScrollView;

    private TextView mTitleText;

    private PhoneInputWidget mPhoneInput;
    private PasswordInputWidget mPasswordInput;

    private PasswordValidationHintWidget mPasswordHint;

    private LoadingButton mNextButton;

    private Toolbar mToolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_phone;
    }

    @Override
    protected void bindViews() {
        mScrollView = findViewById(R.id.sv_register_phone);
        mTitleText = findViewById(R.id.txt_register_phone_title);
        mPhoneInput = findViewById(R.id.piw_register_phone);
        mPasswordInput = findViewById(R.id.piw_register_phone_password);
        mPasswordHint = findViewById(R.id.pvhw_register_phone);
        mNextButton = findViewById(R.id.btn_register_phone_next);
    }

    @Override
    protected void initToolbar(View view) {
        mToolbar = (Toolbar) view;
        mToolbar.init(this, R.string.title_registration);
        mToolbar.showTitle(false, false);
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {
        mPhoneInput.setOnValidateListener(this);
        mPasswordInput.setOnValidateListener(this);

        ViewClickBinder.bind(mNextButton, this);

        // Removing before adding keeps this listener registered at most once, even if
        // setupListeners runs again for the same activity.
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        // Runs once by hand so the toolbar state matches the starting scroll position before the
        // user scrolls.
        onScrollChanged();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        super.onKeyboardHeightChanged(height, orientation);

        if (height != 0) {
            // Posting defers the scroll to a later pass on the UI thread, after the current work
            // has run; a height of 0 means the keyboard is hidden, so no scroll is done.
            mScrollView.post(this::scrollToBottom);
        }
    }

    @Override
    public void showLoading(boolean visible) {
        if (visible) {
            hideKeyboard();
        }
        setFieldsEnabled(!visible);
        mNextButton.setLoading(visible);
    }

    @Override
    public boolean validateInput(InputWidget widget, String text) {
        // Any widget other than the phone input is validated as the password.
        if (widget.getId() == R.id.piw_register_phone) {
            return getPresenter().validatePhone(text);
        }
        return getPresenter().validatePassword(text);
    }

    @Override
    public void setPhone(String phone) {
        mPhoneInput.setText(phone);
    }

    @Override
    public void onInputValidated(InputWidget widget) {
        // Next stays disabled until both fields are valid, whichever field reported last.
        mNextButton.setEnabled(mPhoneInput.isValid() && mPasswordInput.isValid());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_register_phone_next) {
            getPresenter().register(mPhoneInput.getText(), mPasswordInput.getText());
        }
    }

    @Override
    public void showError(String error) {
        // Every error from the presenter is shown on the phone field, including errors that may
        // not concern the phone number.
        mPhoneInput.setError(error);
    }

    @Override
    public void updatePasswordHint(int validationRuleId, boolean isValid, boolean isRequired) {
        mPasswordHint.setHintState(validationRuleId, isValid, isRequired);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public void onScrollChanged() {
        int paddingTop = mTitleText.getPaddingTop();

        // Marks the toolbar as selected once the content scrolls past the title's top padding.
        mToolbar.setSelected(mScrollView.getScrollY() > paddingTop);

        // Toggle the toolbar title as the screen title scrolls past
        if (mTitleText.getHeight() != 0 && (mToolbarCollapsed && mScrollView.getScrollY() > (mTitleText.getHeight() - mTitleText.getPaddingBottom())) || (!mToolbarCollapsed && mScrollView.getScrollY() < mTitleText.getHeight() / 2)) {
            mToolbar.showTitle(mToolbarCollapsed, true);
            mToolbarCollapsed = !mToolbarCollapsed;
        }
    }

    private void setFieldsEnabled(boolean enabled) {
        if (!enabled) hideKeyboard();
        mPhoneInput.setEnabled(enabled);
        mPasswordInput.setEnabled(enabled);
    }

    private void scrollToBottom() {
        // Example: last child bottom 1500, padding 20, scrollY 300, height 1000 gives a delta of
        // 220, just enough to bring the padded bottom into view. A negative delta scrolls up.
        View lastChild = mScrollView.getChildAt(mScrollView.getChildCount() - 1);
        int bottom = lastChild.getBottom() + mScrollView.getPaddingBottom();
        int sy = mScrollView.getScrollY();
        int sh = mScrollView.getHeight();
        int delta = bottom - (sy + sh);

        mScrollView.smoothScrollBy(0, delta);
    }
}

/*
 * Runs the password-recovery screen, which has a phone field, an apply button that asks the
 * presenter to restore the password, and a support button. The phone field's validate callback
 * goes to the presenter, and onInputChanged enables apply only while the field reports valid. The
 * presenter calls back through the ForgotPasswordView methods to fill the phone, show errors, set
 * the title and toggle progress. A scroll listener swaps the large title for a toolbar title, and
 * opening the keyboard scrolls to the bottom.
 */
package com.altevik.android.presentation.ui.module.auth.password_restore;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.input.PhoneInputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter> implements ForgotPasswordView,
        View.OnClickListener, InputWidget.OnValidateListener, ViewTreeObserver.OnScrollChangedListener {

    private ScrollView scrollView;
    private Toolbar toolbar;
    private TextView title;
    private PhoneInputWidget phoneInput;
    private View supportButton;
    private LoadingButton applyButton;

    /**
     * True while the toolbar title is hidden; each toggle in onScrollChanged passes it to
     * setTitleVisible and then flips it.
     */
    private boolean titleShown = true;

    @Override
    protected void initToolbar(View root) {
        this.toolbar = (Toolbar) root;
        toolbar.init(this, R.string.title_registration);
        toolbar.setTitleVisible(false, false);
    }

    @Override
    protected void findViews() {
        scrollView = findViewById(R.id.sv_forgot_password);
        title = findViewById(R.id.txt_forgot_password_title);
        phoneInput = findViewById(R.id.piw_forgot_password_phone);
        supportButton = findViewById(R.id.btn_forgot_password_support);
        applyButton = findViewById(R.id.btn_forgot_password_apply);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        ViewClickBinder.setOnClickListener(applyButton, this);
        ViewClickBinder.setOnClickListener(supportButton, this);

        phoneInput.setOnValidateListener(this);

        // Remove-then-add keeps a single registration if setupViews repeats, and the call that
        // follows sets the toolbar for the current position.
        scrollView.getViewTreeObserver()
                .removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver()
                .addOnScrollChangedListener(this);
        onScrollChanged();
    }

    @Override
    public void setPhone(String phoneNumber) {
        this.phoneInput.setText(phoneNumber);
    }

    @Override
    public boolean validate(InputWidget view, String phoneNumber) {
        // Only the phone field registers this listener, so the widget argument is not checked.
        return getPresenter().validatePhone(phoneNumber);
    }

    @Override
    public void showPhoneError(String phoneError) {
        phoneInput.setError(phoneError);
    }

    @Override
    public void showProgress(boolean isLoading) {
        if (isLoading) {
            // The keyboard is hidden when a request starts and is not reopened when loading ends.
            hideKeyboard();
        }
        applyButton.setLoading(isLoading);
        phoneInput.setEnabled(!isLoading);
        // Support is disabled too, so no second action can start during a request.
        supportButton.setEnabled(!isLoading);
    }

    @Override
    public void showTitle(String titleText) {
        title.setText(titleText);
        // The same text goes to the toolbar, which shows it once the screen title has scrolled
        // away.
        toolbar.setTitle(titleText);
    }

    @Override
    public void onInputChanged(InputWidget view) {
        applyButton.setEnabled(phoneInput.isValid());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_forgot_password_apply) {
            getPresenter().restorePassword(phoneInput.getText());
        } else if (id == R.id.btn_forgot_password_support) {
            getPresenter().openSupport();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public void onScrollChanged() {
        int scrollYPos = scrollView.getScrollY();

        toolbar.setSelected(scrollYPos > title.getPaddingTop());

        // Show the toolbar title once the screen title is scrolled away, hide it when scrolled back
        if (title.getHeight() != 0 && titleShown && scrollYPos > title.getHeight() - title.getPaddingBottom() ||
                !titleShown && scrollYPos < title.getHeight() / 2) {
            // Example: a title 120 px high with 20 px bottom padding shows the toolbar title past
            // scrollY 100 and hides it again below 60.
            toolbar.setTitleVisible(titleShown, true);
            titleShown = !titleShown;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forgot_password;
    }

    private void scrollToBottom() {
        // Scrolls by the gap between the content end (last child's bottom plus bottom padding) and
        // the visible bottom (scrollY plus view height); a negative gap scrolls up.
        int measuredHeight = scrollView.getChildAt(scrollView.getChildCount() - 1)
                .getBottom() + scrollView.getPaddingBottom();
        int bottomDelta = measuredHeight - (scrollView.getScrollY() + scrollView.getHeight());
        scrollView.smoothScrollBy(0, bottomDelta);
    }

    @Override
    public void onKeyboardChanged(int keyboardHeight, int keyboardVisibility) {
        super.onKeyboardChanged(keyboardHeight, keyboardVisibility);
        if (keyboardHeight != 0) {
            // Posted so the scroll runs after this callback; a zero height skips it.
            scrollView.post(this::scrollToBottom);
        }
    }
}

/*
 * Screen for entering or receiving an SMS confirmation code, acting as the view of a presenter
 * pair. User clicks and incoming SMS codes go to the presenter, which calls back the setter
 * methods to update the title, the code length, the resend state, loading and errors. Scrolling
 * drives a collapsing title: the large title text scrolls away and the toolbar takes over, tracked
 * by one flag. An SMS receiver exists only between startSmsReceiver and stopSmsReceiver, and
 * countdown calls reach it only while it exists.
 */
package com.altevik.android.presentation.ui.module.auth.confirm_by_sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.ResendCountdown;
import com.altevik.android.presentation.toolbox.helper.SmsCodeReceiver;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class ConfirmBySmsActivity extends BaseActivity<ConfirmBySmsPresenter> implements ConfirmBySmsView,
                                                                                         View.OnClickListener,
                                                                                         InputWidget.OnValidateListener,
                                                                                         ViewTreeObserver.OnScrollChangedListener {
    /**
     * Extra keys written by the two factory methods below; the type extra holds one of the
     * VALUE_TYPE constants.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PHONE = "phone";
    private static final String EXTRA_PASSWORD = "password";
    private static final String EXTRA_PASSWORD_INSTEAD_OF_PINCODE = "PASSWORD_INSTEAD_OF_PINCODE";

    private static final int VALUE_TYPE_PIN_CODE = 0;
    private static final int VALUE_TYPE_PASSWORD = 1;

    private ScrollView scrollView;
    private Toolbar toolbar;
    private TextView titleText;
    private InputWidget codeInput;
    private TextView resendButton;
    private ProgressWheel progressWheel;
    private LoadingButton verifyButton;

    private SmsCodeReceiver smsCodeReceiver;

    /**
     * True while the large title text counts as shown; onScrollChanged flips it each time it
     * switches the toolbar, so the two thresholds there keep the toolbar from toggling back and
     * forth.
     */
    private boolean titleExpanded = true;

    /**
     * Launch intent for the pin-code flow: no password extra is put, only the flag for the
     * password-instead-of-pin variant.
     */
    public static Intent createPinCodeIntent(Context context, String phone, boolean passwordInsteadOfPinCode) {
        Intent intent = new Intent(context, ConfirmBySmsActivity.class);
        intent.putExtra(EXTRA_TYPE, VALUE_TYPE_PIN_CODE);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_PASSWORD_INSTEAD_OF_PINCODE, passwordInsteadOfPinCode);
        return intent;
    }

    /**
     * Launch intent for the password flow, which carries the password alongside the phone.
     */
    public static Intent createPasswordIntent(Context context, String phone, String password) {
        Intent intent = new Intent(context, ConfirmBySmsActivity.class);
        intent.putExtra(EXTRA_TYPE, VALUE_TYPE_PASSWORD);
        intent.putExtra(EXTRA_PHONE, phone);
        intent.putExtra(EXTRA_PASSWORD, password);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_confirm_by_sms;
    }

    @Override
    protected void initToolbar(View toolbarView) {
        toolbar = (Toolbar) toolbarView;
        toolbar.init(this, null);
        // The toolbar starts collapsed without animation, which matches titleExpanded being true
        // while the large title is visible.
        toolbar.setExpanded(false, false);
    }

    @Override
    protected void findViews() {
        scrollView = (ScrollView) findViewById(R.id.sv_confirm_by_sms);
        titleText = (TextView) findViewById(R.id.txt_confirm_by_sms_title);
        codeInput = (InputWidget) findViewById(R.id.iw_confirm_by_sms_code);
        resendButton = (TextView) findViewById(R.id.btn_confirm_by_sms_resend);
        progressWheel = (ProgressWheel) findViewById(R.id.pw_confirm_by_sms_resend);
        verifyButton = (LoadingButton) findViewById(R.id.btn_confirm_by_sms_verify);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        codeInput.setInputType(2);
        codeInput.setOnValidateListener(this);
        ViewClickBinder.bindClick(resendButton, this);
        ViewClickBinder.bindClick(verifyButton, this);

        // Removing before adding keeps a single registration of this listener on the observer.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        // Applies the scroll state once at start; before layout the title height may be zero,
        // which skips the collapse branch.
        onScrollChanged();
    }

    /**
     * Scrolls by the distance between the bottom of the last child plus the bottom padding and the
     * bottom of the visible area. For example, child bottom 1500, padding 20, scrollY 300 and
     * height 1000 give 1520 - 1300 = 220 pixels down; a negative result scrolls up.
     */
    private void scrollToBottom() {
        int scrollDifference = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() + scrollView.getPaddingBottom()
                - (scrollView.getScrollY() + scrollView.getHeight());

        scrollView.smoothScrollBy(0, scrollDifference);
    }

    @Override
    public void startSmsReceiver(String phone) {
        // Each call replaces the receiver field. An incoming code fills the input and is verified
        // at once, but only if it passes the same validation as typed input.
        smsCodeReceiver = new SmsCodeReceiver() {
            @Override
            public void onSmsCodeReceived(String smsCode) {
                codeInput.setText(smsCode);

                if (codeInput.isValid()) {
                    getPresenter().verifyCode(codeInput.getText());
                }
            }
        };

        smsCodeReceiver.setPhone(phone);
        smsCodeReceiver.register(this);
    }

    @Override
    public void onKeyboardChanged(int keyboardHeight, int screenHeight) {
        super.onKeyboardChanged(keyboardHeight, screenHeight);

        if (keyboardHeight != 0) {
            // Posted so the scroll runs after the view has been laid out for the height the
            // keyboard leaves.
            scrollView.post(this::scrollToBottom);
        }
    }

    @Override
    public void onValidationChanged(InputWidget inputWidget) {
        // Verify stays enabled only while the current text passes onValidate.
        verifyButton.setEnabled(inputWidget.isValid());
    }

    @Override
    public boolean onValidate(InputWidget view, String text) {
        return getPresenter().isValidCode(text);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_by_sms_verify:
                getPresenter().verifyCode(codeInput.getText());
                break;

            case R.id.btn_confirm_by_sms_resend:
                getPresenter().resendCode();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the scroll listener that setupViews registered.
        scrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public void onScrollChanged() {
        int scrollY = scrollView.getScrollY();

        // The toolbar is marked selected as soon as the content scrolls past the title's top
        // padding.
        toolbar.setSelected(scrollY > titleText.getPaddingTop());

        // && binds tighter than ||, so the zero-height check guards only the collapse test. Take a
        // title height of 200 and a bottom padding of 40: the title collapses once scrollY exceeds
        // 160 and expands again only when scrollY drops below 100.
        if (titleText.getHeight() != 0 && titleExpanded && scrollY > titleText.getHeight() - titleText.getPaddingBottom()
                || !titleExpanded && scrollY < titleText.getHeight() / 2) {
            // Passing the old flag value expands the toolbar when the large title leaves view and
            // collapses it when the title returns.
            toolbar.setExpanded(titleExpanded, true);
            titleExpanded = !titleExpanded;
        }
    }

    @Override
    public void setTitle(String title) {
        titleText.setText(title);
        toolbar.setTitle(title);
    }

    @Override
    public void setCodeMaxLength(int codeMaxLength) {
        codeInput.setMaxLength(codeMaxLength);
    }

    @Override
    public void setResendEnabled(boolean enabled) {
        resendButton.setEnabled(enabled);
    }

    @Override
    public void setResendText(String text) {
        resendButton.setText(text);
    }

    @Override
    public void stopSmsReceiver() {
        // A null field means no receiver is registered, so repeated calls unregister only once.
        if (smsCodeReceiver != null) {
            unregisterReceiver(smsCodeReceiver);
            smsCodeReceiver = null;
        }
    }

    @Override
    public void setCountdownActive(boolean isActive) {
        // The assignment shows the SMS receiver also serves as the resend countdown; with no
        // receiver the call does nothing.
        ResendCountdown countdown = smsCodeReceiver;
        if (countdown != null) {
            countdown.setActive(isActive);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Hides the keyboard when a request starts and blocks edits to the code until it ends.
        if (isLoading) {
            hideKeyboard();
        }

        verifyButton.setLoading(isLoading);
        codeInput.setEnabled(!isLoading);
    }

    @Override
    public void showProgress(boolean isVisible) {
        // INVISIBLE keeps the wheel's space so the layout does not shift; the verify button
        // ignores clicks while the wheel shows.
        progressWheel.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        verifyButton.setClickable(!isVisible);
    }

    @Override
    public void showCodeError(String error) {
        codeInput.setError(error);
    }
}

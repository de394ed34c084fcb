/*
 * Drives a screen where the user types a numeric code to confirm a phone number. Clicks on the
 * confirm button pass the typed text to the presenter. The presenter answers through clearInput,
 * setLoading and finishValidation. initViews reads the widgets that bindViews assigns, so
 * bindViews must have run first. While a request is in flight, the input and the resend control
 * are locked so the code cannot change or be re-sent mid-check.
 */
package com.altevik.android.presentation.ui.module.my_credit_cards.phone_validation;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.ProgressWheel;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class PhoneValidationActivity extends BaseActivity<PhoneValidationPresenter> implements PhoneValidationView, View.OnClickListener
{
    private InputWidget inputWidget;
    private TextView    resendButton;
    private LoadingButton confirmButton;

    @Override
    protected void initToolbar(View toolbar)
    {
        ((Toolbar) toolbar).initWithTitle(this, getString(R.string.title_phone_validation));
    }

    @Override
    protected void initViews(Bundle savedInstanceState)
    {
        // Limits the input to digits. Confirm is the only view bound to this click listener.
        inputWidget.setInputType(InputType.TYPE_CLASS_NUMBER);
        ViewClickBinder.bind(confirmButton, this);
    }

    @Override
    public void clearInput()
    {
        inputWidget.setText(null);
    }

    @Override
    protected void bindViews()
    {
        inputWidget = findViewById(R.id.iw_validation_phone);
        ProgressWheel btnSmsResendProgress = findViewById(R.id.pw_btn_phone_validation_resend);
        resendButton = findViewById(R.id.btn_phone_validation_resend);
        confirmButton = findViewById(R.id.btn_phone_validation_confirm);
    }

    @Override
    public void setLoading(boolean isLoading)
    {
        confirmButton.setLoading(isLoading);
        // Resend stays visible while loading but ignores taps, so a second code cannot be
        // requested during a confirmation.
        resendButton.setClickable(!isLoading);
        inputWidget.setEnabled(!isLoading);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.btn_phone_validation_confirm)
        {
            // Drops focus before sending, so the keyboard and focus state do not linger over the
            // loading state.
            clearInputFocus();
            getPresenter().confirmCode(inputWidget.getText());
        }
    }

    @Override
    public void finishValidation(boolean withResult)
    {
        // RESULT_OK is set only on success; otherwise the activity finishes with Android's default
        // result, RESULT_CANCELED, which the caller can treat as "not validated".
        if (withResult)
        {
            setResult(Activity.RESULT_OK);
        }

        finish();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_phone_validation;
    }
}

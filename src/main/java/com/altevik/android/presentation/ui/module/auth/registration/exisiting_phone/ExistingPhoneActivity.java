/*
 * Runs a registration step that asks for a birthday and has back and next buttons. The birthday
 * field's validate callback sends both the raw text and the parsed date to the presenter, and next
 * stays enabled only while the field reports valid. Next submits the parsed birthday, and the
 * presenter replies through showBirthdayError and showProgress.
 */
package com.altevik.android.presentation.ui.module.auth.registration.exisiting_phone;

import android.os.Bundle;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.BirthdayInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class ExistingPhoneActivity extends BaseActivity<ExistingPhonePresenter>
        implements ExistingPhoneView, View.OnClickListener, InputWidget.OnValidateListener {

    private View backButton;

    private BirthdayInputWidget birthdayInput;

    private LoadingButton nextButton;

    @Override
    protected void findViews() {
        backButton = findViewById(R.id.btn_existing_phone_back);

        birthdayInput = findViewById(R.id.iw_existing_phone_birthday);

        nextButton = findViewById(R.id.btn_existing_phone_next);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        ViewClickBinder.setOnClickListener(backButton, this);
        birthdayInput.setOnValidateListener(this);
        ViewClickBinder.setOnClickListener(nextButton, this);
    }

    @Override
    public void showBirthdayError(String birthdayError) {
        birthdayInput.setError(birthdayError);
    }

    @Override
    public void showProgress(boolean isLoading) {
        if (isLoading) {
            // The keyboard closes once a request starts, and the field is locked so the submitted
            // date cannot change in the meantime.
            hideKeyboard();
        }
        birthdayInput.setEnabled(!isLoading);
        nextButton.setLoading(isLoading);
    }

    @Override
    public boolean validate(InputWidget view, String text) {
        // The text argument is ignored. The widget is read directly so the presenter gets both its
        // raw text and its parsed date.
        return getPresenter().validateBirthday(birthdayInput.getText(), birthdayInput.getBirthday());
    }

    @Override
    public void onInputChanged(InputWidget view) {
        nextButton.setEnabled(birthdayInput.isValid());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_existing_phone_back) {
            // The on-screen back button does the same thing as system back.
            onBackPressed();
        } else if (id == R.id.btn_existing_phone_next) {
            getPresenter().submitBirthday(birthdayInput.getBirthday());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_registration_existing_phone;
    }
}

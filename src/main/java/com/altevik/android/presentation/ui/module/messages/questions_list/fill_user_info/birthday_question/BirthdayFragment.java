/*
 * Birthday question shown inside the fill-user-info card. BirthdayInputWidget validation goes to
 * the presenter, and the result enables or disables both this fragment's own Next button and the
 * parent's shared button. The own button is visible only while the keyboard is open, while the
 * parent hides its button then. Both buttons end in onNextButtonClicked, which hides the inline
 * button, closes the keyboard and hands the entered date to the presenter.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question;

import android.os.Bundle;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoContract;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoFragment;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.BirthdayInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

public class BirthdayFragment extends BaseFragment<BirthdayContract.Presenter, MessagesActivity> implements
        BirthdayContract.View,
        InputWidget.OnValidateListener,
        View.OnClickListener,
        FillUserInfoFragment.FillUserInfoInterface {

    private BirthdayInputWidget iwBirthday;
    private LoadingButton btnNext;

    @Override
    public int getContentView() {
        return R.layout.fragment_birthday;
    }

    @Override
    public void initUI() {
        iwBirthday = findViewById(R.id.iw_birthday);
        btnNext = findViewById(R.id.btn_birthday_next);
    }

    @Override
    public void configureUI(Bundle savedInstanceState) {
        iwBirthday.setOnValidateListener(this);
        btnNext.setOnClickListener(this);
    }

    @Override
    public void setBirthdayFieldError(String error) {
        iwBirthday.setError(error);
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        // Keeps the parent's shared button and the inline button in step, so whichever one is
        // visible has the same enabled state.
        getParentView().setNextBtnEnabled(inputWidget.isValid());
        setNextEnabled(inputWidget.isValid());
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String s) {
        // The presenter checks the raw text and the parsed date together and sets the field error
        // itself through setBirthdayFieldError.
        return getPresenter().validateBirthday(s, iwBirthday.getBirthday());
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Skipped when the view does not exist yet, since btnNext would not be bound.
        if (getRootView() == null) return;

        if (height == 0) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    public void setNextEnabled(boolean enabled) {
        btnNext.setEnabled(enabled);
    }

    @Override
    public void onClick(View v) {
        onNextButtonClicked();
    }

    @Override
    public void onNextButtonClicked() {
        // Hidden at once so the same answer is not submitted twice from the inline button while
        // the save runs.
        btnNext.setVisibility(View.GONE);
        hideKeyboard();
        // The date comes from the widget as it stands; saving relies on validation having enabled
        // the buttons.
        getPresenter().saveAnswer(iwBirthday.getBirthday());
    }

    @Override
    public FillUserInfoContract.View getParentView() {
        // The parent fragment must implement FillUserInfoContract.View, otherwise
        // ClassCastException.
        return (FillUserInfoContract.View) getParentFragment();
    }
}

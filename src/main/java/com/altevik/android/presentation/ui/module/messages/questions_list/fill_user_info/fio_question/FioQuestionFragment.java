/*
 * Collects a first name and surname in two input widgets as one step of a parent fill-user-info
 * flow, and hands validation and saving to a presenter. initUI binds the widgets and the next
 * button, and configureUI then sets input types, autofill hints and listeners on them, so
 * configureUI needs initUI to have run first. Each widget's check is routed by view id to the
 * presenter, and onValidate then enables this fragment's next button and the parent's next button
 * only when both widgets are valid. Tapping next hides the button and keyboard and sends both
 * texts to the presenter, which calls back into setLoading and the parent view.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question;

import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.fragment.BaseFragment;
import com.altevik.android.presentation.ui.module.messages.MessagesActivity;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoContract;
import com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.FillUserInfoFragment;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;

public class FioQuestionFragment
        extends BaseFragment<FioQuestionContract.Presenter, MessagesActivity>
        implements FioQuestionContract.View,
        View.OnClickListener,
        InputWidget.OnValidateListener,
        FillUserInfoFragment.FillUserInfoInterface {

    private InputWidget iwFirstName;
    private InputWidget iwSurname;

    private LoadingButton btnNext;

    @Override
    public void configureUI(Bundle savedInstanceState) {
        // Person-name variation with sentence capitalisation, so the keyboard capitalises the
        // start of the entry; the surname gets the same flags below.
        iwFirstName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        // setAutofillHints exists only from API 26, so older devices skip the hints and keep only
        // the input type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            iwFirstName.getEditText().setAutofillHints("personGivenName");
            iwSurname.getEditText().setAutofillHints("personFamilyName");
        }

        iwSurname.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES |
                InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        // Both widgets report to this fragment: onHandleValidation runs the check and onValidate
        // reacts once a widget has been validated.
        iwFirstName.setOnValidateListener(this);
        iwSurname.setOnValidateListener(this);

        btnNext.setOnClickListener(this);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_fio_question;
    }

    @Override
    public FillUserInfoContract.View getParentView() {
        // Throws ClassCastException unless the parent fragment implements
        // FillUserInfoContract.View, and returns null when this fragment has no parent fragment.
        return (FillUserInfoContract.View) getParentFragment();
    }

    @Override
    public void initUI() {
        iwFirstName = (InputWidget) findViewById(R.id.iw_fio_first_name);
        iwSurname = (InputWidget) findViewById(R.id.iw_fio_surname);

        btnNext = (LoadingButton) findViewById(R.id.btn_fio_next);
    }

    @Override
    public void onClick(View view) {
        onNextButtonClicked();
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String text) {
        boolean result = false;
        // Dispatch is by view id, and a widget with any other id falls through with false, which
        // counts as invalid.
        if(inputWidget.getId() == R.id.iw_fio_first_name){
            result = getPresenter().validateFirstName(text);
        } else if(inputWidget.getId() == R.id.iw_fio_surname){
            result = getPresenter().validateSurname(text);
        }
        return result;
    }

    @Override
    public void onKeyboardHeightChanged(int newHeight, int oldHeight) {
        // Returns early while no root view exists, so the button is not touched then.
        if(getRootView() == null) return;

        // A new height of 0 hides the button and any other height shows it, so the fragment's own
        // button is visible only while the keyboard takes up space.
        if(newHeight == 0) {
            btnNext.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNextButtonClicked() {
        // The button is hidden before saving, and the presenter's success and error paths only
        // change its loading state.
        btnNext.setVisibility(View.GONE);

        hideKeyboard();
        // Raw widget texts are passed on; the presenter may show a lost-connection dialog instead
        // of saving.
        getPresenter().saveAnswer(iwFirstName.getText(), iwSurname.getText());
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        // One both-valid rule drives both buttons: a valid first name with an invalid surname
        // disables the parent's button and this one.
        getParentView().setNextBtnEnabled(iwFirstName.isValid() && iwSurname.isValid());
        setNextEnabled(iwFirstName.isValid() && iwSurname.isValid());
    }

    @Override
    public void setFirstName(String firstName) {
        iwFirstName.setText(firstName);
    }

    @Override
    public void setFirstNameError(String firstNameError) {
        iwFirstName.setError(firstNameError);
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading is mirrored to the parent's button and this one, and both inputs are disabled so
        // the texts cannot change while a save runs.
        getParentView().setNextBtnLoading(loading);

        btnNext.setLoading(loading);
        iwFirstName.setEnabled(!loading);
        iwSurname.setEnabled(!loading);
    }

    public void setNextEnabled(boolean enable){
        btnNext.setEnabled(enable);
    }

    @Override
    public void setSurname(String surname) {
        iwSurname.setText(surname);
    }

    @Override
    public void setSurnameError(String surnameError) {
        iwSurname.setError(surnameError);
    }
}

/*
 * Runs the personal-data registration form. It has an optional card number, surname, first name,
 * birthday, email, a two-way gender choice and a terms agreement checkbox. Each text field's
 * validate callback goes by widget id to the presenter, and every input change, checkbox change or
 * radio selection rechecks whether the register button is enabled. The agreement sentence is built
 * from three string parts: tapping the first toggles the checkbox and tapping the second opens the
 * terms screen. Register sends all field values to the presenter, which replies through the
 * PersonalDataView methods, and createIntent builds the intent that starts this screen.
 */
package com.altevik.android.presentation.ui.module.auth.registration.personal_data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.RadioGroupHelper;
import com.altevik.android.presentation.ui.module.auth.registration.terms_conditions.TermsAndConditionsActivity;
import com.altevik.android.presentation.ui.module.navigation.NavigationActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.BirthdayInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.rey.material.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class PersonalDataActivity extends BaseActivity<PersonalDataPresenter>
        implements PersonalDataView, View.OnClickListener, InputWidget.OnValidateListener,
        CompoundButton.OnCheckedChangeListener, RadioGroupHelper.Listener<RadioButton> {

    /**
     * Extra keys written by createIntent; CARD_NUMBER_KEY is added only alongside a true
     * HAS_CARD_NUMBER_KEY.
     */
    private final static String CARD_NUMBER_KEY = "card_number";
    private final static String HAS_CARD_NUMBER_KEY = "has_card_number";
    private final static String PHONE_KEY = "phone";
    private final static String PASSWORD_KEY = "password";
    private final static String SMS_CODE_KEY = "sms_code";

    private View backButton;

    private InputWidget cardNumberInput;

    private InputWidget surnameInput;
    private InputWidget firstNameInput;
    private BirthdayInputWidget birthdayInput;
    private InputWidget emailInput;

    private View maleTextView;
    private RadioButton maleRadioButton;
    private View femaleTextView;
    private RadioButton femaleRadioButton;

    private CheckBox agreeCheckBox;
    private TextView agreeTextView;

    private LoadingButton registerButton;

    @Override
    protected void findViews() {
        backButton = findViewById(R.id.btn_personal_data_back);

        findViewById(R.id.personal_data_scroll_child);

        cardNumberInput = findViewById(R.id.iw_personal_data_card_number);

        surnameInput = findViewById(R.id.iw_personal_data_surname);
        firstNameInput = findViewById(R.id.iw_personal_data_first_name);
        birthdayInput = findViewById(R.id.iw_personal_data_birthday);
        emailInput = findViewById(R.id.iw_personal_data_email);

        registerButton = findViewById(R.id.btn_personal_data_register);

        maleTextView = findViewById(R.id.txt_personal_data_male);
        maleRadioButton = findViewById(R.id.rbt_personal_data_male);

        femaleTextView = findViewById(R.id.txt_personal_data_female);
        femaleRadioButton = findViewById(R.id.rbt_personal_data_female);

        agreeCheckBox = findViewById(R.id.checkbox_agree);
        agreeTextView = findViewById(R.id.text_agree);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        ViewClickBinder.setOnClickListener(backButton, this);

        surnameInput.setOnValidateListener(this);
        // Name fields use text input with sentence capitalization and the person-name variation,
        // so the keyboard capitalizes the first letter.
        surnameInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES
                | EditorInfo.TYPE_TEXT_VARIATION_PERSON_NAME);

        firstNameInput.setOnValidateListener(this);
        firstNameInput.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES
                | EditorInfo.TYPE_TEXT_VARIATION_PERSON_NAME);

        // setAutofillHints exists only from API 26 (Android O), so older devices skip the hints.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            firstNameInput.getEditText().setAutofillHints("personGivenName");
            surnameInput.getEditText().setAutofillHints("personFamilyName");
        }

        birthdayInput.setOnValidateListener(this);
        emailInput.setOnValidateListener(this);

        // Tapping a gender label goes through onClick to its radio button.
        ViewClickBinder.setOnClickListener(maleTextView, this);
        maleRadioButton.setOnCheckedChangeListener(this);
        ViewClickBinder.setOnClickListener(femaleTextView, this);
        femaleRadioButton.setOnCheckedChangeListener(this);

        // Toggling the agreement box rechecks the register button through onCheckedChanged.
        agreeCheckBox.setOnCheckedChangeListener(this);

        List<RadioButton> radioButtons = new ArrayList<>(2);
        radioButtons.add(maleRadioButton);
        radioButtons.add(femaleRadioButton);
        // The helper groups the two radio buttons and reports selection changes to
        // onSelectionChanged. Each button's OnCheckedChangeListener also triggers the same
        // recheck.
        RadioGroupHelper.Group radioGroup = RadioGroupHelper.group(radioButtons);
        radioGroup.setListener(this);
        radioGroup.attach();

        // Build agree text
        String agreePart1 = getString(R.string.text_agree_terms_conditions_first_part);
        String agreePart2 = getString(R.string.text_agree_terms_conditions_second_part);
        String agreePart3 = getString(R.string.text_agree_terms_conditions_third_part);
        // The parts are joined by single spaces, so part 2 starts one character after part 1 ends.
        String agreeCombined = String.format("%s %s %s", agreePart1, agreePart2, agreePart3);

        Spannable agreeSpannable = new Spannable.Factory().newSpannable(agreeCombined);

        // The first part toggles the checkbox. Its span ends at length, so it includes the
        // part's last character. For a 7-character part, the span covers indices 0 to 6.
        agreeSpannable.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        agreeCheckBox.performClick();
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        // Clickable spans are underlined by default; turning that off keeps the
                        // text plain.
                        textPaint.setUnderlineText(false);
                    }
                }, 0, agreePart1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The start is the space after part 1, and the end adds that space plus part 2's length,
        // so the next two spans cover the space and all of part 2. With a 7-character part 1 and a
        // 5-character part 2, they cover indices 7 to 12.
        int part2StartIndex = agreePart1.length();
        int part2EndIndex = part2StartIndex + 1 + agreePart2.length();

        // Colors part 2 so the link to the terms stands out from the rest of the sentence.
        agreeSpannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_pink)),
                part2StartIndex,
                part2EndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreeSpannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                BaseActivity.startScreen(PersonalDataActivity.this, TermsAndConditionsActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
            }
        }, part2StartIndex, part2EndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod sends taps to the clickable spans, and the transparent highlight
        // hides the selection color a tapped span would otherwise show.
        agreeTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agreeTextView.setHighlightColor(Color.TRANSPARENT);
        agreeTextView.setText(agreeSpannable);

        ViewClickBinder.setOnClickListener(registerButton, this);
    }

    @Override
    public void openMainScreen() {
        // Finishes this task's activities with the same affinity before opening the main screen,
        // so pressing back does not return to registration.
        finishAffinity();
        BaseActivity.startScreen(this, NavigationActivity.class);
    }

    @Override
    public void setCardNumber(String cardNumber) {
        cardNumberInput.setText(cardNumber);
    }

    @Override
    public void showFirstNameError(String firstNameError) {
        firstNameInput.setError(firstNameError);
    }

    @Override
    public void showSurnameError(String surnameError) {
        surnameInput.setError(surnameError);
    }

    @Override
    public void showBirthdayError(String birthdayError) {
        birthdayInput.setError(birthdayError);
    }

    @Override
    public void showEmailError(String emailError) {
        emailInput.setError(emailError);
    }

    @Override
    public void showCardNumberError(String cardNumberError) {
        cardNumberInput.setError(cardNumberError);
    }

    @Override
    public void showProgress(boolean isLoading) {
        if (isLoading) {
            hideKeyboard();
        }
        cardNumberInput.setEnabled(!isLoading);
        surnameInput.setEnabled(!isLoading);
        firstNameInput.setEnabled(!isLoading);
        birthdayInput.setEnabled(!isLoading);
        emailInput.setEnabled(!isLoading);
        maleRadioButton.setEnabled(!isLoading);
        femaleRadioButton.setEnabled(!isLoading);
        agreeCheckBox.setEnabled(!isLoading);
        agreeTextView.setEnabled(!isLoading);
        // Every input, including the agreement text, is locked while registering, so the values
        // sent cannot change during the request.
        registerButton.setLoading(isLoading);
    }

    @Override
    public void setCardNumberVisible(boolean isVisible) {
        cardNumberInput.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (isVisible) {
            // When shown, the card field takes numeric input of at most 13 characters, and only
            // then gets the validate listener, so a hidden card field is never validated.
            cardNumberInput.setMaxLength(13);
            cardNumberInput.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            cardNumberInput.setOnValidateListener(this);
        }
    }

    @Override
    public boolean validate(InputWidget view, String text) {
        boolean result = false;
        int id = view.getId();
        if (id == R.id.iw_personal_data_card_number) {
            result = getPresenter().validateCardNumber(text);
        } else if (id == R.id.iw_personal_data_first_name) {
            result = getPresenter().validateFirstName(text);
        } else if (id == R.id.iw_personal_data_surname) {
            result = getPresenter().validateSurname(text);
        } else if (id == R.id.iw_personal_data_birthday) {
            // Birthday uses the widget's raw text and its parsed date rather than the text
            // argument.
            result = getPresenter().validateBirthday(birthdayInput.getText(), birthdayInput.getBirthday());
        } else if (id == R.id.iw_personal_data_email) {
            result = getPresenter().validateEmail(text);
        }
        return result;
    }

    @Override
    public void onInputChanged(InputWidget view) {
        updateRegisterButton();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateRegisterButton();
    }

    private void updateRegisterButton() {
        // A hidden card field counts as satisfied. Otherwise every shown field must be valid, one
        // gender must be checked and the terms box must be ticked.
        registerButton.setEnabled((cardNumberInput.getVisibility() == View.GONE || cardNumberInput.isValid())
                && firstNameInput.isValid()
                && surnameInput.isValid()
                && birthdayInput.isValid()
                && emailInput.isValid()
                && (maleRadioButton.isChecked() || femaleRadioButton.isChecked())
                && agreeCheckBox.isChecked());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_personal_data_back) {
            onBackPressed();
        } else if (id == R.id.txt_personal_data_male) {
            maleRadioButton.callOnClick();
        } else if (id == R.id.txt_personal_data_female) {
            femaleRadioButton.callOnClick();
        } else if (id == R.id.btn_personal_data_register) {
            // The card text is passed even when that field is hidden, and gender is sent as one
            // flag that is true only when male is checked.
            getPresenter().register(
                    cardNumberInput.getText(),
                    firstNameInput.getText(),
                    surnameInput.getText(),
                    birthdayInput.getText(),
                    emailInput.getText(),
                    maleRadioButton.isChecked()
            );
        }
    }

    @Override
    public void onSelectionChanged(RadioButton element, List<RadioButton> set) {
        updateRegisterButton();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_personal_data;
    }

    public static Intent createIntent(
            Context context,
            boolean hasCardNumber,
            String cardNumber,
            String phone,
            String password,
            String smsCode) {
        Intent intent = new Intent(context, PersonalDataActivity.class);
        intent.putExtra(HAS_CARD_NUMBER_KEY, hasCardNumber);

        // The card number extra is written only when the card flag is set and the value is
        // non-null. Phone, password and SMS code are always written, even when null.
        if (hasCardNumber && cardNumber != null) {
            intent.putExtra(CARD_NUMBER_KEY, cardNumber);
        }

        intent.putExtra(PHONE_KEY, phone);
        intent.putExtra(PASSWORD_KEY, password);
        intent.putExtra(SMS_CODE_KEY, smsCode);

        return intent;
    }
}

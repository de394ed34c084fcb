/*
 * Phone-number input built on InputWidget. formatText strips everything but digits, and a number
 * that begins with 0 or 380 becomes an international form. A leading 0 gets 38 prepended, a + is
 * added, and digits are grouped with spaces when the part after +380 passes isValidPhonePrefix.
 * Other input stays as plain digits, capped at 13. Both branches move the caret back after the
 * same count of digits, and getText returns digits and the plus sign.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.PhonePrefixes;

import unnamed.ViewClickBinder;

public class LoginInputWidget extends InputWidget implements View.OnClickListener {
    private CardInputWidget.OnScanCardClickListener scanCardListener;

    public LoginInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty input is rejected, and a single character passes if it is a digit from 5 to 9. Longer
     * input must start with one of PhonePrefixes.VALID_PREFIXES.
     */
    private boolean isValidPhonePrefix(String code) {
        if(!TextUtils.isEmpty(code)) {
            if(code.length() == 1){
                char firstChar = code.charAt(0);
                return firstChar > '4' && firstChar <= '9';
            } else {
                for (String validCode : PhonePrefixes.VALID_PREFIXES) {
                    if (code.startsWith(validCode)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void formatText(Editable s) {
        String initText = String.valueOf(s);
        boolean insertionHappened = false;
        // The country code was prepended, so the cursor goes to the end
        boolean prefixAdded = false;
        String clearedText = initText.replaceAll("[^0-9]", "");

        // A local number "0501234567" becomes "380501234567"; input already starting with 380
        // takes the same international branch without the prepend.
        if(clearedText.startsWith("0")){
            clearedText = "38" + clearedText;
            insertionHappened = true;
            prefixAdded = true;
        }else if(clearedText.startsWith("380")){
            insertionHappened = true;
        }

        // Without a recognized country start the text becomes bare digits, at most 13. The caret
        // is mapped by counting the digits before it, skipping spaces and '+' in the old text.
        if(!insertionHappened){
            clearedText = clearedText.replaceAll("[^0-9]", "");

            if(clearedText.length() > 13){
                clearedText = clearedText.substring(0, 13);
            }

            int cursorPosition = editText.getSelectionStart();

            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), clearedText);
            editText.addTextChangedListener(this);

            int correctedEmptySpacesPosition = 0;

            for (int i = 0; i < cursorPosition; ++i) {
                if (initText.charAt(i) != ' ' && initText.charAt(i) != '+') {
                    correctedEmptySpacesPosition++;
                }
            }

            int setPosition = s.length();
            // Every character of the new text is a digit here, so each step counts one.
            for (int i = 0; i < clearedText.length(); i++) {
                correctedEmptySpacesPosition--;
                if (correctedEmptySpacesPosition == 0) {
                    setPosition = i + 1;
                    break;
                }
            }
            editText.setSelection(setPosition);
            return;
        }

        // Twelve digits after the + is a full 380 number, such as "+380501234567".
        if(clearedText.length() > 12){
            clearedText = clearedText.substring(0, 12);
        }
        clearedText = "+" + clearedText;

        // The check looks at what follows "+380"; for "+380" alone that is empty, so no spaces are
        // added.
        if(isValidPhonePrefix(clearedText.substring(4))){
            // Falls through from the rightmost space leftward so earlier indexes stay valid:
            // "+380501234567" gains spaces at 11, 9, 6 and 4, becoming "+380 50 123 45 67".
            switch (clearedText.length()) {
                case 13:
                case 12:
                    clearedText = clearedText.substring(0, 11) + " " + clearedText.substring(11);
                case 11:
                case 10:
                    clearedText = clearedText.substring(0, 9) + " " + clearedText.substring(9);
                case 9:
                case 8:
                case 7:
                    clearedText = clearedText.substring(0, 6) + " " + clearedText.substring(6);
                case 6:
                case 5:
                case 4:
                    clearedText = clearedText.substring(0, 4) + " " + clearedText.substring(4);
                    break;
                default:
                    break;
            }
        }

        int cursorPosition = editText.getSelectionStart();

        editText.removeTextChangedListener(this);
        s.replace(0, s.length(), clearedText);
        editText.addTextChangedListener(this);

        int correctedEmptySpacesPosition = 0;

        for (int i = 0; i < cursorPosition; ++i) {
            if (initText.charAt(i) != ' ' && initText.charAt(i) != '+') {
                correctedEmptySpacesPosition++;
            }
        }

        int setPosition = s.length();
        // Otherwise the caret goes after as many digits as preceded it before, with spaces and '+'
        // skipped on both sides.
        if (!prefixAdded) {
            for (int i = 0; i < clearedText.length(); i++) {
                if (clearedText.charAt(i) != ' ' && clearedText.charAt(i) != '+') {
                    correctedEmptySpacesPosition--;
                }
                if (correctedEmptySpacesPosition == 0) {
                    setPosition = i + 1;
                    break;
                }
            }
        }
        editText.setSelection(setPosition);
    }

    @Override
    public void init(int layoutResId, Context context, AttributeSet attrs) {
        super.init(layoutResId, context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789 +"));

        btnRightIcon.setVisibility(View.VISIBLE);
        btnRightIcon.setImageDrawable(context.getDrawable(R.drawable.selector_btn_scan_card));
        ViewClickBinder.setOnClickListener(btnRightIcon, this);

        // setAutofillHints exists only from API 26, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            editText.setAutofillHints("phone");
        }
    }

    @Override
    public String getText() {
        // Keeps the leading '+', so callers get "+380501234567" rather than the grouped display.
        return String.valueOf(editText.getText()).replaceAll("[^0-9\\+]", "");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_input_widget_icon){
            if(scanCardListener != null){
                scanCardListener.onScanCardClicked(this);
            }
        }
    }

    public void setOnScanCardClickListener(CardInputWidget.OnScanCardClickListener listener){
        scanCardListener = listener;
    }
}

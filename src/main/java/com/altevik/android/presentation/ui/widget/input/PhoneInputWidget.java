/*
 * Keeps a phone field to digits and spaces, trims the digits to at most nine national digits and
 * groups them as "XX XXX XX XX" when they begin with a listed operator code. formatText rewrites
 * the Editable with its own text watcher detached, then puts the caret back after the same count
 * of non-space characters. getText hands callers bare digits, whatever spacing is shown. The error
 * and shake overrides extend the parent's behaviour to txtLeft, recoloring it on error and shaking
 * it with the field.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.animation.CycleInterpolator;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.constant.Constant;

public class PhoneInputWidget extends InputWidget {

    /**
     * The space is allowed so that the grouped text this widget writes can stay in the field.
     */
    private final String keyDigits = "0123456789 ";

    public PhoneInputWidget(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs at least two characters before testing each prefix in Constant.UA_PHONE_OPERATORS, so
     * a single digit is never grouped.
     */
    private boolean startWithUACode(String text) {
        if (!TextUtils.isEmpty(text) && text.length() > 1) {
            for(String item: Constant.UA_PHONE_OPERATORS) {
                if (text.startsWith(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void formatText(@NonNull Editable s) {
        String text = String.valueOf(s);
        // Removes every non-digit, including spaces from the last formatting pass, so the grouping
        // is rebuilt from scratch each time.
        String phone = text.replaceAll("[^0-9]", "");
        if (phone.length() > 9) {
            // A country-coded number such as "380671234567" (12 digits) keeps its last nine,
            // "671234567"; other over-long input keeps its first nine.
            if (phone.startsWith("380") || phone.startsWith("0")) {
                phone = phone.substring(phone.length() - 9);
            } else {
                phone = phone.substring(0, 9);
            }
        }
        // Groups the digits as "XX XXX XX XX"
        if (startWithUACode(phone)) {
            // Two digits stay as typed; three to five get one space after the first two.
            switch (phone.length()) {
                case 0:
                case 1:
                case 2:
                    break;
                case 3:
                case 4:
                case 5:
                    phone = phone.substring(0, 2) + " " + phone.substring(2);
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                    // Spaces go in from right to left so earlier indices stay valid: "671234567"
                    // becomes "6712345 67", then "67123 45 67", then "67 123 45 67"; six or seven
                    // digits get only the last two splits.
                    if (phone.length() >= 8) {
                        phone = phone.substring(0, 7) + " " + phone.substring(7);
                    }
                    phone = phone.substring(0, 5) + " " + phone.substring(5);
                    phone = phone.substring(0, 2) + " " + phone.substring(2);
            }
        }
        int cursorAt = editText.getSelectionStart();
        // Without detaching, replace would fire this watcher again and re-enter formatText.
        editText.removeTextChangedListener(this);
        s.replace(0, s.length(), phone);
        editText.addTextChangedListener(this);
        // Keeps the cursor after the same number of digits as before formatting
        int pointsAhead = 0;
        // Counts non-space characters before the old caret; a caret after "67 1" gives 3.
        for (int i = 0; i < cursorAt; i++) {
            if (text.charAt(i) != ' ') {
                pointsAhead++;
            }
        }
        // No counted digits puts the caret at the start; otherwise it falls back to the end when
        // the loop below never reaches zero, such as after digits were trimmed.
        int position = pointsAhead == 0 ? 0 : s.length();
        // Walks the new text until that many digits are passed; for 3 in "67 123" the third digit
        // is at index 3, so the caret goes to 4.
        for (int i = 0; i < phone.length(); i++) {
            if (phone.charAt(i) != ' ') {
                pointsAhead--;
            }
            if (pointsAhead == 0) {
                position = i + 1;
                break;
            }
        }
        editText.setSelection(position);
    }

    @NonNull
    @Override
    public String getText() {
        return String.valueOf(editText.getText())
                .replaceAll("[^0-9]", "");
    }

    @Override
    public void hideError() {
        // Restores txtLeft from the error color that showError may have applied.
        txtLeft.setTextColor(textColor);
        super.hideError();
    }

    @Override
    public void init(int layoutId, @NonNull Context context, AttributeSet attrs) {
        super.init(layoutId, context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setKeyListener(DigitsKeyListener.getInstance(keyDigits));
        txtLeft.setVisibility(VISIBLE);
    }

    @Override
    public void shake() {
        super.shake();
        // Resetting first makes each shake start from rest; CycleInterpolator(2f) swings two full
        // cycles and ends back at zero.
        txtLeft.setTranslationX(0f);
        txtLeft.animate()
                .translationX(getResources().getDimension(R.dimen.offset_4dp))
                .setDuration(getResources().getInteger(R.integer.duration_medium))
                .setInterpolator(new CycleInterpolator(2f));
    }

    @Override
    public void showError(String error) {
        // Recolors only when an error is given and the error view is not already shown.
        if (error != null && txtError.getVisibility() != VISIBLE) {
            txtLeft.setTextColor(errorColor);
        }
        super.showError(error);
    }
}

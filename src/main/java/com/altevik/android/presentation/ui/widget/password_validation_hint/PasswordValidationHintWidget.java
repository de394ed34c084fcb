/*
 * Shows five password-requirement icons in a vertical LinearLayout and switches each between an
 * "incorrect" and a "correct" drawable as callers report each rule's state. Both constructors
 * inflate the layout and bind the icons, so setHintState is usable once construction returns. A
 * flag per icon remembers the last reported state, so repeated reports of the same state leave the
 * icon untouched.
 */
package com.altevik.android.presentation.ui.widget.password_validation_hint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.AnimUtils;

/**
 * Виджет, выводящий сообщение о правилах валидации пароля сводными требованиями.
 */
public class PasswordValidationHintWidget extends LinearLayout {

    /**
     * Holds "valid" per icon, in the same index order as hintIcons; all start false, so a first
     * call with invalid=true is skipped and only invalid=false changes an icon.
     */
    private final boolean[] validFlags = {false, false, false, false, false};
    /**
     * Filled by bindViews in the order big letter, small letter, eight symbols, special symbol,
     * digit; a hintIdx outside 0..4 throws ArrayIndexOutOfBoundsException.
     */
    private final ImageView[] hintIcons = new ImageView[5];

    public PasswordValidationHintWidget(Context context) {
        super(context);
        initView(context);
    }

    public PasswordValidationHintWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_pasword_validation_hint, this);
        setOrientation(VERTICAL);
        bindViews();
    }

    private void bindViews() {
        hintIcons[0] = findViewById(R.id.iv_password_validation_hint_big_letter);
        hintIcons[1] = findViewById(R.id.iv_validation_password_hint_small_letter);
        hintIcons[2] = findViewById(R.id.iv_password_validation_hint_eight_symbols);
        hintIcons[3] = findViewById(R.id.iv_password_validation_hint_special_symbol);
        hintIcons[4] = findViewById(R.id.iv_password_validation_hint_digit);
    }

    public void setHintState(int hintIdx, boolean invalid, boolean animate) {
        // The flag stores the opposite of invalid, so equality means nothing changed: flag false
        // with invalid=true returns here, while flag false with invalid=false goes on and sets the
        // flag to true.
        if (validFlags[hintIdx] != invalid) {
            // no need to set state -- icon is correct
            return;
        }

        validFlags[hintIdx] = !invalid;
        int imageResource = invalid ? R.drawable.ic_text_field_incorrect : R.drawable.ic_text_field_correct;
        if (animate) {
            // The animated path hands the switch to AnimUtils; the plain path sets the drawable at
            // once.
            AnimUtils.performImageSwitchAnimation(hintIcons[hintIdx], imageResource);
        } else {
            hintIcons[hintIdx].setImageResource(imageResource);
        }
    }
}

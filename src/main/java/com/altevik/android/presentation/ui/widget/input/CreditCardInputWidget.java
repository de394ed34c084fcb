/*
 * Card-number input built on InputWidget. formatText reduces the text to at most 16 digits,
 * regroups them in blocks of four separated by spaces, and puts the caret back after the same
 * count of digits. getText returns only the digits, and the right-hand icon button reports clicks
 * to an OnScanCardClickListener.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;

import unnamed.ViewClickBinder;

public class CreditCardInputWidget extends InputWidget implements View.OnClickListener {
    private OnScanCardClickListener scanCardListener;

    public CreditCardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

       @Override
    public void formatText(Editable s) {
        String initText = String.valueOf(s);
        String clearedText = initText.replaceAll("[^0-9]", "");

        if(clearedText.length() > 16){
            clearedText = clearedText.substring(0, 16);
        }
        // Cases fall through, inserting spaces from the right so earlier indexes stay valid: 16
        // digits "1234567812345678" gain a space at 12, then 8, then 4, ending as "1234 5678 1234
        // 5678". Four digits already produce "1234 " with a trailing space.
        switch (clearedText.length()) {
            case 16:
            case 15:
            case 14:
            case 13:
            case 12:
                clearedText = clearedText.substring(0, 12) + " " + clearedText.substring(12);
            case 11:
            case 10:
            case 9:
            case 8:
                clearedText = clearedText.substring(0, 8) + " " + clearedText.substring(8);
            case 7:
            case 6:
            case 5:
            case 4:
                clearedText = clearedText.substring(0, 4) + " " + clearedText.substring(4);
                break;
            default:
                break;
        }

        int cursorPosition = editText.getSelectionStart();

        // The widget itself is the registered watcher, so it is detached while the text is
        // replaced; this keeps the rewrite from calling formatText again.
        editText.removeTextChangedListener(this);
        s.replace(0, s.length(), clearedText);
        editText.addTextChangedListener(this);

        // Counts the digits before the old caret, then finds the position just after that many
        // digits in the new text. Typing "5" after "1234 " leaves the caret at 6 with five digits
        // before it, which lands at index 6 of "1234 5".
        int correctedEmptySpacesPosition = 0;

        for (int i = 0; i < cursorPosition; ++i) {
            if (initText.charAt(i) != ' ') {
                correctedEmptySpacesPosition++;
            }
        }

        int setPosition = s.length();
        for (int i = 0; i < clearedText.length(); i++) {
            if (clearedText.charAt(i) != ' ') {
                correctedEmptySpacesPosition--;
            }
            if (correctedEmptySpacesPosition == 0) {
                setPosition = i + 1;
                break;
            }
        }
        editText.setSelection(setPosition);
    }

    @Override
    public void init(int layoutResId, Context context, AttributeSet attrs) {
        super.init(layoutResId, context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setKeyListener(DigitsKeyListener.getInstance("0123456789 "));

        btnRightIcon.setVisibility(View.VISIBLE);
        btnRightIcon.setImageDrawable(context.getDrawable(R.drawable.selector_btn_scan_card));
        ViewClickBinder.setOnClickListener(btnRightIcon, this);
        editText.setTextColor(ContextCompat.getColor(context, R.color.dark));
    }

    /**
     * Spaces are display-only; callers receive only digits.
     */
    @Override
    public String getText() {
        return String.valueOf(editText.getText()).replaceAll("[^0-9]", "");
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btn_input_widget_icon){
            if(scanCardListener != null){
                scanCardListener.onScanCardClick(this);
            }
        }
    }

    public void setOnScanCardClickListener(OnScanCardClickListener listener){
        scanCardListener = listener;
    }

    public interface OnScanCardClickListener{
        void onScanCardClick(InputWidget inputWidget);
    }
}

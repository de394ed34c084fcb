package com.altevik.android.presentation.ui.widget.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;

import java.util.Calendar;

@SuppressLint("AppCompatCustomView")
public class ExpireDateInputWidget extends InputWidget {
    private int previousLength;
    private int currentYear;
    private int currentMonth;

    public ExpireDateInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private int parseIntOrDefault(String val){
        int result = -1;
        try{
            result = Integer.parseInt(val);
        }catch (Exception ignored){}
        return result;
    }
    @Override
    public void formatText(Editable s) {
        CharacterStyle[] styles = s.getSpans(0, s.length(), MetricAffectingSpan.class);
        // Remove metric affecting spans
        for (CharacterStyle style : styles) {
            s.removeSpan(style);
        }

           // Compared with the length recorded in beforeTextChanged.
           boolean isDelete = s.length() < previousLength;
        String initText = String.valueOf(s);
        String clearedText = initText.replaceAll("[^0-9]", "");

        // With no digits left, the field is cleared and formatting stops, so the month logic never
        // sees an empty string.
        if (TextUtils.isEmpty(clearedText)) {
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), clearedText);
            editText.addTextChangedListener(this);
            return;
        }

        int cursorPosition = -1;

        // charAt returns a character code, so this compares code points, not digit values. When
        // the test holds, a "0" is prepended and the cursor goes to 3, just after "0X/".
        int firstMonthN = clearedText.charAt(0);
        if (firstMonthN > 49) {
            clearedText = "0" + clearedText;
            cursorPosition = 3;
        }

        if (clearedText.length() > 1) {
            int monthNumber = Integer.parseInt(clearedText.substring(0, 2));

            // A month over 12 becomes "12" and month 00 becomes "01". Both drop any year digits
            // already typed: "1525" becomes "12", which is shown as "12/" with the cursor at 3.
            if (monthNumber > 12) {
                clearedText = "12";
                if(cursorPosition == -1) {
                    cursorPosition = 3;
                }
            } else if (monthNumber == 0) {
                clearedText = "01";
                if(cursorPosition == -1) {
                    cursorPosition = 3;
                }
            }
        }
        // The year is limited to two digits: "123456" becomes "12/34", and the cursor goes to 5
        // unless it was already set.
        if (clearedText.length() > 3) {
            clearedText = clearedText.substring(0, 4);
            if(cursorPosition == -1) {
                cursorPosition = 5;
            }
        }

        // Lengths 2–4 get a slash after the month. Length 2 gives "MM/" with nothing after it.
        switch (clearedText.length()) {
            case 5:
            case 4:
            case 3:
            case 2:
                clearedText = clearedText.substring(0, 2) + "/" + clearedText.substring(2);
                break;
            default:
                break;
        }

        int currentCursorPosition = editText.getSelectionStart();


        editText.removeTextChangedListener(this);
        s.replace(0, s.length(), clearedText);
        editText.addTextChangedListener(this);

        // Priority: a position forced above, then the old cursor on deletion, otherwise the end.
        if (cursorPosition != -1) {
            editText.setSelection(cursorPosition);
        } else if(isDelete){
            editText.setSelection(currentCursorPosition);
        } else {
            editText.setSelection(s.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records the length before each edit so that isDelete can be computed.
        previousLength = s.length();
    }

    @Override
    public void init(int layoutResId, Context context, AttributeSet attrs) {
        super.init(layoutResId, context, attrs);
        setKeyListener(DigitsKeyListener.getInstance("0123456789/"));

        Calendar calendar = Calendar.getInstance();
        // Dropping 2000 gives a two-digit year that matches the YY field. This holds only for
        // years 2000–2099. Calendar months are zero-based, hence the +1. Both values are taken
        // once, at init.
        currentYear = calendar.get(Calendar.YEAR) - 2000;
        currentMonth = calendar.get(Calendar.MONTH) + 1;
    }

    @Override
    public boolean isInputValid() {
        int exY = getExpireYear();
        int exM = getExpireMonth();

        return !(exY == -1 || exM == -1)
                && (exY > currentYear || (exY == currentYear && exM > currentMonth));
    }

    /**
     * Returns -1 unless the text is exactly five characters. The month is whatever comes before
     * the slash.
     */
    public int getExpireMonth() {
        String value = getText();
        int month = -1;
        if (value.length() == 5) {
            month = parseIntOrDefault(value.split("/")[0]);
        }
        return month;
    }

    public int getExpireYear() {
        String value = getText();
        int year = -1;
        if (value.length() == 5) {
            year = parseIntOrDefault(value.split("/")[1]);
        }
        return year;
    }
}

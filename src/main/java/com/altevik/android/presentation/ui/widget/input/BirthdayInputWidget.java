/*
 * Keeps a birthday field in dd.MM.yyyy form while the user types. Each change is stripped to
 * digits, corrected digit by digit, re-dotted and written back, and getBirthday turns a complete
 * string into a Date. beforeTextChanged records the old length so formatText can tell a deletion
 * from an insertion and place the cursor to suit.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BirthdayInputWidget extends InputWidget {

	private int prevLength;
	private final String keyDigits = "0123456789.";

	public BirthdayInputWidget(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void init(int layoutRes, @NonNull Context context, AttributeSet attrs) {
		super.init(layoutRes, context, attrs);

		editText.setKeyListener(DigitsKeyListener.getInstance(keyDigits));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		prevLength = s.length();
	}

	private final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

	public Date getBirthday() {
		String value = getText();
		if (value.length() == 10) {
			try {
				Date result = sdf.parse(value);
				String formatted = sdf.format(result);
				// The round-trip check rejects dates the lenient parser rolls over. For example,
				// 31.02.1990 parses as 03.03.1990, whose formatted form differs from the input, so
				// null is returned.
				if(formatted.equals(value)) {
					return result;
				} else {
					return null;
				}
			} catch (ParseException e) {
				return null;
			}
		} else {
			return null;
		}
	}

	@Override
	public void formatText(@NonNull Editable s) {
		String value = String.valueOf(s);
		boolean deleted = value.length() < prevLength;
		String text = value.replaceAll("[^0-9]", "");

		// All digits are gone, so the field is cleared with this listener detached; that way the
		// edit does not re-enter formatText.
		if (TextUtils.isEmpty(text)) {
			editText.removeTextChangedListener(this);
			s.replace(0, s.length(), text);
			editText.addTextChangedListener(this);
			return;
		}

		int cursor = -1;

		// A first digit above 3 cannot start a day, so it becomes the second digit. Typing 5 gives
		// 05 with the cursor at 3, just after the dot added below.
		if (text.charAt(0) > '3') {
			text = "0" + text;
			cursor = 3;
		}

		if (text.length() > 1) {
			int dd = Integer.parseInt(text.substring(0, 2));
			// Clamps the day to 01..31. The replacement keeps only the two day digits and drops
			// whatever followed.
			if (dd > 31) {
				text = "31";
				if (cursor == -1) {
					cursor = 3;
				}
			} else if (dd == 0) {
				text = "01";
				if (cursor == -1) {
					cursor = 3;
				}
			}
		}

		if (text.length() > 2) {
			char thirdDigit = text.charAt(2);
			// A month digit above 1 becomes 0x, so 153 gives 1503. Any digits after it are
			// dropped.
			if (thirdDigit > '1') {
				text = text.substring(0, 2) + "0" + thirdDigit;
				if (cursor == -1) {
					cursor = 6;
				}
			}
			if (text.length() > 3) {
				int mm = Integer.parseInt(text.substring(2, 4));
				if (mm > 12) {
					text = text.substring(0, 2) + "12";
					if (cursor == -1) {
						cursor = 6;
					}
				} else if (mm == 0) {
					text = text.substring(0, 2) + "01";
					if (cursor == -1) {
						cursor = 6;
					}
				}
			}
		}

		if (text.length() > 4) {
			char fifthDigit = text.charAt(4);
			// A year starting with 3..9 gets the 19 prefix, and one starting with 0 gets 20. For
			// example, 01018 becomes 0101198 with the cursor at 9, just after 01.01.198.
			if (fifthDigit > '2') {
				text = text.substring(0, 4) + "19" + fifthDigit;
				if (cursor == -1) {
					cursor = 9;
				}
			}
			if (fifthDigit == '0') {
				text = text.substring(0, 4) + "20" + fifthDigit;
				if (cursor == -1) {
					cursor = 9;
				}
			}
		}

		// Eight digits is ddMMyyyy. Extra digits are cut and the cursor goes to 10, the full
		// formatted length.
		if (text.length() > 8) {
			text = text.substring(0, 8);
			if (cursor == -1) {
				cursor = 10;
			}
		}

		// The switch falls through on purpose. Lengths 4 to 8 get a dot after the month and then
		// one after the day, so 01011985 becomes 01.01.1985. Lengths 2 and 3 get only the day dot,
		// so 12 becomes 12.
		switch (text.length()) {
			default:
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				text = text.substring(0, 4) + "." + text.substring(4);
			case 2:
			case 3:
				text = text.substring(0, 2) + "." + text.substring(2);
				break;
		}

		// The selection is read before the text is replaced so a deletion can restore it below.
		int selectionStart = editText.getSelectionStart();
		editText.removeTextChangedListener(this);
		s.replace(0, s.length(), text);
		editText.addTextChangedListener(this);
		// A correction above sets a fixed cursor. Otherwise a deletion keeps the cursor where the
		// user left it, and typing puts it at the end.
		if (cursor != -1) {
			editText.setSelection(cursor);
		} else {
			if (deleted) {
				editText.setSelection(selectionStart);
			} else {
				editText.setSelection(s.length());
			}
		}
	}
}

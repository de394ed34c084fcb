/*
 * Numeric field with at most digitCountBD digits before the dot and digitCountAD after it, both
 * read from attributes along with withRightShift. formatText trims leading zeros, prefixes a lone
 * dot with 0, and cuts or overwrites extra digits, writing each correction back with setText. Each
 * such write sets innerCall, so the formatText call it triggers through the registered text
 * listener is skipped once.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.altevik.android.R;

public class DecimalInputWidget extends InputWidget {

	private final String keyDigitsWithoutDot = "0123456789";
	private final String keyDigits = "0123456789.";

	private int digitCountBD;
	private int digitCountAD;
	private boolean withRightShift;

	private boolean innerCall;

	public DecimalInputWidget(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void init(int layoutRes, @NonNull Context context, AttributeSet attrs) {
		super.init(layoutRes, context, attrs);

		if (attrs != null) {
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DecimalInputWidget, 0, 0);
			try {
				// Style indices 1, 0 and 2 default to 6 integer digits, 2 fraction digits and
				// overwrite on. Without attributes, all three keep their Java defaults of 0, 0 and
				// false.
				digitCountBD = ta.getInteger(1, 6);
				digitCountAD = ta.getInteger(0, 2);
				withRightShift = ta.getBoolean(2, true);
			} finally {
				ta.recycle();
			}
		}

		// No fraction digits means the dot key is not accepted and the keyboard is a plain number
		// pad.
		if (digitCountAD == 0) {
			editText.setKeyListener(DigitsKeyListener.getInstance(keyDigitsWithoutDot));
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			editText.setKeyListener(DigitsKeyListener.getInstance(keyDigits));
			editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}

		editText.addTextChangedListener(this);
	}

	public float getValue() {
		try {
			// Text that cannot be parsed reads as 0, such as an empty field or one with a space
			// between digits.
			return Float.parseFloat(editText.getText().toString());
		} catch (NumberFormatException | NullPointerException ex) {
		}
		return 0f;
	}

	@Override
	public void setText(String text) {
		// Spaces are stripped before the text reaches the field, so 1 000 becomes 1000.
		if (text != null)
			super.setText(text.replaceAll("\\ ", ""));
		else {
			super.setText(null);
		}
	}

	@Override
	public void formatText(@NonNull Editable s) {
		if (innerCall) {
			innerCall = false;
			return;
		}

		String s2 = String.valueOf(s);
		if (TextUtils.isEmpty(s2)) {
			return;
		}

		// Removes zeros ahead of another digit: 007 becomes 7, 00.5 becomes 0.5, and 0 stays. The
		// cursor then goes before the dot, or to the end for 0 and 0.x.
		String correctedS2 = removeRedundantZeroAtStart(s2);

		if (!s2.equals(correctedS2)) {
			innerCall = true;
			editText.setText(correctedS2);
			try {
				if (correctedS2.charAt(0) != '0') {
					int dotIndex = correctedS2.indexOf('.');
					if (dotIndex != -1) {
						editText.setSelection(dotIndex);
					} else {
						editText.setSelection(correctedS2.length());
					}
				} else if ((correctedS2.length() == 1 && correctedS2.charAt(0) == '0')
						|| (correctedS2.length() > 1 && correctedS2.charAt(1) == '.')) {
					editText.setSelection(correctedS2.length());
				}
			} catch (IndexOutOfBoundsException ignore) {
			}

			s2 = correctedS2;
		}

		// A leading dot becomes 0. with the cursor after the dot.
		if (s2.charAt(0) == '.') {
			s2 = "0".concat(s2);
			innerCall = true;
			editText.setText(s2);
			editText.setSelection(2);
		}
		int dotIndex = s2.indexOf('.');
		if (dotIndex != -1) { //обрабатываем ситуацию, когда "."
			// There are too many integer digits. With overwrite on and the cursor inside the
			// limit, the digit after the cursor is dropped, so the typed digit replaces it. With 6
			// digits, typing 9 at position 3 of 123456.5 gives 1239456.5, which becomes 123956.5.
			// Otherwise the extra integer digits are cut.
			if (dotIndex > digitCountBD) {
				int selectionStart = editText.getSelectionStart();
				if (selectionStart < digitCountBD && withRightShift) {
					s2 = s2.substring(0, selectionStart) + s2.substring(selectionStart + 1, digitCountBD + 1) + s2.substring(dotIndex);
				} else {
					s2 = s2.substring(0, digitCountBD) + s2.substring(dotIndex);
				}
				innerCall = true;
				editText.setText(s2);
				editText.setSelection(selectionStart > digitCountBD ? digitCountBD : selectionStart);
			}
			// There are more than digitCountAD digits after the dot. With overwrite on and the
			// cursor inside the fraction, the digit after the cursor is dropped: typing 3 right
			// after the dot in 12.45 gives 12.345, which becomes 12.35. Typing 5 at the end of
			// 12.34 is cut back to 12.34.
			if (s2.length() - dotIndex > digitCountAD + 1) {
				int selectionStart = editText.getSelectionStart();
				if (selectionStart > dotIndex && selectionStart < s2.length() && withRightShift) {
					s2 = s2.substring(0, selectionStart) + s2.substring(selectionStart + 1, dotIndex + digitCountAD + 2);
				} else {
					s2 = s2.substring(0, dotIndex + digitCountAD + 1);
				}
				innerCall = true;
				editText.setText(s2);
				editText.setSelection(selectionStart >= s2.length() ? s2.length() : selectionStart);
			}
		} else {
			// Without a dot, the same overwrite-or-cut rule caps the integer digits.
			if (s2.length() > digitCountBD) {
				int selectionStart = editText.getSelectionStart();
				if (selectionStart < digitCountBD && withRightShift) {
					s2 = s2.substring(0, selectionStart) + s2.substring(selectionStart + 1, digitCountBD + 1);
				} else {
					s2 = s2.substring(0, digitCountBD);
				}
				innerCall = true;
				editText.setText(s2);
				editText.setSelection(selectionStart >= digitCountBD ? digitCountBD : selectionStart);
			}
		}
	}

	@Override
	public void editTextClicked(View v) {
		// If the field could not take focus, a trailing dot is removed before the parent handles
		// the click.
		v.requestFocus();
		if (!v.hasFocus()) {
			EditText editText = (EditText) v;
			String value = String.valueOf(editText.getText());
			if (!TextUtils.isEmpty(value) && (value.charAt(value.length() - 1) == '.')) {
				editText.setText(value.substring(0, value.length() - 1));
			}
		}
		super.editTextClicked(v);
	}

	private String removeRedundantZeroAtStart(String s) {
		// Recursive: each call drops one leading zero that is not followed by a dot.
		if (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
			return removeRedundantZeroAtStart(s.substring(1));
		}
		return s;
	}
}

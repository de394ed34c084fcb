/*
 * Card number field that accepts only digits, caps them at a settable length (13 by default) and
 * keeps the cursor on the same digit after reformatting. A scan icon on the right forwards clicks
 * to an OnScanCardClickListener, and getText returns digits only.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.altevik.android.R;

public class CardInputWidget extends InputWidget implements View.OnClickListener {
	private final String keyDigits = "0123456789";
	private int maxLenght = 13;

	private OnScanCardClickListener scanCardClickListener;

	public CardInputWidget(@NonNull Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void init(int layoutRes, @NonNull Context context, AttributeSet attrs) {
		super.init(layoutRes, context, attrs);

		setInputType(InputType.TYPE_CLASS_NUMBER);
		editText.setKeyListener(DigitsKeyListener.getInstance(keyDigits));

		btnRightIcon.setVisibility(View.VISIBLE);
		btnRightIcon.setImageDrawable(context.getDrawable(R.drawable.selector_btn_scan_card));
		btnRightIcon.setOnClickListener(this);
	}

	@Override
	public void setMaxLength(int maxLenght) {
		this.maxLenght = maxLenght;
	}

	@Override
	public void formatText(@NonNull Editable s) {
		String s2 = String.valueOf(s);
		String text = s2.replaceAll("[^0-9]", "");
		text = text.replaceAll("[^0-9]", "");
		if (text.length() > maxLenght) {
			text = text.substring(0, maxLenght);
		}
		int selectionStart = editText.getSelectionStart();
		int startPos = 0;
		// Counts the characters before the cursor that are neither a space (32) nor a plus sign
		// (43), giving the cursor's position in digit terms.
		for (int index = 0; index < selectionStart; ++index) {
			char currentChar = s2.charAt(index);
			if (currentChar != 32 && currentChar != 43) {
				++startPos;
			}
		}
		// The listener is detached while the text is replaced so the edit does not call formatText
		// again.
		editText.removeTextChangedListener(this);
		s.replace(0, s.length(), text);
		editText.addTextChangedListener(this);
		int newCursorPossion = s.length();
		// Puts the cursor right after the startPos-th digit. With startPos 2 in 1234, the loop
		// reaches zero at index 1 and the cursor goes to 2. If zero is never reached, the cursor
		// stays at the end.
		for (int index = 0; index < text.length(); ++index) {
			--startPos;
			if (startPos == 0) {
				newCursorPossion = index + 1;
				break;
			}
		}
		editText.setSelection(newCursorPossion);
	}

	@Override
	@NonNull
	public String getText() {
		return String.valueOf(editText.getText()).replaceAll("[^0-9]", "");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Only the icon's id is handled, and the listener receives this widget.
			case R.id.btn_input_widget_icon:
				if (scanCardClickListener != null) {
					scanCardClickListener.onScanCardClicked(this);
				}
		}
	}

	public void setOnScanCardClickListener(OnScanCardClickListener scanCardClickListener) {
		this.scanCardClickListener = scanCardClickListener;
	}

	public interface OnScanCardClickListener {
		void onScanCardClicked(InputWidget widget);
	}
}

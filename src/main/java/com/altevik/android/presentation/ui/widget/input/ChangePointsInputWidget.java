/*
 * Loyalty-points entry built on DecimalInputWidget. The field shows a whole number from 0 up to
 * maxValue, grouped by spaces in threes, and getPointsValue returns the last parsed number. init
 * swaps in its own layout, hides the icon and divider, centres the text and starts at 0. Tapping
 * the widget focuses the field and opens the keyboard. showError and hideError do nothing, so no
 * error text is shown.
 */
package com.altevik.android.presentation.ui.widget.input;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.altevik.android.R;

/**
 * Виджет ввода и отображения баллов лояльности участника.
 */
public class ChangePointsInputWidget extends DecimalInputWidget {

	private final String DEFAULT_VALUE = "0";
	private int maxValue = 1_000_000;
	private int pointsValue;
	private String formattedText;

	private ImageView ivPoints;
	private LinearLayout editContainer;
	private LinearLayout llInputWidget;

	public ChangePointsInputWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	@Deprecated
	public void showError(String error) {
	}

	@Override
	@Deprecated
	public void hideError() {
	}

	@Override
	public void init(int layoutRes, @NonNull Context context, AttributeSet attrs) {
		// The passed layoutRes is ignored in favour of this widget's own layout.
		super.init(R.layout.layout_points_input_widget, context, attrs);

		ivPoints = findViewById(R.id.img_points_input_widget);

		llInputWidget = findViewById(R.id.llInputWidget);

		if (attrs != null) {
			// The styled attributes are obtained and recycled without reading any value.
			context.getTheme().obtainStyledAttributes(attrs, R.styleable.PointsInputWidget, 0, 0).recycle();
		}
		ViewGroup.LayoutParams layoutParams = llInputWidget.getLayoutParams();
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		llInputWidget.setLayoutParams(layoutParams);
		setOnClickListener(view -> handleInitClick(view));
		editText.setText(DEFAULT_VALUE);
		ivPoints.setVisibility(GONE);
		rippleDivider.setVisibility(GONE);
		editText.setHintTextColor(getResources().getColor(R.color.dark));
		ViewGroup.LayoutParams editLayoutParams = editText.getLayoutParams();
		editLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		editText.setLayoutParams(editLayoutParams);
		editText.setGravity(Gravity.CENTER);
		editContainer = findViewById(R.id.input_widget_edit_container);
		LinearLayout.LayoutParams layoutParamsCont =
				(LinearLayout.LayoutParams) editContainer.getLayoutParams();
		layoutParamsCont.height =
				ViewGroup.LayoutParams.WRAP_CONTENT;
		editContainer.setLayoutParams(layoutParamsCont);
		// errorColor is inherited state, set here to the blue colour resource.
		errorColor = ContextCompat.getColor(context, R.color.amp_blue);
	}

	private void handleInitClick(View v) {
		showKeyboardAndFocus();
	}

	public void showKeyboardAndFocus() {
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		// The keyboard is shown in a later message, after the focus request has been handled. The
		// cursor then goes to the end of the text.
		post(this::doShowKeyboard);
	}

	private void doShowKeyboard() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
		}
		editText.setSelection(editText.getText().length());
	}

	@Override
	public void formatText(@NonNull Editable s) {
		// The parent's digit limits run first. Then any spaces left by earlier grouping are
		// removed before parsing.
		super.formatText(s);
		String newText = s.toString().replace(" ", "");
		// The setText calls below change the text again. When the text matches the string this
		// method last wrote, it returns so the text is not reformatted in a loop.
		if (s.toString().equals(formattedText)) {
			return;
		}

		// Empty input falls back to 0, with the cursor after it.
		if (newText.isEmpty()) {
			editText.setText(DEFAULT_VALUE);
			editText.setSelection(1);
			formattedText = DEFAULT_VALUE;
			return;
		}

		try {
			// One leading zero is dropped, so typing 5 after the default 0 gives 5 rather than 05.
			if (newText.length() > 1 && newText.charAt(0) == '0') {
				newText = newText.substring(1);
			}
			// Values above maxValue are clamped: 1500000 with the default limit becomes 1000000
			// and shows as 1 000 000. Input too large for an int makes parseInt throw. That only
			// resets pointsValue to 0 and leaves the text as it is.
			long value = Integer.parseInt(newText);
			value = Math.min(value, maxValue);
			pointsValue = (int) value;
			// Форматируем и записываем как Integer (Long может быть избыточным)
			formattedText = formatNumber(String.valueOf((int) value));
			editText.setText(formattedText);
			editText.setSelection(formattedText.length());
		} catch (NumberFormatException ex) {
			pointsValue = 0;
		}
	}


	/**
	 * Форматирует число с пробелами в качестве разделителей тысяч.
	 *
	 * @param number Исходное число
	 * @return Отформатированная строка
	 */
	private String formatNumber(String number) {
		StringBuilder result = new StringBuilder();
		int digitCount = 0;
		// Walks from the last digit, adding a space after every third one except at the front,
		// then reverses the result. So 1234567 becomes 1 234 567.
		for (int i = number.length() - 1; i >= 0; i--) {
			result.append(number.charAt(i));
			digitCount++;
			if (digitCount % 3 == 0 && i != 0) {
				result.append(" ");
			}
		}
		return result.reverse().toString();
	}

	/**
	 * Установка максимального значения ввода.
	 *
	 * @param maxValue Максимальное допустимое значение
	 */
	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}

	public int getPointsValue() {
		return pointsValue;
	}
}

/*
 * A bottom-sheet dialog in which the user confirms sending goods to a phone number by entering an
 * SMS code. newInstance stores the goods as JSON and the phone, reduced to digits and plus signs,
 * in the arguments for the presenter to read. The presenter then calls showGoodsItems and
 * registerSmsReceiver, and a received code fills the input and, when valid, goes to
 * confirmGoodsTransfer. Keyboard height callbacks are subscribed in onResume and disposed in
 * onPause; they lift the content with a bottom margin and scroll it, and scrolling upward closes
 * the keyboard. The animateHideKeyboard flag links those two paths so that a close caused by
 * scrolling skips the transition.
 */
package com.altevik.android.presentation.ui.module.goods.transfer.confirm_transfer_dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiverImpl;
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper;
import com.altevik.android.presentation.toolbox.util.DeviceUtil;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.goods.transfer.GoodsSendingActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.rey.material.util.ThemeUtil;

import java.util.List;
import java.util.Set;

/**
 * Implements TextWatcher itself so that afterTextChanged can gate the accept button on the length
 * of the code.
 */
public class ConfirmGoodsSendingDialog extends BaseBottomSheetDialog<ConfirmGoodsSendingContract.Presenter, GoodsSendingActivity> implements ConfirmGoodsSendingContract.View, SoftKeyboardStateHelper.OnKeyboardHeightChangedListener, TextWatcher {

	private InputWidget iwSmsCode;
	private TextView txtTotal;
	private StateButton btnDecline;
	private LoadingButton btnAccept;
	private NestedScrollView maxHeilghItemsContainer;
	/**
	 * The last keyboard height received, used to drop repeated callbacks that report the same
	 * height; because it starts at 0, an initial callback reporting 0 is ignored.
	 */
	private int prevKeyboardHeight;
	private BottomSheetBehavior bottomSheetBehavior;
	private SoftKeyboardStateHelper.Disposable keyboardStateHelperDisposable;
	private SMSBroadcastReceiverImpl smsBroadcastReceiver;
	/**
	 * When true, the next keyboard close animates the removal of the margin; hideKeyboardOnShrink
	 * clears it so a close started by scrolling is not animated, and onKeyboardHeightChanged sets
	 * it back to true afterwards.
	 */
	private boolean animateHideKeyboard = true;


	public static ConfirmGoodsSendingDialog newInstance(List<GoodsItem> items, String phone) {
		Bundle args = new Bundle();
		// The presenter parses this JSON back as a Set of GoodsItem, not as a List.
		args.putString("goods", new Gson().toJson(items));
		// Removes everything except digits and '+', so "+1 (555) 010-2030" is stored as
		// "+15550102030"; a null phone throws here.
		args.putString("phone", phone.replaceAll("[^0-9+]", ""));

		ConfirmGoodsSendingDialog fragment = new ConfirmGoodsSendingDialog();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public boolean enablePeekHeight() {
		return true;
	}

	@Override
	public int getDialogLayout() {
		return R.layout.dialog_confirm_goods_sending_bottom_sheet;
	}

// =====================================================================
// = AccessLevel
// =====================================================================

	/**
	 * Ограничивает высоту контейнера со списком, если элементов больше 9
	 *
	 * @param numOfCoupons - если элементов не больше 9 то устанавливать высоту не нужно
	 */
	private void setMaxItemsHeight(int numOfCoupons) {
		// With 9 items or fewer the container keeps its layout height; with 10 or more it is fixed
		// at 240dp and the items scroll inside it.
		if (numOfCoupons > 9) {
			ViewGroup.LayoutParams params = maxHeilghItemsContainer.getLayoutParams();
			params.height = ThemeUtil.dpToPx(getActivityContext(), 240);
			maxHeilghItemsContainer.setLayoutParams(params);
		}
	}

	private static void scrollToLayoutBottom(NestedScrollView scrollView, LinearLayout container) {
		scrollView.scrollTo(0, container.getBottom());
	}

	/** при прокрутке вверх прячем клавиатуру и снимаем слушатель */
	private void hideKeyboardOnShrink(NestedScrollView parent, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// A smaller scrollY than before means the user dragged the content back toward the top
		// while the keyboard was open.
		if (scrollY < oldScrollY) {
			animateHideKeyboard = false;

			hideKeyboard();

			// Removing the listener makes this fire once per keyboard opening, so later upward
			// scrolls do not try to close the keyboard again.
			parent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Six characters is the same minimum that onDialogClick checks; setUI caps the input at 8.
		btnAccept.setEnabled(s.length() >= 6);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/**
	 * Здесь нужно получить ссылку на BottomSheetBehavior из BottomSheetDialog
	 */
	@Override
	public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior bottomSheetBehavior) {
		this.bottomSheetBehavior = bottomSheetBehavior;

		// A peek height equal to the full display height makes the collapsed state show the whole
		// sheet.
		bottomSheetBehavior.setPeekHeight(DeviceUtil.getDisplayHeight());
		bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

			@Override
			public void onStateChanged(@NonNull View bottomSheet, int newState) {
				if (newState == BottomSheetBehavior.STATE_HIDDEN) {
					// Swiping the sheet fully down dismisses the dialog fragment as well.
					dismiss();
				}
			}

			@Override
			public void onSlide(@NonNull View bottomSheet, float slideOffset) {
			}
		});

		// Lays the content out again so the new peek height takes effect at once.
		contentView.requestLayout();
	}

// =====================================================================
// = BaseBottomSheetDialog implementation
// =====================================================================

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		if (dialog.getWindow() != null) {
			// The window is not resized for the keyboard; onKeyboardHeightChanged makes room by
			// itself with a bottom margin.
			dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
		}

		return dialog;
	}

	@Override
	public int getRequestCode() {
		return 402;
	}

	@Override
	public boolean onDialogClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_confirm_goods_transfer_decline) {
			callOnClickListener(v, 2);
			dismiss();
		} else if (id == R.id.btn_confirm_goods_transfer_accept) {
			String code = iwSmsCode.getText();
			// A code shorter than 6 characters shakes the input and is not sent to the presenter.
			if (code.length() >= 6) {
				getPresenter().confirmGoodsTransfer(code);
			} else shake();
		}
		return false;
	}

	@Override
	public void onKeyboardHeightChanged(int height, int orientation) {
		// Only a height that differs from the previous one is handled, and it is stored before the
		// layout work.
		if (prevKeyboardHeight != height) prevKeyboardHeight = height;
		else return;

		LinearLayout dialogContent = findViewById(R.id.confirm_goods_transfer_container);
		// The cast assumes the content container sits directly inside a NestedScrollView in the
		// layout.
		NestedScrollView scrollView = (NestedScrollView) dialogContent.getParent();

		/** set bottom margin to keyboard height */
		((FrameLayout.LayoutParams) dialogContent.getLayoutParams()).setMargins(0, 0, 0, height);
		dialogContent.requestLayout();

		/** post scroll to layout bottom */
		scrollView.post(() -> scrollToLayoutBottom(scrollView, dialogContent));

		if (height != 0) {
			// While the keyboard is open, an upward scroll closes it through hideKeyboardOnShrink.
			scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
					hideKeyboardOnShrink(scrollView, v, scrollX, scrollY, oldScrollX, oldScrollY));
		} else {
			if (animateHideKeyboard) {
				// Starts a transition on the view three levels above the scroll view, so the
				// removal of the margin is animated on that layout.
				ViewGroup v = (ViewGroup) dialogContent.getParent().getParent().getParent();
				TransitionManager.beginDelayedTransition(v);
			} else {
				animateHideKeyboard = true;
			}

			resetFocus();
			scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
			// Re-expands the sheet after the keyboard closes; the behavior is still null until
			// configureBottomSheetBehavior has run.
			if (bottomSheetBehavior != null) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the subscription in onResume, so keyboard callbacks arrive only while the
		// dialog is resumed.
		if (keyboardStateHelperDisposable != null) keyboardStateHelperDisposable.dispose();
		iwSmsCode.removeOnTextChangeListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		keyboardStateHelperDisposable = SoftKeyboardStateHelper.with(requireActivity(), this);
		iwSmsCode.setOnTextChangeListener(this);
	}

	@Override
	public void setUI(Bundle savedInstanceState) {
		resetFocus();

		maxHeilghItemsContainer = findViewById(R.id.max_height_items_container);

		iwSmsCode = findViewById(R.id.iw_confirm_goods_transfer_sms_code);
		// Only digits are accepted, and the 8-character cap matches the 6-8 digit codes the SMS
		// regex looks for.
		iwSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER);
		iwSmsCode.setMaxLength(8);

		txtTotal = findViewById(R.id.txt_confirm_goods_transfer_total);

		btnDecline = findViewById(R.id.btn_confirm_goods_transfer_decline);
		btnDecline.setOnClickListener(this);

		btnAccept = findViewById(R.id.btn_confirm_goods_transfer_accept);
		btnAccept.setOnClickListener(this);
	}

	/** {@linkplain ConfirmGoodsSendingContract.View} implementation */

	@Override
	@SuppressLint("SetTextI18n")
	public void showGoodsItems(Set<GoodsItem> items) {
		setMaxItemsHeight(items.size());

		// The total is set to Double.toString(0), which shows "0.0" whatever the items are.
		txtTotal.setText(Double.toString(0));
	}

	@Override
	public void setBtnLoading(boolean isLoading) {
		btnAccept.setLoading(isLoading);
		// The code input stays disabled while the request is loading, so it cannot be edited until
		// loading ends.
		iwSmsCode.setEnabled(!isLoading);
	}

	public void shake() {
		iwSmsCode.shake();
	}

	@Override
	public void setSmsReceiverPause(boolean pause) {
		if (smsBroadcastReceiver != null) {
			smsBroadcastReceiver.setPause(pause);
		}
	}

	@Override
	public void registerSmsReceiver() {
		smsBroadcastReceiver = new SMSBroadcastReceiverImpl() {
			@Override
			public void onCodeReceived(String code) {
				iwSmsCode.setText(code);

				// The received code is submitted only if the widget reports it as valid; otherwise
				// it stays in the field for the user.
				if (iwSmsCode.isValid()) {
					getPresenter().confirmGoodsTransfer(iwSmsCode.getText());
				}
			}
		};

		/** код из 6-8 цифр внутри текста сообщения */
		smsBroadcastReceiver.setRegex("\\D[0-9]{6,8}\\D");
		smsBroadcastReceiver.register(getActivityContext());
	}

	@Override
	public void unregisterSmsReceiver() {
		if (smsBroadcastReceiver != null) {
			getActivityContext().unregisterReceiver(smsBroadcastReceiver);
			// Clearing the reference makes a second unregister call, or a later
			// setSmsReceiverPause, do nothing.
			smsBroadcastReceiver = null;
		}
	}
}

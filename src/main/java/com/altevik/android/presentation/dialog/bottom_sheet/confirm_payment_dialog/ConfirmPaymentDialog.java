/*
 * Bottom-sheet dialog that shows a payment summary and reports the user's accept or decline
 * through callOnClickListener codes. Static factories pack a dialog type and the amounts into the
 * argument Bundle. The presenter reads that Bundle and calls one of the set...Data methods or
 * showFullFuelTankUI. Those methods reuse the same three value rows with different titles and
 * visibility. Accept goes to the presenter, which answers with success, and that closes the
 * dialog. While resumed, the dialog listens for soft-keyboard height changes and pads its content
 * by that height itself, because the window is told not to resize for the keyboard.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;

import java.util.Date;

public class ConfirmPaymentDialog extends BaseBottomSheetDialog<ConfirmPaymentContract.Presenter, BaseActivity> implements ConfirmPaymentContract.View,
        SoftKeyboardStateHelper.OnKeyboardHeightChangedListener {

    private ViewGroup firstValueWrapper;
    private TextView txtFirstValueTitle;
    private FloatValueTextView txtFirstValue;
    private TextView txtSecondValueTitle;
    private FloatValueTextView txtSecondValue;
    private ImageView ivSecondValue;
    private TextView txtTitle;
    private TextView txtFuel;
    private ViewGroup thirdValueWrapper;
    private ImageView ivThirdValue;
    private TextView txtThirdValueTitle;
    private FloatValueTextView txtThirdValue;
    private FloatValueTextView txtPaymentTotalAmount;
    private TextView txtPaymentOnHold;
    private StateButton btnDecline;
    private LoadingButton btnAccept;

    /**
     * Kept from configureBottomSheetBehavior so the sheet can be forced back to expanded when the
     * keyboard closes; it stays null until that method runs.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private SoftKeyboardStateHelper.Disposable keyboardStateHelperDisposable;
    /**
     * Last keyboard height seen, starting at 0. A repeated report of the same height is ignored,
     * so the margin, scroll and listeners are not redone.
     */
    private int prevKeyboardHeight;

    /**
     * Type 0 has no litres (-1) and is not postpaid. A points value of 0 becomes -1 in
     * newInstance, which hides the points row.
     */
    public static ConfirmPaymentDialog newBuyProductsInstance(double fuelPrice, double paymentPoints, double paymentSum) {
        return newInstance(0, -1, fuelPrice, paymentPoints, paymentSum, false);
    }

    /**
     * Type 1; the fuel code is added under FUEL after newInstance so the presenter can turn it
     * into a short title.
     */
    public static ConfirmPaymentDialog newFillingInstance(String fuelType, double litresNumber, double fuelPrice, double paymentPoints, double paymentSum) {
        ConfirmPaymentDialog confirmPaymentDialog = newInstance(1, litresNumber, fuelPrice, paymentPoints, paymentSum, false);
        confirmPaymentDialog.getArguments().putString("FUEL", fuelType);
        return confirmPaymentDialog;
    }

    /**
     * Type 4 carries only the type, which is enough because the presenter returns early for type 4
     * without reading any value keys.
     */
    public static ConfirmPaymentDialog newFullFuelTankInstance() {
        Bundle bundle = new Bundle();
        bundle.putInt("confirm_payment_dialog_type", 4);
        ConfirmPaymentDialog confirmPaymentDialog = new ConfirmPaymentDialog();
        confirmPaymentDialog.setArguments(bundle);
        return confirmPaymentDialog;
    }

    private static ConfirmPaymentDialog newInstance(int dialogType, double litresNumber, double fuelPrice, double paymentPoints,
                                                    double needPay, boolean postpaid) {
        Bundle bundle = new Bundle();
        // 0 points is stored as -1, the value requirePointsVisibility treats as no points. For
        // example, 0 hides the row while 12.5 shows it as the payment sum.
        double points = paymentPoints == 0 ? -1 : paymentPoints;
        bundle.putInt("confirm_payment_dialog_type", dialogType);
        bundle.putDouble("confirm_payment_first_value", litresNumber);
        bundle.putDouble("confirm_payment_second_value", fuelPrice);
        bundle.putDouble("confirm_payment_points_value", points);
        bundle.putDouble("confirm_payment_total_amount_value", needPay);
        bundle.putBoolean("post_pay", postpaid);
        ConfirmPaymentDialog confirmPaymentDialog = new ConfirmPaymentDialog();
        confirmPaymentDialog.setArguments(bundle);
        return confirmPaymentDialog;
    }

    public static ConfirmPaymentDialog newPostPaidFillingInstance(String fuelType, double litresNumber, double fuelPrice, double paymentPoints) {
        // The total is the price minus the points, computed from the raw paymentPoints before the
        // 0-to--1 change. Price 500 and points 50 give 450; points 0 gives 500 and a hidden points
        // row.
        ConfirmPaymentDialog confirmPaymentDialog = newInstance(1,
                litresNumber, fuelPrice, paymentPoints, (fuelPrice - paymentPoints), true);
        confirmPaymentDialog.getArguments().putString("FUEL", fuelType);
        return confirmPaymentDialog;
    }

    /**
     * Shows the third row with the payment sum title and the formatted points, or hides the whole
     * row when points is -1. Callers pass -1 directly to force the row hidden.
     */
    private void requirePointsVisibility(double paymentPoints) {
        if (paymentPoints == -1) {
            thirdValueWrapper.setVisibility(View.GONE);
        } else {
            thirdValueWrapper.setVisibility(View.VISIBLE);
            txtThirdValueTitle.setText(R.string.title_payment_sum);
            txtThirdValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(paymentPoints, false));
        }
    }

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
        // Reaching the hidden state, for example by swiping the sheet down, dismisses the dialog
        // instead of leaving an invisible sheet open.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull android.view.View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull android.view.View bottomSheet, float slideOffset) {
                /*//NOP*/
            }

        });
        contentView.requestLayout();
    }

    @Override
    public boolean enablePeekHeight() {
        return true;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_confirm_payment_bottom_sheet;
    }

    @Override
    public int getRequestCode() {
        return 239;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // ADJUST_NOTHING keeps the window from resizing or panning for the keyboard.
            // onKeyboardHeightChanged makes room itself by adding a bottom margin.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        return dialog;
    }

    @Override
    public boolean onDialogClick(View v) {
        // Decline reports code 2 to the listener. Accept reports nothing here and waits for the
        // presenter to call success. Accept returns false, while decline and any other id return
        // true; the base dialog decides what that value means.
        if (v.getId() == R.id.btn_confirm_payment_decline) {
            callOnClickListener(v, 2);
            return true;
        } else if (v.getId() == R.id.btn_confirm_payment_accept) {
            getPresenter().confirm();
            return false;
        }
        return true;
    }

    /**
     * When false, the next keyboard close skips the layout transition once. It is set false by
     * handleScrollStateChange and set back to true on that close.
     */
    private boolean animateHideKeyboard = true;

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        // Runs only on a change. For example, a keyboard opening at 800 gives the container an 800
        // bottom margin, and closing it reports 0, which removes the margin.
        if (prevKeyboardHeight != height) {
            prevKeyboardHeight = height;
            LinearLayout wrapperLayout = findViewById(R.id.confirm_payment_container);
            NestedScrollView parentNestedScrollView = (NestedScrollView) wrapperLayout.getParent();
            ((FrameLayout.LayoutParams) wrapperLayout.getLayoutParams()).setMargins(0, 0, 0, height);
            wrapperLayout.requestLayout();
            // The scroll is posted so it runs after the new margin has been laid out and getBottom
            // reflects it.
            parentNestedScrollView.post(() -> scrollContainerToBottom(parentNestedScrollView, wrapperLayout));

            // While the keyboard is open, an upward scroll closes it. The listener is removed on
            // close so it cannot fire while no keyboard is shown.
            if (height != 0) {
                parentNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        handleScrollStateChange(parentNestedScrollView, v, scrollX, scrollY, oldScrollX, oldScrollY));
            } else {
                if (animateHideKeyboard) {
                    // Animates the margin removal on the view three levels above the wrapper. If
                    // the keyboard was closed by scrolling, the animation is skipped and the flag
                    // is reset for next time.
                    TransitionManager.beginDelayedTransition((ViewGroup) wrapperLayout.getParent().getParent().getParent());
                } else {
                    animateHideKeyboard = true;
                }
                resetFocus();
                parentNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                if (this.bottomSheetBehavior != null) {
                    // Re-expands the sheet after the keyboard goes away; this step is skipped if
                    // configureBottomSheetBehavior has not run.
                    this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }
    }

    // Hides the keyboard once the content is scrolled up.
    private void handleScrollStateChange(NestedScrollView nestedScrollView, NestedScrollView parentNestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // scrollY falling below oldScrollY means the content moved toward its top. The listener
        // removes itself after the first such event, so hideKeyboard runs once per keyboard
        // opening.
        if (scrollY < oldScrollY) {
            animateHideKeyboard = false;
            hideKeyboard();
            nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
    }

    /**
     * Installed only by setFillingData. Back reports code 101 and cancels the dialog, consuming
     * the key; any other key returns false and is handled as usual.
     */
    private boolean handleBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            callOnClickListener(null, 101);
            dialog.cancel();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposing here and registering again in onResume ties the keyboard listener to the
        // resumed period, so heights are not reported while paused.
        if (keyboardStateHelperDisposable != null) {
            keyboardStateHelperDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        keyboardStateHelperDisposable = SoftKeyboardStateHelper.with(requireActivity(), this);
    }

    private static void scrollContainerToBottom(NestedScrollView nestedScrollView, LinearLayout contentView) {
        // Scrolls to the wrapper's bottom edge so the end of the content shows above the keyboard
        // margin.
        nestedScrollView.scrollTo(0, contentView.getBottom());
    }

    @Override
    public void setBuyProductsData(double fuelPrice, double paymentPoints, double paymentSum) {
        // Buying products hides the litres row and shows the price, the optional points and the
        // total.
        firstValueWrapper.setVisibility(View.GONE);
        requirePointsVisibility(paymentPoints);
        txtSecondValueTitle.setText(R.string.title_oil_price);
        txtSecondValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(fuelPrice, false));
        txtPaymentTotalAmount.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(paymentSum, false));
    }

    @Override
    public void setFillingData(String fuelType, double litresNumber, double fuelPrice, double paymentPoints, double paymentSum, boolean postpaid, String batch) {
        firstValueWrapper.setVisibility(View.VISIBLE);
        // Outside taps no longer cancel a filling confirmation. Back is routed through
        // handleBackKey so it reports code 101 before cancelling.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(this::handleBackKey);
        }
        // The on-hold note is shown only when batch gives a nonzero time at least 300000 behind
        // the current epoch milliseconds. Otherwise the note keeps its layout visibility.
        if (batch != null && !TextUtils.isEmpty(batch)) {
            long calendar = new Date().getTime();
            if ((FormatUtils.getCustomTime(batch) != 0) && (calendar - FormatUtils.getCustomTime(batch)) >= 300000) {
                txtPaymentOnHold.setVisibility(View.VISIBLE);
                txtPaymentOnHold.setText(getResources().getString(R.string.text_payment_on_hold, FormatUtils.formatCustomDate(batch)));
            }
        }
        if (!TextUtils.isEmpty(fuelType)) {
            ((View) txtFuel.getParent()).setVisibility(View.VISIBLE);
            txtFuel.setText(fuelType);
        } else {
            ((View) txtFuel.getParent()).setVisibility(View.GONE);
        }
        txtFirstValueTitle.setText(R.string.title_number_of_liters);
        txtSecondValueTitle.setText(R.string.title_oil_price);
        txtFirstValue.setText(FormatUtils.formatRoundedValue(litresNumber, false, true));
        txtSecondValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(fuelPrice, false));
        requirePointsVisibility(paymentPoints);
        txtPaymentTotalAmount.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(paymentSum, false));
        // Postpaid switches the title and the accept label; otherwise both keep the text set in
        // the layout.
        if (postpaid) {
            txtTitle.setText(R.string.title_post_pay);
            btnAccept.setText(R.string.title_confirm);
        }
    }

    @Override
    public void setP2PData(double needPay, double commission, double paymentSum) {
        // P2P has no points row. The first row holds the commission and the second holds the
        // amount.
        requirePointsVisibility(-1);
        txtTitle.setText(R.string.title_transfer_from_card);
        txtFirstValueTitle.setText(R.string.title_commission_uan);
        txtFirstValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(commission, false));
        txtSecondValueTitle.setText(R.string.title_amount_uan);
        txtSecondValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(needPay, false));
        txtPaymentTotalAmount.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(paymentSum, false));
    }

    @Override
    public void setRestaurantQrData(double needPay, double pointsAmount, double pointsApplied, double paymentSum) {
        txtFirstValueTitle.setText(R.string.title_amount_uan);
        txtFirstValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(needPay, false));
        txtSecondValueTitle.setText(R.string.title_payment_sum);
        txtSecondValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(pointsAmount, false));
        // Shows the second-row icon and hides the third-row icon. The third row's visibility is
        // left as the layout sets it, since requirePointsVisibility is not called here.
        ivSecondValue.setVisibility(View.VISIBLE);
        ivThirdValue.setVisibility(View.GONE);
        txtThirdValueTitle.setText(R.string.title_balance_to_be_paid_uan);
        txtThirdValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(pointsApplied, false));
        txtPaymentTotalAmount.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(paymentSum, false));
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        // Must run before any set...Data call, because those methods write to these fields. Both
        // buttons use this dialog as their click listener.
        txtTitle = findViewById(R.id.txt_confirm_payment_title);
        txtFuel = findViewById(R.id.txt_confirm_payment_fuel);
        firstValueWrapper = findViewById(R.id.wrapper_confirm_payment_first_value);
        txtFirstValueTitle = findViewById(R.id.txt_confirm_payment_first_value_title);
        txtFirstValue = findViewById(R.id.txt_confirm_payment_first_value);
        txtSecondValueTitle = findViewById(R.id.txt_confirm_payment_second_value_title);
        txtSecondValue = findViewById(R.id.txt_confirm_payment_second_value);
        ivSecondValue = findViewById(R.id.iv_confirm_payment_second_value);
        thirdValueWrapper = findViewById(R.id.wrapper_confirm_payment_third_value);
        ivThirdValue = findViewById(R.id.iv_confirm_payment_third_value);
        txtThirdValueTitle = findViewById(R.id.txt_confirm_payment_third_value_title);
        txtThirdValue = findViewById(R.id.txt_confirm_payment_third_value);
        txtPaymentTotalAmount = findViewById(R.id.txt_confirm_payment_payment_total_amount);
        txtPaymentOnHold = findViewById(R.id.txt_coupon_on_hold);
        btnDecline = findViewById(R.id.btn_confirm_payment_decline);
        btnDecline.setOnClickListener(this);
        btnAccept = findViewById(R.id.btn_confirm_payment_accept);
        btnAccept.setOnClickListener(this);
    }

    @Override
    public void showFullFuelTankUI() {
        requirePointsVisibility(-1);
        txtTitle.setText(R.string.title_to_full_tank);
        // Hides the litres row, the row holding the price title and the row holding the total. The
        // full-tank message and the buttons remain.
        firstValueWrapper.setVisibility(View.GONE);
        ((View) txtSecondValueTitle.getParent()).setVisibility(View.GONE);
        ((View) txtPaymentTotalAmount.getParent()).setVisibility(View.GONE);
        findViewById(R.id.txt_confirm_payment_full_fuel_tank).setVisibility(View.VISIBLE);
        btnAccept.setText(R.string.title_confirm);
    }

    @Override
    public void success(boolean fromConfirm) {
        // Sends code 100 when fromConfirm is true and 1 otherwise. The presenter's confirm passes
        // false, so the accept button leads to code 1, then the dialog closes.
        callOnClickListener(btnAccept, fromConfirm ? 100 : 1);
        dismiss();
    }

}

/*
 * Shows a bottom-sheet payment summary and keeps its content above the soft keyboard itself. The
 * presenter supplies the amounts through setFillingData. setUI binds the views and makes the
 * dialog the listener for both buttons, and accepting asks the presenter to confirm. The answer
 * comes back through success, which reports a result code and dismisses. Between onResume and
 * onPause the dialog is subscribed to keyboard height changes. onKeyboardHeightChanged,
 * handleScrollChanged and the animateHideKeyboard flag together pad, scroll and re-expand the
 * sheet as the keyboard opens and closes.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.prepay;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.toolbox.helper.SoftKeyboardStateHelper;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ViewPage;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;

import java.util.Date;

import unnamed.BottomSheetKeyListener;
import unnamed.BottomSheetLayoutRunnable;
import unnamed.MultiListenerAdapter;

public class PrePaymentDialog extends BaseBottomSheetDialog<PrePaymentContract.Presenter, BaseActivity> implements PrePaymentContract.View, SoftKeyboardStateHelper.OnKeyboardHeightChangedListener{

    /**
     * Public so PrePaymentDialog_MembersInjector can assign it directly; it must be set before
     * setUI runs, because setUI and onDialogClick call it without a null check and would throw
     * NullPointerException.
     */
    public FuelAnalytics fuelAnalytics;

    private ViewGroup firstValueWrapper;
    private FloatValueTextView txtFirstValue;
    private FloatValueTextView txtSecondValue;
    private ViewGroup thirdValueWrapper;
    private FloatValueTextView txtThirdValue;
    private FloatValueTextView txtPaymentTotalAmount;
    private TextView txtPaymentOnHold;
    private LoadingButton btnAccept;
    private View closeBt;
    /**
     * Kept from configureBottomSheetBehavior so a closing keyboard can push the sheet back to
     * expanded; stays null until that callback runs, which onKeyboardHeightChanged checks.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private SoftKeyboardStateHelper.Disposable keyboardStateHelperDisposable;
    /**
     * Last height handled by onKeyboardHeightChanged; it starts at 0, so a first report of 0 does
     * nothing and repeated reports of one height are ignored.
     */
    private int prevKeyboardHeight;
    /**
     * One-shot switch: handleScrollChanged clears it so the next keyboard close skips the layout
     * transition, and that close sets it back to true.
     */
    private boolean animateHideKeyboard = true;

    public static void scrollToLayoutBottom(final NestedScrollView nestedScrollView, final LinearLayout layout) {
        scrollToBottom(nestedScrollView, layout);
    }

    /**
     * Static forwarder that takes the dialog explicitly as _this, so the private
     * handleBackKeyPress can be reached from outside the class.
     */
    public static boolean handleBackKey(final PrePaymentDialog _this, final DialogInterface dialog, int keyCode, KeyEvent event) {
        return _this.handleBackKeyPress(dialog, keyCode, event);
    }

    /**
     * Static forwarder to the private handleScrollChanged, with the dialog passed as _this.
     */
    public static void onScrollChanged(final PrePaymentDialog _this, final NestedScrollView verticalNestedScrollView, NestedScrollView horizontalNestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        _this.handleScrollChanged(verticalNestedScrollView, horizontalNestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY);
    }

    private void configureAcceptBt() {
        TextView textView = btnAccept.getTextView();
        btnAccept.setDefaultColor(ContextCompat.getColor(getActivityContext(), R.color.black));
        btnAccept.setPressedColor(ContextCompat.getColor(getActivityContext(), R.color.three_quart_black));
        // Puts the payment icon on the end side of the label; the zeros mean no drawable at start,
        // top or bottom.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_buy_with_googlepay, 0);
        btnAccept.invalidate();
    }

    private static void scrollToBottom(final NestedScrollView nestedScrollView, final LinearLayout layout) {
        // Scrolls vertically to the layout's bottom coordinate so the end of the content comes
        // into view, keeping the horizontal offset at 0.
        nestedScrollView.scrollTo(0, layout.getBottom());
    }

    private void handleScrollChanged(NestedScrollView verticalNestedScrollView, NestedScrollView horizontalNestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only an upward scroll, where scrollY drops below oldScrollY, counts. It closes the
        // keyboard without the hide animation and removes this listener, so it acts once per
        // keyboard opening.
        if (scrollY < oldScrollY) {
            animateHideKeyboard = false;
            hideKeyboard();
            verticalNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
    }

    private boolean handleBackKeyPress(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back first reports code 101 with no source view, then cancels the dialog and consumes
        // the event; every other key returns false so default handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            callOnClickListener(null, 101);
            dialog.cancel();
            return true;
        }
        return false;
    }

    private void requirePointsVisibility(double points) {
        // -1 marks that there are no points and hides the row. Any other value, including the 0.0
        // that Bundle.getDouble gives for a missing key, shows the row; for example, 12.5 is shown
        // with at least two fraction digits.
        if (points == -1.0d) {
            thirdValueWrapper.setVisibility(View.GONE);
            return;
        }
        thirdValueWrapper.setVisibility(View.VISIBLE);
        txtThirdValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(points, false));
    }

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior behavior) {
        bottomSheetBehavior = behavior;
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A sheet dragged fully down also dismisses the dialog, so it does not stay open
                // behind an invisible sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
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
        return R.layout.dialog_pre_payment_bottom_sheet;
    }

    @Override
    public int getRequestCode() {
        return 239;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog =  super.onCreateDialog(savedInstanceState);
        // getWindow() is checked because it can be null. ADJUST_NOTHING keeps the window from
        // resizing or panning for the keyboard, and onKeyboardHeightChanged makes that adjustment
        // itself with a bottom margin.
        if(dialog.getWindow() != null) dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }

    @Override
    public boolean onDialogClick(View view) {
        // Accept logs and hands off to the presenter, returning false. Close logs and dismisses.
        // Every id other than accept returns true.
        if (view.getId() == R.id.btn_confirm_payment_accept) {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_INVOICE_PAY_CLISK);
            getPresenter().confirm();
            return false;
        } else if (view.getId() == R.id.btn_dialog_close) {
            fuelAnalytics.event(ActionEvent.BUY_COUPONES_INVOICE_CLOSE);
            dismiss();
        }
        return true;
    }

    @Override
    public void onKeyboardHeightChanged(int keyboardHeight, int orientation) {
        // Acts only on a real change. For example, 0→800 pads the content and installs the scroll
        // listener, 800→800 is ignored, and 800→0 removes the padding and restores the sheet.
        if (prevKeyboardHeight != keyboardHeight) {
            prevKeyboardHeight = keyboardHeight;

            final LinearLayout container = findViewById(R.id.confirm_payment_container);
            // Assumes the container's direct parent is the scroll view; the later cast to
            // FrameLayout params relies on that parent too.
            final NestedScrollView verticalNestedScrollView = (NestedScrollView) container.getParent();

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
            // A bottom margin equal to the keyboard height lifts the content above the keyboard,
            // since the window no longer resizes for it.
            lp.setMargins(0, 0, 0, keyboardHeight);
            container.requestLayout();

            // Posted so the runnable runs after the layout just requested has been applied.
            verticalNestedScrollView.post(new BottomSheetLayoutRunnable(verticalNestedScrollView, container, 4));
            if (keyboardHeight != 0) {
                verticalNestedScrollView
                        .setOnScrollChangeListener(new MultiListenerAdapter(this, verticalNestedScrollView, 3));
            } else {
                // A close started by an upward scroll skips the transition and re-arms the flag.
                // Any other close animates the change on the container's great-grandparent.
                if(animateHideKeyboard) {
                    TransitionManager.beginDelayedTransition((ViewGroup) container.getParent().getParent().getParent());
                } else {
                    animateHideKeyboard = true;
                }
                // When the keyboard goes away, clears focus, drops the scroll listener and expands
                // the sheet again, if its behavior is already known.
                resetFocus();
                verticalNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the subscription made in onResume so no keyboard callbacks reach a paused dialog;
        // the null check covers a pause that had no resume before it.
        if (keyboardStateHelperDisposable != null) {
            keyboardStateHelperDisposable.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh subscription on every resume, paired with the dispose in onPause.
        keyboardStateHelperDisposable = SoftKeyboardStateHelper.with(requireActivity(), this);
    }

    @Override
    public void setFillingData(double firstValue, double secondValue, double points, double totalAmount, String orderTime) {
        firstValueWrapper.setVisibility(View.VISIBLE);
        // getDialog() is null when no dialog exists; outside-touch and key handling then stay at
        // their defaults.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(new BottomSheetKeyListener(this, 1));
        }

        if(orderTime != null && !TextUtils.isEmpty(orderTime)) {
            long currentTime = new Date().getTime();
            // The banner appears only if the order time gives a nonzero result that is at least
            // 300000 ms (five minutes) before now. For example, an order 6 minutes old gives
            // 360000 and shows it; a zero result skips the banner.
            if(FormatUtils.getCustomTime(orderTime) != 0 && (currentTime - FormatUtils.getCustomTime(orderTime)) >= 300000) {
                txtPaymentOnHold.setVisibility(View.VISIBLE);
                txtPaymentOnHold.setText(getResources().getString(R.string.text_payment_on_hold, FormatUtils.formatCustomDate(orderTime)));
            }
        }

        // The first value uses a different formatter from the others, which all get at least two
        // fraction digits.
        txtFirstValue.setText(FormatUtils.formatRoundedValue(firstValue, false, true));
        txtSecondValue.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(secondValue, false));

        requirePointsVisibility(points);

        txtPaymentTotalAmount.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(totalAmount, false));
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        firstValueWrapper = findViewById(R.id.wrapper_confirm_payment_first_value);
        txtFirstValue = findViewById(R.id.txt_confirm_payment_first_value);
        txtSecondValue = findViewById(R.id.txt_confirm_payment_second_value);
        thirdValueWrapper = findViewById(R.id.wrapper_confirm_payment_third_value);
        txtThirdValue = findViewById(R.id.txt_confirm_payment_third_value);
        txtPaymentTotalAmount = findViewById(R.id.txt_confirm_payment_payment_total_amount);
        btnAccept = findViewById(R.id.btn_confirm_payment_accept);
        txtPaymentOnHold = findViewById(R.id.txt_coupon_on_hold);
        closeBt = findViewById(R.id.btn_dialog_close);

        btnAccept.setOnClickListener(this);
        closeBt.setOnClickListener(this);

        configureAcceptBt();
        // Logs the page view every time setUI runs.
        fuelAnalytics.page(ViewPage.BUY_COUPONES_INVOICE_VIEW);
    }

    @Override
    public void success(boolean success) {
        // Reports 100 on success and 1 otherwise, with the accept button as source, then closes;
        // PrePaymentPresenter.confirm passes false.
        callOnClickListener(btnAccept, success ? 100 : 1);
        dismiss();
    }
}

/*
 * Bottom-sheet dialog that lists goods items for a payment confirmation with points and a total
 * amount, and reports whether the user declines or accepts. setUI binds the views and registers
 * this class as the click listener. configureBottomSheetBehavior ties the sheet's hidden state to
 * dismissal. The presenter later pushes data in through setCouponsData. Button taps reach
 * onDialogClick, which forwards them with a numeric code through callOnClickListener.
 */
package com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.StateButton;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;

import java.util.Set;

public class ConfirmGoodsPaymentDialog extends BaseBottomSheetDialog<ConfirmGoodsPaymentContract.Presenter, BaseActivity>
        implements ConfirmGoodsPaymentContract.View {

    private LinearLayout llContainer;
    private StateButton btnDecline;
    private LoadingButton btnAccept;
    private FloatValueTextView tvPoints;
    private FloatValueTextView txtPaymentTotalAmount;
    private BottomSheetBehavior bottomSheetBehavior;

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_confirm_payment_goods_bottom_sheet;
    }

    @Override
    public boolean enablePeekHeight() {
        return true;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        // Views must be bound here before setCouponsData runs, since that method writes into
        // llContainer, tvPoints and txtPaymentTotalAmount.
        llContainer = findViewById(R.id.ll_container_items);

        tvPoints = findViewById(R.id.txt_confirm_payment_points_value);
        txtPaymentTotalAmount = findViewById(R.id.txt_confirm_payment_payment_total_amount);

        btnDecline = findViewById(R.id.btn_confirm_payment_decline);
        btnDecline.setOnClickListener(this);
        btnAccept = findViewById(R.id.btn_confirm_payment_accept);
        btnAccept.setOnClickListener(this);
    }

    @Override
    public int getRequestCode() {
        return 239;
    }

    @Override
    public boolean onDialogClick(View view) {
        // Decline passes code 2 and accept passes code 1 to the listener; the return value is true
        // for decline and for any other view and false for accept, and the base dialog decides
        // what it means.
        switch (view.getId()) {
            case R.id.btn_confirm_payment_decline:
                callOnClickListener(view, 2);
                return true;
            case R.id.btn_confirm_payment_accept:
                callOnClickListener(btnAccept, 1);
                return false;
        }
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // getWindow() may return null, hence the check; ADJUST_NOTHING keeps the window from
        // resizing or panning when a soft keyboard opens.
        if (dialog.getWindow() != null)
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return dialog;
    }

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
        this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Reaching STATE_HIDDEN, for example by dragging the sheet down, dismisses the
                // dialog rather than leaving it open with the sheet out of view.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        // Asks for a new layout pass of contentView once the behavior and its callback are in
        // place.
        contentView.requestLayout();
    }

    @Override
    public void setCouponsData(Set<GoodsItem> coupons, double paymentValue, double points, double totalAmount) {
        // Each item inflates its own row without a parent, so the row layout's root layout params
        // are not applied; rows are appended after any already in the container, in the set's
        // iteration order.
        for(GoodsItem item : coupons) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_confirm_dialog, null, false);

            TextView name = view.findViewById(R.id.txt_confirm_payment_name);
            FloatValueTextView count = view.findViewById(R.id.txt_confirm_payment_count);
            FloatValueTextView sum = view.findViewById(R.id.txt_confirm_payment_sum);
            name.setText(item.getName());
            count.setText(String.valueOf(item.getCount()));
            sum.setText(String.valueOf(item.getPrice()));

            llContainer.addView(view);
        }

        // points and totalAmount are doubles turned into text with String.valueOf, so 40 points
        // display as "40.0" and a total of 12.5 as "12.5"; no rounding or currency formatting
        // happens here.
        tvPoints.setText(String.valueOf(points));
        txtPaymentTotalAmount.setText(String.valueOf(totalAmount));

    }
}

/*
 * Shows a bottom sheet for picking a payment method and reports the pick to its caller. The static
 * factories pack the caller's options into the arguments Bundle, and ChoosePaymentTypePresenter
 * reads them back under the same keys. setUI builds the list adapter, and the presenter then
 * pushes the list and the current choice through setPaymentTypes and setSelectedPaymentType. A tap
 * on a row goes to the presenter, which marks it selected and calls success; success notifies the
 * listener and dismisses the sheet. The sheet behaviour stored in configureBottomSheetBehavior is
 * shared with setPaymentTypes, which sets the peek height to the measured content.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.ProgressWheel;

import java.util.List;

public class ChoosePaymentTypeDialog extends BaseBottomSheetDialog<ChoosePaymentTypeContract.Presenter, BaseActivity> implements ChoosePaymentTypeContract.View {
    private TextView txtTitle;
    private ProgressWheel progressWheel;
    private RecyclerView rvCards;
    private PaymentTypeAdapter paymentTypeAdapter;
    private BottomSheetBehavior bottomSheetBehaviour;

    /**
     * Short form with coupon payment set to HIDE and zero litres, so the presenter adds no coupon
     * entry to the list.
     */
    public static ChoosePaymentTypeDialog newInstance(String selectedCardId, boolean post_pay, boolean cash_register, boolean google_pay) {
        return ChoosePaymentTypeDialog.newInstance(selectedCardId, false, post_pay, cash_register, google_pay, FuelPaymentWithCoupons.HIDE, 0.0F);
    }

    /**
     * Short form that lets the caller decide how the coupon entry appears and how many litres the
     * adapter shows; enter_manually stays false in both short forms.
     */
    public static ChoosePaymentTypeDialog newInstanceWithFuelCoupons(String selectedCardId, boolean post_pay, boolean cash_register, boolean google_pay, FuelPaymentWithCoupons allowed, float availableLitres) {
        return ChoosePaymentTypeDialog.newInstance(selectedCardId, false, post_pay, cash_register, google_pay, allowed, availableLitres);
    }

    /**
     * The keys written here must match the keys read in the presenter's obtainTransaction. A null
     * card id is left out of the Bundle, so the presenter reads null and preselects nothing.
     */
    public static ChoosePaymentTypeDialog newInstance(String selectedCardId, boolean enter_manually, boolean post_pay, boolean cash_register, boolean google_pay, FuelPaymentWithCoupons allowed, float availableLitres) {
        Bundle b = new Bundle();

        if (selectedCardId != null) {
            b.putString("id", selectedCardId);
        }

        b.putBoolean("enter_manually", enter_manually);
        b.putBoolean("post_pay", post_pay);
        b.putBoolean("google_pay", google_pay);
        b.putSerializable("fuel_coupons_pay", allowed);
        b.putFloat("available_litres", availableLitres);
        b.putBoolean("cash_register", cash_register);

        ChoosePaymentTypeDialog dialog = new ChoosePaymentTypeDialog();
        dialog.setArguments(b);

        return dialog;
    }

    @Override
    public boolean enablePeekHeight() {
        return false;
    }

    @Override
    public void configureBottomSheetBehavior(@NonNull BottomSheetBehavior bottomSheetBehavior) {
        // The behaviour is kept so setPaymentTypes can change the peek height later; until this
        // runs the field is null and that resize is skipped.
        bottomSheetBehaviour = bottomSheetBehavior;
        bottomSheetBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet fully down closes the dialog rather than leaving a hidden,
                // empty sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        contentView.requestLayout();
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_choose_credit_card_bottom_sheet;
    }

    @Override
    public boolean onDialogClick(View v) {
        return true;
    }

    @Override
    public void setPaymentTypes(List<PaymentTypeAdapter.PaymentType> paymentTypes, ChoosePaymentTypeDialog.FuelPaymentWithCoupons allowed) {
        paymentTypeAdapter.setNewData(paymentTypes, allowed);
        // New rows change the content height, so the view is measured again and the peek height is
        // set to that height, with animation. This lets the whole list show when the sheet opens.
        ViewSizeUtil.requestViewSize(contentView, (height, width) -> {
            if (bottomSheetBehaviour != null) {
                bottomSheetBehaviour.setPeekHeight(height, true);
            }
        });
    }

    @Override
    public void success() {
        // Passes the list view and the hidden-state constant to the caller's click listener, then
        // closes the sheet.
        callOnClickListener(rvCards, BottomSheetBehavior.STATE_HIDDEN);
        dismiss();
    }

    @Override
    public void setSelectedPaymentType(String selected) {
        paymentTypeAdapter.setSelectedPaymentType(selected);
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        txtTitle = (TextView) findViewById(R.id.txt_choose_credit_cards_title);
        progressWheel = (ProgressWheel) findViewById(R.id.pw_choose_credit_cards_dialog);
        rvCards = (RecyclerView) findViewById(R.id.rv_choose_credit_cards_dialog);

        // The adapter takes the litre amount the presenter holds at this point, which the
        // presenter reads from the arguments in obtainTransaction.
        paymentTypeAdapter = new PaymentTypeAdapter(getPresenter().getAvailableLitres());
        paymentTypeAdapter.bindToRecyclerView(rvCards);
        paymentTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row's tag carries its PaymentType; taps on rows without a tag are ignored.
            PaymentTypeAdapter.PaymentType pt = (PaymentTypeAdapter.PaymentType) view.getTag();
            if (pt != null) {
                getPresenter().paymentTypeClicked(pt);
            }
        });
    }

    @Override
    public int getRequestCode() {
        return 36;
    }

    /**
     * Controls how the coupon entry is offered. SHOW and SHOW_DISABLED both make the presenter add
     * the entry, while HIDE leaves it out; the adapter also receives this value.
     */
    public enum FuelPaymentWithCoupons {
        SHOW,
        HIDE,
        SHOW_DISABLED,
    }
}

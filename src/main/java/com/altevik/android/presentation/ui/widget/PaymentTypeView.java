/*
 * Inflates a payment-type row and fills its icon and title from the PaymentTypeAdapter.PaymentType
 * last passed to setPaymentType, which getPaymentType and isValid read back. setPaymentType sizes
 * the icon first and then picks the icon and title by the numeric type code. A null type falls
 * back to a placeholder row. setLoading independently fades a progress wheel in or out over the
 * same row, and the card-number text is hidden on every path of setPaymentType.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;

/**
 * View showing the selected payment type.
 */
@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class PaymentTypeView extends FrameLayout {

    private ImageView ivCardIcon;

    private ProgressWheel progressWheel;

    private TextView txtTitle, txtCardNumber;

    // Null until setPaymentType gets a non-null value; isValid reports exactly whether it is set.
    private PaymentTypeAdapter.PaymentType paymentType;

    public PaymentTypeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context);
    }

    private void inflate(Context context) {
        View.inflate(context, R.layout.layout_payment_card_view, this);
        setBackground(context.getResources().getDrawable(R.drawable.bg_payment_type));

        // Forces the card container visible, whatever visibility the inflated layout declares for
        // it.
        findViewById(R.id.ll_payment_card).setVisibility(VISIBLE);

        progressWheel = findViewById(R.id.pw_payment_card);
        ivCardIcon = findViewById(R.id.iv_payment_card_icon);
        txtTitle = findViewById(R.id.txt_payment_card_title);
        txtCardNumber = findViewById(R.id.txt_payment_card_card_number);

        ImageView ivCardArrow = findViewById(R.id.iv_payment_card_arrow);
        // SRC_IN keeps the arrow's shape and replaces its colour with red_pink.
        ivCardArrow.setColorFilter(ContextCompat.getColor(context, R.color.red_pink), PorterDuff.Mode.SRC_IN);
    }

    private void setEmptyView() {
        ivCardIcon.setImageResource(R.drawable.ic_credit_card_placeholder);
        txtTitle.setText(R.string.title_choose_payment_type);
        txtCardNumber.setVisibility(GONE);
    }

    private void setIconSize(int res) {
        // The cast requires the icon's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivCardIcon.getLayoutParams();

        int size = getResources().getDimensionPixelOffset(res);

        params.width = params.height = size;

        // Changing the params object in place does not trigger layout by itself, so a layout pass
        // is requested to apply the new size.
        ivCardIcon.requestLayout();
    }

    public PaymentTypeAdapter.PaymentType getPaymentType() {
        return paymentType;
    }

    public boolean isValid() {
        return paymentType != null;
    }

    // true resets alpha to 0, fades the wheel in and starts spinning. false only fades it to 0 and
    // stops spinning, so the wheel stays VISIBLE but transparent.
    public void setLoading(boolean exists) {
        if (exists) {
            progressWheel.setVisibility(VISIBLE);
            progressWheel.setAlpha(0);
            progressWheel.animate().alpha(1);
            progressWheel.spin();
        } else {
            progressWheel.animate().alpha(0);
            progressWheel.stopSpinning();
        }
    }

    public void setPaymentType(PaymentTypeAdapter.PaymentType paymentType) {
        this.paymentType = paymentType;

        // Type 1 gets the 40dp icon, and every other type and null get payment_card_icon_size.
        // This runs before the null check, so the empty view also gets the default size.
        setIconSize(paymentType != null && paymentType.type == 1 ?
                R.dimen.offset_40dp :
                R.dimen.payment_card_icon_size);

        if (paymentType == null) setEmptyView();
        else {
            if (paymentType.type == 4) {
                ivCardIcon.setVisibility(VISIBLE);
                Glide.with(ivCardIcon).load(R.drawable.ic_pay_with_coupons_wallet_2).into(ivCardIcon);

                txtTitle.setText(R.string.payment_with_coupons);
                txtCardNumber.setVisibility(GONE);
            } else {
                ivCardIcon.setVisibility(VISIBLE);
                // Any type other than 1 and 4, for example 2 or 3, shows the cash-on-delivery
                // icon.
                ivCardIcon.setImageResource(
                        paymentType.type == 1 ?
                                R.drawable.ic_google_pay_mark :
                                R.drawable.ic_ash_on_delivery
                );

                // Type 1 maps to the Google Pay title, 2 to title_after_filling, and any other
                // code to title_cash_register_pay.
                txtTitle.setText(paymentType.type == 1 ?
                        R.string.title_google_pay :
                        paymentType.type == 2 ?
                                R.string.title_after_filling :
                                R.string.title_cash_register_pay);
                txtCardNumber.setVisibility(GONE);
            }
        }
    }

}

/*
 * Renders payment options as rows of a RecyclerView list, one row per PaymentType, with a title,
 * icon, colour swatch and a selection marker. Callers supply the rows and the fuel-coupon rule
 * through setNewData, then mark one option through setSelectedPaymentType, which rebinds every
 * row. Each bind in convert resets recycled state, sizes the icon, fills the row by type and
 * finally compares the row's unique id with the stored selection. The coupon row also shows the
 * litre amount fixed at construction.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card.ChoosePaymentTypeDialog;

import java.util.List;
import java.util.Locale;

public class PaymentTypeAdapter extends BaseQuickAdapter<PaymentTypeAdapter.PaymentType, BaseViewHolder> {

    /**
     * Unique id of the chosen option, compared with PaymentType.getUniqueId; while null, no row
     * matches and none is marked.
     */
    private String selectedPaymentType;
    /**
     * Stays null until setNewData is called, in which case the coupon row is bound in its enabled
     * form.
     */
    private ChoosePaymentTypeDialog.FuelPaymentWithCoupons allowed;
    private final float availableLitres;

    public PaymentTypeAdapter(float availableLitres) {
        super(R.layout.item_credit_card_bottom_sheet);
        this.availableLitres = availableLitres;
    }

    /**
     * Binds one row; every branch sets its own texts, visibilities, icon and swatch tint because
     * the view holder may still carry another type's values.
     */
    @Override
    public void convert(BaseViewHolder helper, PaymentType paymentType) {
        // Attaches the bound PaymentType to the row view so code holding only the view can read
        // which option it shows.
        helper.itemView.setTag(paymentType);

        // Rows are recycled, so the enabled state and text colours are reset on every bind.
        helper.itemView.setEnabled(true);
        resetTextColor(helper, R.id.img_credit_card_bs_title);
        resetTextColor(helper, R.id.img_credit_card_bs_number);

        // The Google Pay mark gets a 40dp icon with 16dp side margins; every other type uses the
        // card icon size with 20dp margins.
        if (paymentType.type == PaymentType.TYPE_GOOGLE_PAY) {
            setIconSize((ImageView) helper.getView(R.id.img_credit_card_bs_type), R.dimen.offset_40dp,
                    R.dimen.offset_16dp);
        } else {
            setIconSize((ImageView) helper.getView(R.id.img_credit_card_bs_type),
                    R.dimen.payment_card_icon_size, R.dimen.offset_20dp);
        }

        switch (paymentType.type) {
            case PaymentType.TYPE_GOOGLE_PAY:
                helper.setText(R.id.img_credit_card_bs_title, R.string.title_google_pay)
                        .setGone(R.id.credit_card_divider, !(helper.getAdapterPosition() == 0))
                        .setGone(R.id.img_credit_card_bs_number, false);
                // The swatch colour is applied as a tint on the existing background drawable
                // rather than by replacing it.
                helper.getView(R.id.view_credit_card_color).getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.cloudy_blue), PorterDuff.Mode.SRC_ATOP);
                helper.setVisible(R.id.img_credit_card_bs_type, true);
                helper.setImageResource(R.id.img_credit_card_bs_type, R.drawable.ic_google_pay_mark);
                break;
            case PaymentType.TYPE_AFTER_PAY:
            case PaymentType.TYPE_CASH_REGISTER_PAY:
                helper.setText(R.id.img_credit_card_bs_title, paymentType.type == PaymentType.TYPE_AFTER_PAY ? R.string.title_after_filling : R.string.title_cash_register_pay)
                        .setGone(R.id.img_credit_card_bs_number, false)
                        .setGone(R.id.credit_card_divider, !(helper.getAdapterPosition() == 0));
                helper.getView(R.id.view_credit_card_color).getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.post_pay), PorterDuff.Mode.SRC_ATOP);
                helper.setVisible(R.id.img_credit_card_bs_type, true);
                helper.setImageResource(R.id.img_credit_card_bs_type, R.drawable.ic_ash_on_delivery);
                break;
            case PaymentType.TYPE_FUEL_COUPONS_PAY:
                float litres = availableLitres;
                String litresString;
                // Whole amounts are shown without decimals
                if ((int) litres == litres) {
                    litresString = mContext.getString(R.string.litres_capacity, String.valueOf((int) litres));
                } else {
                    litresString = mContext.getString(R.string.litres_capacity, String.format(Locale.US, "%.2f", litres));
                }
                helper.setText(R.id.img_credit_card_bs_title, R.string.payment_with_coupons)
                        .setGone(R.id.img_credit_card_bs_number, true)
                        .setGone(R.id.credit_card_divider, false)
                        .setText(R.id.img_credit_card_bs_number, litresString);
                helper.getView(R.id.view_credit_card_color).getBackground().setColorFilter(ContextCompat.getColor(mContext, R.color.card_green), PorterDuff.Mode.SRC_ATOP);
                // When coupons are shown disabled, the row is made unclickable and greyed; the
                // enabled state and text colours are restored at the top of the next bind.
                if (allowed == ChoosePaymentTypeDialog.FuelPaymentWithCoupons.SHOW_DISABLED) {
                    helper.itemView.setEnabled(false);
                    helper.setImageResource(R.id.img_credit_card_bs_type, R.drawable.ic_pay_with_coupons_wallet_3);
                    helper
                            .setTextColor(R.id.img_credit_card_bs_title, ContextCompat.getColor(mContext, R.color.shimmer_item_color))
                            .setTextColor(R.id.img_credit_card_bs_number, ContextCompat.getColor(mContext, R.color.shimmer_item_color));
                } else {
                    helper.setImageResource(R.id.img_credit_card_bs_type, R.drawable.ic_pay_with_coupons_wallet_2);
                }
                break;
        }
        boolean isItemSelected;
        // Comparison is made on the string id, so a null selection never matches.
        isItemSelected = paymentType.getUniqueId().equals(selectedPaymentType);
        helper.setGone(R.id.img_credit_card_bs_selected, isItemSelected);
    }

    /**
     * Saves each TextView's original colour list under a tag keyed by the view id on the first
     * bind and restores it on later binds, undoing the grey of a disabled coupon row; the key is
     * an R.id value, which View.setTag requires to be a resource id.
     */
    private void resetTextColor(BaseViewHolder helper, int viewId) {
        TextView textView = (TextView) helper.getView(viewId);
        Object saved = textView.getTag(viewId);
        if (saved == null) {
            textView.setTag(viewId, textView.getTextColors());
        } else {
            textView.setTextColor((ColorStateList) saved);
        }
    }

    /**
     * Only width and left margin are compared, since height and right margin are always written
     * together with them, and requestLayout runs only when something changed, avoiding needless
     * layout passes while scrolling.
     */
    private void setIconSize(ImageView imageView, int hw, int margin) {
        boolean needRequestLayout = false;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();

        int size = imageView.getResources().getDimensionPixelOffset(hw);

        if (params.width != size) {
            needRequestLayout = true;
            params.height = size;
            params.width = size;
        }

        size = imageView.getResources().getDimensionPixelOffset(margin);

        if (params.leftMargin != size) {
            needRequestLayout = true;
            params.leftMargin = size;
            params.rightMargin = size;
        }

        if (needRequestLayout) imageView.requestLayout();
    }

    /**
     * The rule is stored before super.setNewData because that call refreshes the list, and the
     * rebinds read this field.
     */
    public void setNewData(List<PaymentType> data, ChoosePaymentTypeDialog.FuelPaymentWithCoupons allowed) {
        this.allowed = allowed;
        super.setNewData(data);
    }

    public void setSelectedPaymentType(String selectedPaymentType) {
        this.selectedPaymentType = selectedPaymentType;
        // A full refresh is needed so that both the previously marked row and the newly marked row
        // are rebound.
        notifyDataSetChanged();
    }

    public static class PaymentType {

        public final static int TYPE_GOOGLE_PAY = 1;
        public final static int TYPE_AFTER_PAY = 2;
        public final static int TYPE_CASH_REGISTER_PAY = 3;
        public final static int TYPE_FUEL_COUPONS_PAY = 4;

        public final int type;

        public PaymentType(int type) {
            this.type = type;
        }

        /**
         * Maps each type constant to the string that callers pass to setSelectedPaymentType;
         * after-pay maps to "post_pay".
         */
        public String getUniqueId() {
            switch (type) {
                case TYPE_GOOGLE_PAY:
                    return "google_pay";
                case TYPE_AFTER_PAY:
                    return "post_pay";
                case TYPE_CASH_REGISTER_PAY:
                    return "cash_register";
                case TYPE_FUEL_COUPONS_PAY:
                    return "fuel_coupons_pay";
            }
            return null;
        }
    }


}

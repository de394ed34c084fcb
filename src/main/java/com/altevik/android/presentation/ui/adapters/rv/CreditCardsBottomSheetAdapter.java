/*
 * RecyclerView adapter for choosing a card in a bottom sheet. Each row shows the name, a spaced
 * masked number, a color swatch tinted with the card color, a brand icon picked from the first
 * digit, and a selection marker for the row whose unique id matches selectedCardId.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.graphics.PorterDuff;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.MpCreditCardViewModel;

public class CreditCardsBottomSheetAdapter extends BaseQuickAdapter<MpCreditCardViewModel, BaseViewHolder> {

    /**
     * Nothing in this class assigns it, so it stays null here and no row matches it.
     */
    private String selectedCardId;

    public CreditCardsBottomSheetAdapter() {
        super(R.layout.item_credit_card_bottom_sheet);
    }

    @Override
    protected void convert(BaseViewHolder helper, MpCreditCardViewModel item) {
        helper.itemView.setTag(item);

        helper.setText(R.id.img_credit_card_bs_title, item.getName())
                .setText(R.id.img_credit_card_bs_number, formatCardNumber(item.getMaskedNumber()));

        // SRC_ATOP tints only the opaque pixels of the existing background, so the swatch keeps
        // its shape.
        helper.getView(R.id.view_credit_card_color).getBackground()
                .setColorFilter(item.getColor(), PorterDuff.Mode.SRC_ATOP);

        // Same first-digit mapping as cardTypeOf below. The number must be non-empty.
        switch (cardTypeOf(item.getMaskedNumber().charAt(0))) {
            case 0:
                helper.setVisible(R.id.img_credit_card_bs_type, true);
                helper.setImageResource(R.id.img_credit_card_bs_type, R.drawable.ic_credit_card_mastercard);
                break;
            case 1:
                helper.setVisible(R.id.img_credit_card_bs_type, true);
                helper.setImageResource(R.id.img_credit_card_bs_type, R.drawable.ic_credit_card_visa);
                break;
            case 2:
                helper.setVisible(R.id.img_credit_card_bs_type, false);
                break;
        }

        // The marker is shown only for the row whose unique id equals selectedCardId. The unique
        // id must be non-null for equals to be called.
        helper.setGone(R.id.img_credit_card_bs_selected, item.getUniqueId().equals(selectedCardId));
    }

    private int cardTypeOf(char firstDigit) {
        switch (firstDigit) {
            case '5':
                return 0;
            case '4':
                return 1;
        }

        return 2;
    }

    /**
     * Numbers of 12 characters or fewer come back unchanged. Longer ones get two spaces before
     * positions 12, 8 and 4, so a 16-character number becomes four groups of four.
     */
    private String formatCardNumber(String maskedNumber) {
        if (maskedNumber.length() > 12) {
            StringBuilder sb = new StringBuilder(maskedNumber);
            // Inserts go from the highest index down, so each insert does not move the positions
            // still to be used.
            sb.insert(12, "  ");
            sb.insert(8, "  ");
            sb.insert(4, "  ");
            return sb.toString();
        }
        return maskedNumber;
    }
}

/*
 * RecyclerView adapter for saved payment cards. Each card's background color decides whether text
 * and icons are drawn dark or white, through a weighted luminance check. The first digit of the
 * masked number picks the brand icon. A popup menu on each card sends set-main, change-color and
 * delete actions to the CardActionListener, which must be the Context passed to the constructor.
 */
package com.altevik.android.presentation.ui.adapters.rv;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.CreditCardNumber;
import com.altevik.android.presentation.view_model.MpCreditCardViewModel;

import unnamed.Analytics;

public class CreditCardsAdapter extends BaseQuickAdapter<MpCreditCardViewModel, BaseViewHolder> implements View.OnClickListener {

    private final CardActionListener listener;
    private int darkColor;
    private int lightColor;

    public CreditCardsAdapter(Context context) {
        super(R.layout.item_credit_card);
        // The Context must implement CardActionListener, or this cast throws ClassCastException
        // when the adapter is created.
        listener = (CardActionListener) context;
        darkColor = context.getResources().getColor(R.color.dark);
        lightColor = context.getResources().getColor(R.color.white);
    }

    /**
     * White (255, 255, 255) scores 255 and counts as light, so it gets dark text. Pure red (255,
     * 0, 0) scores about 76.2 and gets white text.
     */
    private boolean isLightColor(int color) {
        // weighted luminance above 186 counts as a light color
        return Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114 > 186.0;
    }

    @Override
    protected void convert(BaseViewHolder helper, MpCreditCardViewModel item) {
        // Computed once for each bind and reused for both text colors, the menu icon, the
        // main-card icon and the number color.
        boolean isLightColor = isLightColor(item.getColor());
        helper.setText(R.id.txt_credit_card_name, item.getName())
                .setTag(R.id.img_credit_card_popup, item)
                .setVisible(R.id.img_credit_card_association, item.isMasterpassMember())
                .setOnClickListener(R.id.img_credit_card_popup, this)
                .setTextColor(R.id.txt_credit_card_name_title, isLightColor ? darkColor : lightColor)
                .setTextColor(R.id.txt_credit_card_name, isLightColor ? darkColor : lightColor)
                .setImageResource(R.id.img_credit_card_popup, isLightColor ? R.drawable.ic_more_options_black : R.drawable.ic_more_options_white);

        // Every value cardTypeOf can return sets the association icon's visibility here, so this
        // switch decides it after the earlier chained setVisible. The masked number must have at
        // least one character for charAt(0).
        switch (cardTypeOf(item.getMaskedNumber().charAt(0))) {
            case 0:
                helper.setVisible(R.id.img_credit_card_association, true);
                helper.setImageResource(R.id.img_credit_card_association, R.drawable.ic_payments_masterpass);
                break;
            case 1:
                helper.setVisible(R.id.img_credit_card_association, true);
                helper.setImageResource(R.id.img_credit_card_association, R.drawable.ic_payments_visa);
                break;
            case 2:
                helper.setVisible(R.id.img_credit_card_association, false);
                break;
        }
        // The main-card icon variant follows the same light or dark choice, so it stays readable
        // on the card color.
        if (item.isFavorite()) {
            helper.setVisible(R.id.img_credit_card_is_main, true);
            helper.setImageResource(R.id.img_credit_card_is_main, isLightColor ? R.drawable.ic_inactive_main_card_32_dark : R.drawable.ic_inactive_main_card_32_white);
        } else {
            helper.setVisible(R.id.img_credit_card_is_main, false);
        }
        // The row's root view must be a CardView for this cast to work.
        CardView cardView = (CardView) helper.itemView;
        cardView.setCardBackgroundColor(item.getColor());

        CreditCardNumber cardNumber = helper.getView(R.id.ccn_credit_card);
        cardNumber.setCardNumber(item.getMaskedNumber());

        cardNumber.setTextColor(isLightColor ? darkColor : lightColor);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_credit_card_popup:
                MpCreditCardViewModel model = (MpCreditCardViewModel) v.getTag();
                // The model comes from the tag that convert set on this same popup view.
                PopupMenu popupMenu = new PopupMenu(mContext, v, Gravity.END);
                popupMenu.inflate(R.menu.popup_credit_card);
                // The set-main entry is hidden for the card that is already the favorite.
                if (model.isFavorite()) {
                    popupMenu.getMenu().findItem(R.id.popup_credit_card_set_main).setVisible(false);
                }
                // Set-main and delete log an analytics event before calling the listener;
                // change-color does not.
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.popup_credit_card_set_main:
                            Analytics.getInstance().logEvent("a_pay_payment_card_favorite");
                            listener.onSetMain(model);
                            break;
                        case R.id.popup_credit_card_change_color:
                            listener.onChangeColor(model);
                            break;
                        case R.id.popup_credit_card_delete:
                            Analytics.getInstance().logEvent("a_pay_payment_card_delete");
                            listener.onDeleteCard(model);
                            break;
                    }
                    // Returning false leaves the menu event unconsumed.
                    return false;
                });
                popupMenu.show();
                break;
        }
    }

    /**
     * A first digit of '5' returns 0, '4' returns 1, and any other character returns 2.
     */
    private int cardTypeOf(char firstDigit) {
        switch (firstDigit) {
            case '5':
                return 0;
            case '4':
                return 1;
        }

        return 2;
    }

    public interface CardActionListener {
        void onDeleteCard(MpCreditCardViewModel model);

        void onChangeColor(MpCreditCardViewModel model);

        void onSetMain(MpCreditCardViewModel model);
    }
}

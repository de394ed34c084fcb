/*
 * Shows the chosen payment card as an icon, a name and a spaced-out number. When no card is set it
 * shows a placeholder prompt, and while loading it shows a spinning wheel. setPaymentCard stores
 * the card, ends loading and picks the icon from the number's first character. hasCard and
 * getCreditCardMaskedNumber read the stored card back.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.presentation.view_model.MpCreditCardViewModel;

public class PaymentCardView extends FrameLayout {

    // #########################################
    // Views
    // #########################################
    private ProgressWheel loadingWheel;
    private LinearLayout contentLayout;
    private ImageView iconView;
    private TextView titleText;
    private TextView cardNumberText;

    // #########################################
    // Variables
    // #########################################
    private MpCreditCardViewModel card;

    // #########################################
    // Constructor
    // #########################################
    public PaymentCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    // #########################################
    // Initialize
    // #########################################

    private String maskNumber(String cardNumber) {

        // Numbers longer than 12 characters get two spaces at 12, 8 and 4, inserted from the back
        // so earlier positions stay put. 1234567812345678 becomes 1234  5678  1234  5678, and
        // shorter strings pass through unchanged.
        if (cardNumber.length() > 12) {
            final StringBuilder numberBuilder = new StringBuilder(cardNumber);
            numberBuilder.insert(12, "  ");
            numberBuilder.insert(8, "  ");
            numberBuilder.insert(4, "  ");

            return numberBuilder.toString();
        }

        return cardNumber;
    }

    private void initViews(Context context, AttributeSet attributeSet) {

        inflate(context, R.layout.layout_payment_card_view, this);

        setBackground(context.getResources().getDrawable(R.drawable.bg_payment_card));

        loadingWheel = findViewById(R.id.pw_payment_card);
        contentLayout = findViewById(R.id.ll_payment_card);
        iconView = findViewById(R.id.iv_payment_card_icon);
        titleText = findViewById(R.id.txt_payment_card_title);
        cardNumberText = findViewById(R.id.txt_payment_card_card_number);
    }

    private void showPlaceholder() {
        iconView.setVisibility(VISIBLE);
        Glide.with(iconView)
                .load(R.drawable.ic_credit_card_placeholder)
                .into(iconView);
        titleText.setText(R.string.title_payment_card);
        cardNumberText.setText(R.string.title_choose_payment_card);
    }

    // #########################################
    // Getter/Setter
    // #########################################
    public boolean hasCard() {
        return card != null;
    }

    public String getCreditCardMaskedNumber() {
        return card.getMaskedNumber();
    }

    public void setLoading(boolean loading) {
        // Clicks are blocked while loading. The delayed transition animates the swap between wheel
        // and content, and INVISIBLE keeps both views laid out so the card keeps its size.
        setClickable(!loading);
        TransitionManager.beginDelayedTransition(this);
        if (loading) {
            loadingWheel.setVisibility(VISIBLE);
            loadingWheel.spin();
            contentLayout.setVisibility(INVISIBLE);
        } else {
            loadingWheel.setVisibility(INVISIBLE);
            loadingWheel.stopSpinning();
            contentLayout.setVisibility(VISIBLE);
        }
    }

    public void setPaymentCard(MpCreditCardViewModel card) {
        this.card = card;
        // Setting a card or null ends the loading state first.
        setLoading(false);

        if (card == null) {
            showPlaceholder();
            return;
        }

        // The brand comes from the masked number's first character, so that number must not be
        // empty. A 5 selects the Mastercard icon, a 4 selects the Visa icon, and anything else
        // hides the icon.
        final char firstDigit = card.getMaskedNumber().charAt(0);

        // 4 - Visa
        // 5 - MasterCard
        int iconResource;

        int paymentSystem = detectBrand(firstDigit);
        switch (paymentSystem) {
            case 0:
                iconResource = R.drawable.ic_credit_card_mastercard;
                break;
            case 1:
                iconResource = R.drawable.ic_credit_card_visa;
                break;
            default:
                // Zero stands for no icon in the check below.
                iconResource = 0;
        }

        if (iconResource != 0) {
            iconView.setVisibility(VISIBLE);
            Glide.with(iconView).load(iconResource).into(iconView);
        } else {
            // INVISIBLE keeps the icon's space in the layout.
            iconView.setVisibility(INVISIBLE);
        }

        titleText.setText(card.getName());
        cardNumberText.setText(maskNumber(card.getMaskedNumber()));
    }

    private int detectBrand(char firstDigit) {
        // Returns 0 for a leading 5, 1 for a leading 4 and 2 otherwise, matching the switch in
        // setPaymentCard.
        switch (firstDigit) {
            case '5':
                return 0;
            case '4':
                return 1;
            default:
                return 2;
        }
    }
}

/*
 * Screen for entering the amount of a points refill to a chosen contact and paying with a card.
 * The presenter fills it through showContact, showPaymentCard and showCommission and checks the
 * typed amount through isValidValue. It also receives card clicks and the refill click with the
 * card's masked number. The refill button is enabled only when the amount input is valid and a
 * card is present. That condition is recomputed after each of its inputs changes: a new card, a
 * new commission, or edited text.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.refill_account_send;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DimensionUtils;
import com.altevik.android.presentation.toolbox.util.NumberFormats;
import com.altevik.android.presentation.toolbox.util.TextViewUtils;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.PaymentCardView;
import com.altevik.android.presentation.ui.widget.input.DecimalInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.MpCreditCardViewModel;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import unnamed.BaseActivity;
import unnamed.ImageRequestOptions;
import unnamed.ViewClickBinder;

public class RefillAccountSendingActivity extends BaseActivity<RefillAccountSendingPresenter> implements RefillAccountSendingView, View.OnClickListener, InputWidget.OnValidateListener {

    private ImageView backButton;
    private AppBarLayout appBar;
    private TextView titleView;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView closeContactButton;
    private LoadingButton refillButton;
    private ImageView contactAvatar;
    private TextView contactName;
    private TextView contactPhone;
    private TextView commissionView;
    private DecimalInputWidget valueInput;
    private PaymentCardView paymentCardView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refill_account_sending;
    }

    @Override
    protected void bindViews() {
        backButton = findViewById(R.id.btn_refill_account_sending_back);
        appBar = findViewById(R.id.abl_refill_account_sending);
        collapsingToolbar = findViewById(R.id.ctl_refill_account_sending);
        titleView = findViewById(R.id.txt_refill_account_sending_title);
        NestedScrollView contentContainer = findViewById(R.id.sv_refill_account_sending);
        contactAvatar = findViewById(R.id.img_refill_account_sending_contact_avatar);
        contactName = findViewById(R.id.txt_refill_account_sending_contact_name);
        contactPhone = findViewById(R.id.txt_refill_account_sending_contact_phone_number);
        closeContactButton = findViewById(R.id.btn_refill_account_sending_contact_close_contact);
        valueInput = findViewById(R.id.piw_refill_account_sending_value);
        commissionView = findViewById(R.id.txt_refill_account_sending_commission);
        paymentCardView = findViewById(R.id.pcv_refill_account);
        refillButton = findViewById(R.id.btn_refill_account_sending_refill);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        TextViewUtils.onHeightChanged(appBar, this::updateMinHeight);
        appBar.addOnOffsetChangedListener(this::onAppBarOffset);

        ViewClickBinder.bind(backButton, this);
        ViewClickBinder.bind(closeContactButton, this);
        ViewClickBinder.bind(paymentCardView, this);

        valueInput.setOnValidateListener(this);
        ViewClickBinder.bind(refillButton, this);
        valueInput.setTypeface(R.font.rotondac_bold);
    }

    private void updateMinHeight(int height, int other) {
        // With an app bar 600px tall, a title 100px tall and 8dp equal to 24px, the collapsed
        // minimum height is 600 - 124 = 476px.
        int padding = DimensionUtils.dpToPx(8);
        int contentHeight = titleView.getHeight() + padding;
        int minHeight = height - contentHeight;

        collapsingToolbar.setMinimumHeight(minHeight);
    }

    // Moves and shrinks the title as the app bar collapses
    private void onAppBarOffset(AppBarLayout bar, int offset) {
        // Factor goes from 0 when expanded to 1 when collapsed; the title then slides by dx, rises
        // by 12% of its height and shrinks to 0.67 scale.
        float factor = ((float) -offset) / bar.getTotalScrollRange();

        float dx = (DimensionUtils.screenWidth() - titleView.getWidth() - DimensionUtils.dpToPx(32)) / 2.0f;
        float dy = titleView.getHeight() * 0.12f;

        titleView.setTranslationX(dx * factor);
        titleView.setTranslationY(-dy * factor);
        titleView.setScaleX(1 - 0.33f * factor);
        titleView.setScaleY(1 - 0.33f * factor);
    }

    @Override
    public void onOffsetChanged(int verticalOffset, int oldVerticalOffset) {
        // The base handling runs first. Any non-zero vertical offset then collapses the app bar
        // with animation, while an offset of 0 leaves it unchanged.
        super.onOffsetChanged(verticalOffset, oldVerticalOffset);

        if (verticalOffset != 0) {
            appBar.setExpanded(false, true);
        }
    }

    @Override
    public void showContact(PhoneContactViewModel contact) {
        hideKeyboard();
        // The avatar is circle-cropped, with the placeholder shown while it loads.
        Glide.with(this).load(contact.getAvatarUrl()).apply(new ImageRequestOptions().placeholder(R.drawable.img_placeholder_user_avatar).circleCrop()).into(contactAvatar);

        // Without a name, the name line is hidden and the phone number takes its place as a bold,
        // dark line; the phone text is set in both cases.
        if (TextUtils.isEmpty(contact.getName())) {
            contactName.setVisibility(View.GONE);
            contactPhone.setTextColor(getResources().getColor(R.color.dark));
            contactPhone.setTypeface(contactPhone.getTypeface(), Typeface.BOLD);
        } else {
            contactName.setText(contact.getName());
        }
        contactPhone.setText(contact.getPhone());
    }

    @Override
    public void showPaymentCard(MpCreditCardViewModel paymentCard) {
        paymentCardView.setPaymentCard(paymentCard);
        updateRefillEnabled();
    }

    private void updateRefillEnabled() {
        // Both conditions must hold; a valid amount with no card, or a card with an invalid
        // amount, keeps the button disabled.
        refillButton.setEnabled(valueInput.isValid() && paymentCardView.hasCard());
    }

    @Override
    public void showCommission(float commission) {
        // Exactly zero hides the text with INVISIBLE rather than GONE, so the row keeps its space
        // and the layout below does not shift.
        if (commission == 0) {
            commissionView.setVisibility(View.INVISIBLE);
        } else {
            commissionView.setVisibility(View.VISIBLE);
            commissionView.setText(getResources().getString(R.string.title_points_transfer_commission, NumberFormats.moneyFormat.format(commission)));
        }

        // Recomputed here too, so the button state reflects each presenter update.
        updateRefillEnabled();
    }

    @Override
    public void setRefillLoading(boolean loading) {
        refillButton.setLoading(loading);
    }

    @Override
    public boolean validateInput(InputWidget input, String inputText) {
        // The presenter decides whether the amount is valid, from the raw input text.
        return getPresenter().isValidValue(inputText);
    }

    @Override
    public void onInputChanged(InputWidget input) {
        // Each edit re-evaluates whether the refill button is enabled.
        updateRefillEnabled();
    }

    @Override
    public void onClick(View v) {
        // The contact's close button and the back button share back navigation. The refill click
        // passes only the masked card number; the amount is not read here.
        switch (v.getId()) {
            case R.id.btn_refill_account_sending_contact_close_contact:
            case R.id.btn_refill_account_sending_back:
                onBackPressed();
                break;

            case R.id.pcv_refill_account:
                getPresenter().onCardClick();
                break;

            case R.id.btn_refill_account_sending_refill:
                getPresenter().onRefillClick(paymentCardView.getCreditCardMaskedNumber());
                break;
        }
    }
}

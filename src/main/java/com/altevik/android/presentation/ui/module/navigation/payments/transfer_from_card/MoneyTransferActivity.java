/*
 * Collects a card-to-card transfer form and passes its values to the presenter. The sender is
 * either a saved card shown in the payment card view, or a typed-in card with expiry and CVV. The
 * presenter drives the screen through the view methods and switches between the two modes with
 * toggleSenderCardMode, while the input widgets report changes and validation back here. The
 * active mode is read from the payment card view's visibility, and that one flag decides the
 * submit rules, which transfer call is made and how the CVV row reacts to focus.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.transfer_from_card;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.PaymentCardView;
import com.altevik.android.presentation.ui.widget.input.CreditCardInputWidget;
import com.altevik.android.presentation.ui.widget.input.DecimalInputWidget;
import com.altevik.android.presentation.ui.widget.input.ExpireDateInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.MpCreditCardViewModel;

import unnamed.Analytics;
import unnamed.BaseMvpActivity;
import unnamed.TransitionHelper;
import unnamed.ViewClickBinder;

public class MoneyTransferActivity
        extends BaseMvpActivity<MoneyTransferPresenter>
        implements MoneyTransferView, View.OnClickListener, InputWidget.OnValidateListener,
                   CreditCardInputWidget.OnScanCardClickListener, View.OnFocusChangeListener {

    private PaymentCardView paymentCardView;
    private CreditCardInputWidget senderCardInput;
    private View chooseSenderCardButton;
    private ExpireDateInputWidget expireDateInput;
    private InputWidget cvvInput;
    private CreditCardInputWidget receiverCardInput;
    private DecimalInputWidget sumInput;
    private InputWidget commentInput;
    private TextView commissionText;
    private LoadingButton transferButton;
    /**
     * Set by markFocusPending and cleared as soon as any bound field gains focus. While it is set,
     * a focus change that would reshow the CVV row is ignored if the sender card, expiry and CVV
     * are all valid.
     */
    private boolean focusPending;
    /**
     * Enables the transfer button only when every field the current mode needs is valid. With the
     * saved card visible, the sender card, expiry and CVV are ignored and a loaded card is
     * required instead; otherwise all six inputs must be valid. For example, a valid receiver, sum
     * and comment with no loaded saved card leaves the button disabled.
     */
    private void updateSubmitState() {
        if (paymentCardView.getVisibility() == View.VISIBLE) {
            transferButton.setEnabled(
                    !(!receiverCardInput.isValid()
                            || !paymentCardView.hasCard()
                            || !sumInput.isValid()
                            || !commentInput.isValid()
                    )
            );
        }
        else {
            transferButton.setEnabled(
                    !(
                            !senderCardInput.isValid()
                                    || !expireDateInput.isValid()
                                    || !cvvInput.isValid()
                                    || !receiverCardInput.isValid()
                                    || !sumInput.isValid()
                                    || !commentInput.isValid()
                    )
            );
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_transfer;
    }

    @Override
    protected void setUpToolbar(View toolbarView) {

        ((Toolbar) toolbarView).setBackButtonAndTitle(this, R.string.title_transfer_from_card);
    }

    @Override
    protected void setUpViews(Bundle savedInstanceState) {
        ViewClickBinder.bindClick(paymentCardView, this);
        ViewClickBinder.bindClick(transferButton, this);
        ViewClickBinder.bindFocusChange(senderCardInput, this);
        ViewClickBinder.bindFocusChange(expireDateInput, this);

        // The CVV is capped at three characters with a numeric keyboard, but validateCvv still
        // decides whether it is valid.
        cvvInput.setMaxLength(3);
        cvvInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        ViewClickBinder.bindFocusChange(cvvInput, this);

        // The receiver, sum and comment validation listeners stay attached in both modes. The
        // sender-side listeners are attached and detached only by toggleSenderCardMode.
        receiverCardInput.setOnScanCardClickListener(this);
        receiverCardInput.setOnValidateListener(this);
        sumInput.setOnValidateListener(this);
        commentInput.setOnValidateListener(this);

        ViewClickBinder.bindFocusChange(receiverCardInput, this);
        ViewClickBinder.bindFocusChange(sumInput, this);
        ViewClickBinder.bindFocusChange(commentInput, this);

        commentInput.prepareInput();
        sumInput.setTypeface(R.font.rotondac_bold);
    }

    /**
     * Must run before setUpViews and before any presenter callback, because every other method
     * dereferences these fields.
     */
    @Override
    protected void bindViews() {

        paymentCardView = (PaymentCardView) findViewById(R.id.piw_money_transfer);
        senderCardInput = (CreditCardInputWidget) findViewById(R.id.civ_money_transfer_sender_card);
        chooseSenderCardButton = findViewById(R.id.btn_money_transfer_choose_sender_card);
        expireDateInput = (ExpireDateInputWidget) findViewById(R.id.ediv_money_transfer_expire_date);
        cvvInput = (InputWidget) findViewById(R.id.piw_money_transfer_cvv);
        receiverCardInput = (CreditCardInputWidget) findViewById(R.id.civ_money_transfer_receiver_card);
        sumInput = (DecimalInputWidget) findViewById(R.id.diw_money_transfer_sum);
        commissionText = (TextView) findViewById(R.id.txt_money_transfer_commission);
        commentInput = (InputWidget) findViewById(R.id.iv_money_transfer_comment);
        transferButton = (LoadingButton) findViewById(R.id.btn_money_transfer_to_transfer);
    }

    @Override
    public void setCardLoading(boolean isLoading) {

        paymentCardView.setLoading(isLoading);
    }

    @Override
    public void setSenderCardNumber(String number) {

        senderCardInput.setText(number);
    }

    @Override
    public void setReceiverCardNumber(String number) {

        receiverCardInput.setText(number);
    }

    @Override
    public void setExpireDate(String date) {

        expireDateInput.setText(date);
    }

    @Override
    public void showSenderCardError(String error) {

        senderCardInput.setError(error);
    }

    @Override
    public void showExpireDateError(String error) {

        expireDateInput.setError(error);
    }

    @Override
    public void showCvvError(String error) {

        cvvInput.setError(error);
    }

    @Override
    public void showReceiverCardError(String error) {

        receiverCardInput.setError(error);
    }

    @Override
    public void showCommissionError(String error) {

        // Error and info share one text view and differ only in colour. An empty or null string
        // fades the view out without clearing its text, so each method overwrites the other's
        // message.
        if (!TextUtils.isEmpty(error)) {
            commissionText.setText(error);
            commissionText.setTextColor(ContextCompat.getColor(this, R.color.red_pink));
            commissionText.animate().alpha(1.0f);
        }
        else {
            commissionText.animate().alpha(0.0f);
        }
    }

    @Override
    public void showCommissionInfo(String commission) {

        if (!TextUtils.isEmpty(commission)) {
            commissionText.setText(commission);
            commissionText.setTextColor(ContextCompat.getColor(this, R.color.battleship_grey));
            commissionText.animate().alpha(1.0f);
        }
        else {
            commissionText.animate().alpha(0.0f);
        }
    }

    @Override
    public void showPaymentCard(MpCreditCardViewModel creditCard) {

        paymentCardView.setPaymentCard(creditCard);
        // A newly loaded saved card can change hasCard, so the button state is recomputed.
        updateSubmitState();
    }

    @Override
    public void toggleSenderCardMode(boolean isSenderCardScanned) {

        // Typed sender mode hides the saved card and shows the sender input group and CVV row at
        // once, with no animation. It also attaches the listeners so these fields take part in
        // validation.
        if (isSenderCardScanned) {
            paymentCardView.setVisibility(View.GONE);
            ((ViewGroup) senderCardInput.getParent()).setVisibility(View.VISIBLE);
            setCvvVisible(true, false);

            senderCardInput.setOnValidateListener(this);
            senderCardInput.setOnScanCardClickListener(this);
            expireDateInput.setOnValidateListener(this);
            cvvInput.setOnValidateListener(this);

            ViewClickBinder.bindClick(chooseSenderCardButton, this);
        }
        else {
            // Saved card mode detaches the sender-side listeners so the hidden fields no longer
            // trigger validation, then hides their group and the CVV row.
            paymentCardView.setVisibility(View.VISIBLE);

            senderCardInput.setOnValidateListener(null);
            senderCardInput.setOnScanCardClickListener(null);
            expireDateInput.setOnValidateListener(null);
            cvvInput.setOnValidateListener(null);

            ((ViewGroup) senderCardInput.getParent()).setVisibility(View.GONE);
            setCvvVisible(false, false);
            ViewClickBinder.bindClick(chooseSenderCardButton, null);
        }

        // Runs last, after the visibility changes, because updateSubmitState picks its rules from
        // the payment card view's visibility.
        updateSubmitState();
    }

    @Override
    protected void markFocusPending() {
        focusPending = true;
    }

    @Override
    public void setFormEnabled(boolean enable) {

        // The argument means the form is busy. Passing true disables every input and the saved
        // card view and puts the transfer button into its loading state; passing false reverses
        // all of it.
        senderCardInput.setEnabled(!enable);
        expireDateInput.setEnabled(!enable);
        cvvInput.setEnabled(!enable);
        chooseSenderCardButton.setEnabled(!enable);
        sumInput.setEnabled(!enable);
        receiverCardInput.setEnabled(!enable);
        commentInput.setEnabled(!enable);
        paymentCardView.setEnabled(!enable);
        transferButton.setLoading(enable);
    }

    @Override
    public void onBackPressed() {

        // Logs the close event on every back press, before the default handling runs.
        Analytics.getInstance().logEvent("a_pay_p2p", "status", "close");
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        // Tapping the saved card and tapping the choose-sender button both ask the presenter to
        // pick a sender card.
        if (viewId == R.id.piw_money_transfer) {
            getPresenter().chooseSenderCard();
        }
        else if (viewId == R.id.btn_money_transfer_to_transfer) {
            // The mode is read from visibility again. The saved-card call sends only the receiver,
            // sum and comment, while the new-card call also sends the typed card, the expiry month
            // and year, and the CVV.
            if (paymentCardView.getVisibility() == View.VISIBLE) {
                getPresenter().transferFromSavedCard(
                        receiverCardInput.getText(),
                        sumInput.getValue(),
                        commentInput.getText()
                );
            }
            else {
                getPresenter().transferFromNewCard(
                        senderCardInput.getText(),
                        expireDateInput.getExpireMonth(),
                        expireDateInput.getExpireYear(),
                        cvvInput.getText(),
                        receiverCardInput.getText(),
                        sumInput.getValue(),
                        commentInput.getText()
                );
            }
        }
        else if (viewId == R.id.btn_money_transfer_choose_sender_card) {
            getPresenter().chooseSenderCard();
        }
    }

    @Override
    public void onScanCardClick(InputWidget target) {

        // Passes true when the scan was requested from the sender field and false when it came
        // from the receiver field.
        getPresenter().scanCard(target == senderCardInput);
    }

    @Override
    public boolean validateField(InputWidget field, String value) {

        // Routes each field to its presenter check by view id. Any other id returns false.
        int viewId = field.getId();

        boolean valid = false;

        if (viewId == R.id.civ_money_transfer_receiver_card) {
            valid = getPresenter().validateReceiverCard(value);
        }
        else if (viewId == R.id.diw_money_transfer_sum) {
            // The sum is checked by the widget's value rather than by the raw text.
            valid = getPresenter().validateSum(sumInput.getValue());
        }
        else if (viewId == R.id.iv_money_transfer_comment) {
            valid = getPresenter().validateComment(value);
        }
        else if (viewId == R.id.civ_money_transfer_sender_card) {
            valid = getPresenter().validateSenderCard(value);
        }
        else if (viewId == R.id.ediv_money_transfer_expire_date) {
            // The expiry check gets the raw text plus the month and year read from the widget.
            valid = getPresenter().validateExpireDate(
                    value,
                    expireDateInput.getExpireMonth(),
                    expireDateInput.getExpireYear()
            );
        }
        else if (viewId == R.id.piw_money_transfer_cvv) {
            valid = getPresenter().validateCvv(value);
        }

        return valid;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    // Any focus gain ends the pending state before the checks below read it.
    if (hasFocus) {
        focusPending = false;
    }
    boolean shouldBeShown = true;
    // In saved card mode the CVV row stays hidden, so focus changes do nothing here.
    if (paymentCardView.getVisibility() == View.VISIBLE) {
        return;
    }
    int viewId = v.getId();
    // Focusing the receiver, sum or comment asks for the CVV row to be hidden, and leaving them
    // asks for it to be shown. Focus changes on the sender card, expiry or CVV always ask for it
    // to be shown.
    if (viewId == R.id.civ_money_transfer_receiver_card) {
        shouldBeShown = !hasFocus;
    }
    else if (viewId == R.id.diw_money_transfer_sum) {
        shouldBeShown = !hasFocus;
    }
    else if (viewId == R.id.iv_money_transfer_comment) {
        shouldBeShown = !hasFocus;
    }

    // The row is hidden only when the sender card, expiry and CVV are all valid. For example,
    // focusing the sum while the CVV is invalid keeps the row visible.
    if (!shouldBeShown) {
        if (!senderCardInput.isValid()
                || !expireDateInput.isValid()
                || !cvvInput.isValid()) {
            return;
        }
    }
    else if (focusPending
            && senderCardInput.isValid()
            && expireDateInput.isValid()
            && cvvInput.isValid()) {
        // When the row would be reshown while focus is still pending and all three sender fields
        // are valid, it is left as it is.
        return;
    }

    // Returns early when the row is already in the wanted state, so the transition runs only on a
    // real change.
    boolean isShown = ((ViewGroup) cvvInput.getParent()).getVisibility() == View.VISIBLE;
    if (isShown == shouldBeShown) {
        return;
    }
    setCvvVisible(shouldBeShown, true);
    }

    @Override
    public void onFieldChanged(InputWidget field) {

        updateSubmitState();
    }

    /**
     * Toggles the CVV input's parent container rather than the input itself. When animated, a
     * transition begins on the grandparent before the visibility change.
     */
    public void setCvvVisible(boolean visible, boolean animated) {

        if (animated) {
            TransitionHelper.beginTransition((ViewGroup) ((ViewGroup) cvvInput.getParent()).getParent());
        }
        ((ViewGroup) cvvInput.getParent()).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * A form screen titled with the not-found-answer string, made of transaction type, partner and
 * address buttons, a date input, purchase amount, check number and comment inputs, a check photo
 * view and a send button. bindViews looks these views up into fields. setupViews then registers
 * this activity as the click listener of the four buttons and as the validation listener of the
 * four inputs, so bindViews must already have run. BaseActivity's type parameter ties the screen
 * to NotFoundAnswerPresenter.
 */
package com.altevik.android.presentation.ui.module.faq.not_found_answer;

import android.os.Bundle;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.RoundedImageView;
import com.altevik.android.presentation.ui.widget.input.BirthdayInputWidget;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

import unnamed.BaseActivity;
import unnamed.BaseView;
import unnamed.ViewClickBinder;

/**
 * The activity is its own click listener and InputWidget.OnValidateListener, so every registered
 * button and input reports back to the callbacks at the bottom of this class.
 */
public class NotFoundAnswerActivity extends BaseActivity<NotFoundAnswerPresenter>
        implements BaseView, View.OnClickListener, InputWidget.OnValidateListener {

    private View transactionTypeButton;
    private View partnerButton;
    private View addressButton;
    private BirthdayInputWidget transactionDateInput;
    private InputWidget purchaseAmountInput;
    private InputWidget checkNumberInput;
    private InputWidget commentInput;
    private LoadingButton sendButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_found_answer;
    }

    @Override
    protected void initToolbar(final View view) {
        final Toolbar toolbar = (Toolbar) view;
        toolbar.setup(this, R.string.text_not_found_answer);
    }

    @Override
    protected void bindViews() {
        transactionTypeButton = findViewById(R.id.btn_not_found_answer_transaction_type);
        partnerButton = findViewById(R.id.btn_not_found_answer_partner);
        addressButton = findViewById(R.id.btn_not_found_answer_address);
        transactionDateInput = findViewById(R.id.iw_not_found_answer_transaction_date);
        purchaseAmountInput = findViewById(R.id.iw_not_found_answer_purchase_amount);
        checkNumberInput = findViewById(R.id.iw_not_found_answer_check_number);
        RoundedImageView checkPhotoView = findViewById(R.id.iv_not_found_answer_check_photo);
        commentInput = findViewById(R.id.iw_not_found_answer_comment);
        sendButton = findViewById(R.id.btn_not_found_answer_send);
    }

    @Override
    protected void setupViews(Bundle arguments) {
        ViewClickBinder.bind(transactionTypeButton, this);
        ViewClickBinder.bind(partnerButton, this);
        ViewClickBinder.bind(addressButton, this);
        ViewClickBinder.bind(sendButton, this);
        transactionDateInput.setOnValidateListener(this);
        purchaseAmountInput.setOnValidateListener(this);
        checkNumberInput.setOnValidateListener(this);
        commentInput.setOnValidateListener(this);
    }

    @Override
    public void onClick(final View v) {
        v.getId();
    }

    @Override
    public boolean validateInput(final InputWidget widget, final String input) {
        return true;
    }

    @Override
    public void onInputValidated(final InputWidget widget) {

    }
}

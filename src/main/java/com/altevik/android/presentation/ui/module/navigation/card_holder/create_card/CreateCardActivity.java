package com.altevik.android.presentation.ui.module.navigation.card_holder.create_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;
import com.altevik.android.presentation.view_model.discount_card.DiscountPartnerViewModel;

/**
 * Entering the number of a partner's loyalty card.
 */
public class CreateCardActivity extends BaseActivity<CreateCardContract.Presenter>
        implements CreateCardContract.View, View.OnClickListener, InputWidget.OnValidateListener {

    private TextView txtPartnerName;
    private InputWidget iwCardNumber;
    private LoadingButton btnSave;

    public static Intent getLaunchIntent(@NonNull Context context, DiscountPartnerViewModel partner) {
        return new Intent(context, CreateCardActivity.class).putExtra("partner", partner);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_create_card;
    }

    @Override
    public void initView() {
        txtPartnerName = findViewById(R.id.txt_create_card_partner_name);
        iwCardNumber = findViewById(R.id.iw_create_card_number);
        btnSave = findViewById(R.id.btn_create_card_save);
    }

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        ((Toolbar) toolbarView).initDefault(this, R.string.title_card_number);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        iwCardNumber.setOnValidateListener(this);
        btnSave.setOnClickListener(this);
        btnSave.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_create_card_save) {
            hideKeyboard();
            getPresenter().saveCard(iwCardNumber.getText().trim());
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim());
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        btnSave.setEnabled(inputWidget.isValid());
    }

    @Override
    public void setPartnerName(String name) {
        txtPartnerName.setText(name);
    }

    @Override
    public void setLoading(boolean isLoading) {
        btnSave.setLoading(isLoading);
        iwCardNumber.setEnabled(!isLoading);
    }
}

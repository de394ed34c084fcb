package com.altevik.android.presentation.ui.module.navigation.card_holder.discount_cards.discount_card_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * One stored loyalty card: its partner name and number, and a button to delete it.
 */
public class DiscountCardDetailsActivity extends BaseActivity<DiscountCardDetailsContract.Presenter>
        implements DiscountCardDetailsContract.View, View.OnClickListener {

    private TextView txtName;
    private TextView txtNumber;
    private LoadingButton btnDelete;

    @Override
    public int getContentView() {
        return R.layout.activity_discount_card_details;
    }

    @Override
    public void initView() {
        txtName = findViewById(R.id.txt_discount_card_details_name);
        txtNumber = findViewById(R.id.txt_discount_card_details_number);
        btnDelete = findViewById(R.id.btn_discount_card_details_delete);
    }

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        ((Toolbar) toolbarView).initDefault(this, R.string.title_card_number);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        btnDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_discount_card_details_delete) {
            getPresenter().deleteCard();
        }
    }

    @Override
    public void setCard(String name, String number) {
        txtName.setText(name);
        txtNumber.setText(number);
    }

    @Override
    public void setLoading(boolean isLoading) {
        btnDelete.setLoading(isLoading);
    }
}

package com.altevik.android.presentation.ui.module.navigation.payments.filling.filling_in_the_process;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * Shown while the post-paid filling runs; it gives way to the invoice screen once the invoice can
 * be paid.
 */
public class FillingInProcessActivity extends BaseActivity<FillingInProcessContract.Presenter> implements FillingInProcessContract.View {

    private TextView txtLiters;
    private TextView txtAmount;

    @Override
    public int getContentView() {
        return R.layout.activity_filling_in_process;
    }

    @Override
    public void initView() {
        txtLiters = findViewById(R.id.txt_filling_in_process_liters);
        txtAmount = findViewById(R.id.txt_filling_in_process_amount);
    }

    @Override
    public void configureToolbar(@NonNull View toolbarView) {
        ((Toolbar) toolbarView).initDefault(this, R.string.title_filling_in_the_process);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
    }

    @Override
    public void setFillingData(float liters, float amount) {
        txtLiters.setText(FormatUtils.formatRoundedValue(liters, false));
        txtAmount.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(amount, false));
    }
}

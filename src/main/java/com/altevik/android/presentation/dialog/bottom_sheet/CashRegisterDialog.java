/*
 * Shows a bottom sheet that directs the user to a cash register, with a description that contains
 * a remaining-time string passed through newInstance. initArguments reads that string, setUI
 * caches the description view and formats the text, and setLeftTime can update the text later. The
 * single button reports result 1 through callOnClickListener.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;

public class CashRegisterDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {
    private String leftTime;
    /**
     * Assigned in setUI; setLeftTime dereferences it, so calling setLeftTime before setUI throws a
     * NullPointerException.
     */
    private TextView txtDesc;

    @Override
    public int getRequestCode() {
        // Fixed at 257 whatever the arguments hold.
        return 257;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_cash_register_bottom_sheet;
    }

    @Override
    public boolean initArguments(Bundle arguments) {
        if (arguments != null) {
            leftTime = arguments.getString("LEFT_TIME_ARG");
        }
        // Returns true only when a non-empty left time was read; a missing LEFT_TIME_ARG key or an
        // empty string gives false.
        return !TextUtils.isEmpty(leftTime);
    }

    @Override
    public boolean onDialogClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cash_register:
                callOnClickListener(v, 1);
                break;
        }
        return true;
    }

    public void setLeftTime(String left) {
        txtDesc.setText(getString(R.string.text_go_to_cash_register_description, left));
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        findViewById(R.id.btn_cash_register).setOnClickListener(this);
        txtDesc = findViewById(R.id.txt_cash_register_desc);
        // The first text comes from the argument that initArguments read.
        setLeftTime(leftTime);
    }

    public static CashRegisterDialog newInstance(String leftTime) {
        Bundle args = new Bundle();
        args.putString("LEFT_TIME_ARG", leftTime);

        CashRegisterDialog fragment = new CashRegisterDialog();
        fragment.setArguments(args);
        return fragment;
    }
}

package com.altevik.android.presentation.dialog.bottom_sheet.confirm_transfer_points;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.widget.LoadingButton;

/**
 * Shows the points, the fee and the total of a points transfer and takes the SMS code that
 * confirms it. The confirm button is reported to the host screen with which = 1.
 */
public class ConfirmTransferPointsDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    private EditText etCode;
    private TextView txtCodeError;
    private LoadingButton btnConfirm;

    public static ConfirmTransferPointsDialog newInstance(String phone, float points, float fee, float total) {
        Bundle args = new Bundle();
        args.putString("phone", phone);
        args.putFloat("points", points);
        args.putFloat("fee", fee);
        args.putFloat("total", total);
        ConfirmTransferPointsDialog dialog = new ConfirmTransferPointsDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_confirm_transfer_points;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ((TextView) findViewById(R.id.txt_confirm_transfer_points_phone)).setText(args.getString("phone"));
        ((TextView) findViewById(R.id.txt_confirm_transfer_points_points)).setText(FormatUtils.formatRoundedValue(args.getFloat("points"), false));
        ((TextView) findViewById(R.id.txt_confirm_transfer_points_fee)).setText(FormatUtils.formatRoundedValue(args.getFloat("fee"), false));
        ((TextView) findViewById(R.id.txt_confirm_transfer_points_total)).setText(FormatUtils.formatRoundedValue(args.getFloat("total"), false));
        etCode = findViewById(R.id.et_confirm_transfer_points_code);
        txtCodeError = findViewById(R.id.txt_confirm_transfer_points_code_error);
        btnConfirm = findViewById(R.id.btn_confirm_transfer_points);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public boolean onDialogClick(View button) {
        if (button.getId() == R.id.btn_confirm_transfer_points) {
            txtCodeError.setVisibility(View.GONE);
            callOnClickListener(button, 1);
        }
        return false;
    }

    public String getCode() {
        return etCode.getText().toString().trim();
    }

    public void setBtnLoading(boolean isLoading) {
        btnConfirm.setLoading(isLoading);
    }

    public void showCodeError() {
        btnConfirm.setLoading(false);
        txtCodeError.setVisibility(View.VISIBLE);
    }
}

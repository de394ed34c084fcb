/*
 * Asks the user to confirm a chosen place, showing its address and offering choose and cancel
 * actions. newInstance stores the request code, id and address in arguments, initArguments copies
 * them into the public fields, and setUI shows the address and wires both buttons. Choosing
 * reports result 1 through callOnClickListener; cancelling dismisses the dialog without reporting
 * any result.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class ChooseAzkDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    /**
     * Public, so code that holds the dialog instance can read it after the choose result.
     */
    public String address;

    public String azkId;

    public static ChooseAzkDialog newInstance(int requestCode, @NonNull String azkId, @NonNull String address) {
        Bundle args = new Bundle();
        args.putInt("request_code", requestCode);
        args.putString("fuel_station_address", address);
        args.putString("delivery_place_id", azkId);

        ChooseAzkDialog dialog = new ChooseAzkDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_choose_azk;
    }

    @Override
    public boolean initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Overwrites the inherited request code with the value passed to newInstance.
        requestCode = bundle.getInt("request_code");
        address = bundle.getString("fuel_station_address");
        azkId = bundle.getString("delivery_place_id");
        // Always returns true; null strings are accepted here, and an empty address only keeps the
        // address view hidden.
        return true;
    }

    @Override
    public boolean onDialogClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dialog_choose_azk_choose:
                callOnClickListener(view, 1);
                break;
            case R.id.btn_dialog_choose_azk_cancel:
                // Closes the dialog without reporting a result; there is no break, but this is the
                // last case.
                dismiss();
        }
        return true;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        // The address view is made visible only when the address is non-empty.
        if (!TextUtils.isEmpty(address)){
            TextView txtAddress = findViewById(R.id.txt_dialog_choose_azk_address);
            txtAddress.setVisibility(View.VISIBLE);
            txtAddress.setText(address);
        }
        ((ImageView) findViewById(R.id.btn_dialog_choose_azk_cancel)).setOnClickListener(this);
        LoadingButton btnOk = findViewById(R.id.btn_dialog_choose_azk_choose);
        // The choose button is made visible before its listener is set.
        btnOk.setVisibility(View.VISIBLE);
        btnOk.setOnClickListener(this);
    }
}

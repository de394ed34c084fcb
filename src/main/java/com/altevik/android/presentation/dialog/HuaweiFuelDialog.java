/*
 * Shows a fixed bottom sheet layout with a close button; tapping the button reports result 2
 * through callOnClickListener, and no arguments are read.
 */
package com.altevik.android.presentation.dialog;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class HuaweiFuelDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_fuiel_huawei;
    }


    @Override
    public boolean onDialogClick(View view) {
        // Every click returns true; only the close button's id produces a result.
        switch (view.getId()) {
            case R.id.btn_huawei_fuel_close:
                callOnClickListener(view, 2);
        }

        return true;
    }

    @Override
    public void setUI(Bundle bundle) {
        LoadingButton btnClose = findViewById(R.id.btn_huawei_fuel_close);
        btnClose.setOnClickListener(this);
    }
}

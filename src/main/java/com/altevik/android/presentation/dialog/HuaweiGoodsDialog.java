/*
 * Bottom-sheet dialog that shows the dialog_goods_huawei layout with one close button. setUI makes
 * the dialog that button's click listener. onDialogClick then forwards clicks on the button to
 * callOnClickListener with code 2, and other views are ignored.
 */
package com.altevik.android.presentation.dialog;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.view.View;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class HuaweiGoodsDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {
    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_goods_huawei;
    }

    @Override
    public boolean onDialogClick(View view) {
        if (view.getId() == R.id.btn_huawei_fuel_close) {
            callOnClickListener(view, 2);
        }
        // Returns true for every view id, not only for the close button.
        return true;
    }

    public HuaweiGoodsDialog() {

    }

    @Override
    public void setUI(Bundle saveInstanceState) {
        ((LoadingButton) findViewById(R.id.btn_huawei_fuel_close)).setOnClickListener(this);
    }
}

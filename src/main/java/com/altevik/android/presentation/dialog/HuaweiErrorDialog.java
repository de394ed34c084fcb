/*
 * Shows a bottom sheet with a single message and a close button; the message string resource comes
 * from the arguments set by newInstance. setUI reads that resource id and binds the close button,
 * and clicking it reports result 2 through callOnClickListener.
 */
package com.altevik.android.presentation.dialog;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.view.View;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;
import com.altevik.android.presentation.ui.widget.LoadingButton;

public class HuaweiErrorDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    private int textRes;


    @Override
    public int getDialogLayout() {
        return R.layout.dialog_goods_huawei;
    }


    @Override
    public boolean onDialogClick(View view) {
        // Only the close button is handled; any other view is still reported as handled because
        // the method returns true.
        switch (view.getId()) {
            case R.id.btn_huawei_fuel_close:
                callOnClickListener(view, 2);
        }

        return true;
    }

    @Override
    public void setUI(Bundle bundle) {
        if (getArguments() != null) {
            // The fallback string applies only when the key is absent; newInstance always writes
            // the key, so the caller's id is used. Without arguments, the text view keeps its
            // layout text.
            textRes = getArguments().getInt("text_res", R.string.cant_access_for_goods);
            TextView txtHuaweiError = findViewById(R.id.txt_huawei_error);
            txtHuaweiError.setText(textRes);
        }

        LoadingButton btnClose = findViewById(R.id.btn_huawei_fuel_close);
        btnClose.setOnClickListener(this);
    }

    public static HuaweiErrorDialog newInstance(int textRes) {
        HuaweiErrorDialog huaweiErrorDialog = new HuaweiErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("text_res", textRes);
        huaweiErrorDialog.setArguments(bundle);
        return huaweiErrorDialog;
    }
}

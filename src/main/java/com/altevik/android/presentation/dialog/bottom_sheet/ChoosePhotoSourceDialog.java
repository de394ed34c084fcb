/*
 * Lets the user pick a photo source from a bottom sheet with a title the caller supplies.
 * newInstance packs the request code and title, initArguments copies them into fields, and setUI
 * sets the title and wires both source buttons. The camera button reports result 3 and the phone
 * button result 4 through callOnClickListener, unlike the 1 and 2 that the other dialogs here use.
 */
package com.altevik.android.presentation.dialog.bottom_sheet;

import android.os.Bundle;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.dialog.BaseBottomSheetDialog;

public class ChoosePhotoSourceDialog extends BaseBottomSheetDialog<BasePresenter, BaseActivity> {

    private String titleText;

    public static ChoosePhotoSourceDialog newInstance(int requestCode, @NonNull String titleText) {
        Bundle args = new Bundle();
        args.putInt("request_code", requestCode);
        args.putString("title", titleText);

        ChoosePhotoSourceDialog dialog = new ChoosePhotoSourceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getDialogLayout() {
        return R.layout.dialog_choose_photo_source_bottom_sheet;
    }

    @Override
    public boolean initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // Replaces the inherited request code with the value from newInstance; a missing key gives
        // 0.
        this.requestCode = bundle.getInt("request_code");
        this.titleText = bundle.getString("title");
        return true;
    }

    @Override
    public boolean onDialogClick(View view) {
        // Any other view is ignored but still counted as handled.
        switch (view.getId()) {
            case R.id.btn_choose_photo_source_camera:
                callOnClickListener(view, 3);
                break;
            case R.id.btn_choose_photo_source_phone:
                callOnClickListener(view, 4);
                break;
        }

        return true;
    }

    @Override
    public void setUI(Bundle savedInstanceState) {
        TextView txtTitle = findViewById(R.id.txt_choose_photo_source_title);
        txtTitle.setText(titleText);

        View btnCamera = findViewById(R.id.btn_choose_photo_source_camera);
        btnCamera.setOnClickListener(this);
        View btnPhone = findViewById(R.id.btn_choose_photo_source_phone);
        btnPhone.setOnClickListener(this);
    }

}

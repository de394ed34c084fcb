package com.altevik.android.presentation.ui.module.settings.change_pincode;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * Screen for a new PIN code. The button is enabled only while the code validates.
 */
public class ChangePincodeActivity extends BaseActivity<ChangePincodeContract.Presenter>
        implements ChangePincodeContract.View, View.OnClickListener, InputWidget.OnValidateListener {

    private InputWidget iwPincode;
    private LoadingButton btnSave;

    @Override
    public int getContentView() {
        return R.layout.activity_change_pincode;
    }

    @Override
    public void initView() {
        iwPincode = findViewById(R.id.iw_change_pincode);
        btnSave = findViewById(R.id.btn_change_pincode_save);
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        ((Toolbar) toolbar).initDefault(this, R.string.create_pin_code);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        iwPincode.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        iwPincode.setMaxLength(4);
        iwPincode.setOnValidateListener(this);
        btnSave.setEnabled(false);
        btnSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        getPresenter().changePincode(iwPincode.getText());
    }

    @Override
    public boolean onHandleValidation(InputWidget widget, String content) {
        return getPresenter().validatePincode(content);
    }

    @Override
    public void onValidate(InputWidget view) {
        btnSave.setEnabled(iwPincode.isValid());
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            hideKeyboard();
        }
        btnSave.setLoading(loading);
        iwPincode.setEnabled(!loading);
    }

    @Override
    public void setPinError(String error) {
        iwPincode.setError(error);
    }

    @Override
    public void finishActivity() {
        setResult(RESULT_OK);
        finish();
    }
}

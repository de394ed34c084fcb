package com.altevik.android.presentation.ui.module.settings.confirm_phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.annotation.NonNull;

import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.helper.SMSBroadcastReceiverImpl;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.ui.widget.toolbar.Toolbar;

/**
 * Screen for the SMS code that confirms a new phone number or an attached plastic card.
 */
public class ConfirmPhoneActivity extends BaseActivity<ConfirmPhoneContract.Presenter>
        implements ConfirmPhoneContract.View, View.OnClickListener {

    private InputWidget iwSmsCode;
    private LoadingButton btnConfirm;
    private SMSBroadcastReceiverImpl smsBroadcastReceiver;

    public static Intent getConfirmPhoneLaunchIntent(Context context, String phone) {
        Intent intent = new Intent(context, ConfirmPhoneActivity.class);
        intent.putExtra("phone", phone);
        return intent;
    }

    public static Intent getConfirmCardLaunchIntent(Context context, String card) {
        Intent intent = new Intent(context, ConfirmPhoneActivity.class);
        intent.putExtra("card", card);
        return intent;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_confirm_phone;
    }

    @Override
    public void initView() {
        iwSmsCode = findViewById(R.id.iw_confirm_phone_sms_code);
        btnConfirm = findViewById(R.id.btn_confirm_phone);
    }

    @Override
    public void configureToolbar(@NonNull View toolbar) {
        ((Toolbar) toolbar).initDefault(this, R.string.title_confirmation);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        iwSmsCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        iwSmsCode.setMaxLength(8);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        String code = iwSmsCode.getText();
        if (code.length() >= 6) {
            getPresenter().confirm(code);
        } else {
            shake();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        btnConfirm.setLoading(loading);
        iwSmsCode.setEnabled(!loading);
    }

    @Override
    public void shake() {
        iwSmsCode.shake();
    }

    @Override
    public void finishActivity() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setSmsReceiverPause(boolean pause) {
        if (smsBroadcastReceiver != null) {
            smsBroadcastReceiver.setPause(pause);
        }
    }

    @Override
    public void registerSmsReceiver() {
        smsBroadcastReceiver = new SMSBroadcastReceiverImpl() {
            @Override
            public void onCodeReceived(String code) {
                iwSmsCode.setText(code);
                if (iwSmsCode.isValid()) {
                    getPresenter().confirm(iwSmsCode.getText());
                }
            }
        };
        smsBroadcastReceiver.setRegex("\\D[0-9]{6,8}\\D");
        smsBroadcastReceiver.register(this);
    }

    @Override
    public void unregisterSmsReceiver() {
        if (smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
            smsBroadcastReceiver = null;
        }
    }
}

package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.widget.LoadingButton;
import com.altevik.android.presentation.ui.widget.input.InputWidget;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

/**
 * Entering how many points go to the chosen contact.
 */
public class PointsTransferSendingActivity extends BaseActivity<PointsTransferSendingContract.Presenter>
        implements PointsTransferSendingContract.View, View.OnClickListener, InputWidget.OnValidateListener {

    private View btnBack;
    private ImageView contactAvatar;
    private TextView contactName;
    private TextView contactPhoneNumber;
    private View btnCloseContact;
    private TextView txtBalance;
    private InputWidget iwPoints;
    private LoadingButton btnSend;

    public static Intent getLaunchIntent(@NonNull Context context, PhoneContactViewModel contact) {
        return new Intent(context, PointsTransferSendingActivity.class).putExtra("PhoneContactViewModel", contact);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_points_transfer_sending;
    }

    @Override
    public void initView() {
        btnBack = findViewById(R.id.btn_points_transfer_sending_back);
        contactAvatar = findViewById(R.id.img_points_transfer_sending_contact_avatar);
        contactName = findViewById(R.id.txt_points_transfer_sending_contact_name);
        contactPhoneNumber = findViewById(R.id.txt_points_transfer_sending_contact_phone_number);
        btnCloseContact = findViewById(R.id.btn_points_transfer_sending_contact_close_contact);
        txtBalance = findViewById(R.id.txt_points_transfer_sending_balance);
        iwPoints = findViewById(R.id.iw_points_transfer_sending_points);
        btnSend = findViewById(R.id.btn_points_transfer_sending_send);
    }

    @Override
    public void configureView(Bundle savedInstanceState) {
        btnBack.setOnClickListener(this);
        btnCloseContact.setOnClickListener(this);
        btnSend.setOnClickListener(this);
        btnSend.setEnabled(false);
        iwPoints.setOnValidateListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_points_transfer_sending_back || id == R.id.btn_points_transfer_sending_contact_close_contact) {
            onBackPressed();
        } else if (id == R.id.btn_points_transfer_sending_send) {
            hideKeyboard();
            getPresenter().sendTransfer(iwPoints.getText());
        }
    }

    @Override
    public boolean onHandleValidation(InputWidget inputWidget, String text) {
        return getPresenter().validatePoints(text);
    }

    @Override
    public void onValidate(InputWidget inputWidget) {
        btnSend.setEnabled(inputWidget.isValid());
    }

    @Override
    public void setContactViewModel(PhoneContactViewModel phoneContactViewModel) {
        Glide.with(this)
                .load(phoneContactViewModel.getImageUrl())
                .placeholder(R.drawable.img_placeholder_user_avatar)
                .into(contactAvatar);
        if (TextUtils.isEmpty(phoneContactViewModel.getName())) {
            contactName.setVisibility(View.GONE);
        } else {
            contactName.setText(phoneContactViewModel.getName());
        }
        contactPhoneNumber.setText(phoneContactViewModel.getPhoneNumber());
    }

    @Override
    public void setBalance(String balance) {
        txtBalance.setText(balance);
        iwPoints.requestValidationWithCallback();
    }

    @Override
    public void setBtnLoading(boolean isLoading) {
        btnSend.setLoading(isLoading);
        iwPoints.setEnabled(!isLoading);
        btnCloseContact.setEnabled(!isLoading);
    }
}

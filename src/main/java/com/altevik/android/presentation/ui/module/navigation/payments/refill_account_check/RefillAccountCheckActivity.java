/*
 * Receipt screen for a completed points refill. The presenter hands a payment to showPayment,
 * which fills in the sender, the receiver's avatar, name and phone, the money amounts and the
 * operation date. A null payment closes the screen instead. The close button leaves through back
 * navigation.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.refill_account_check;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.altevik.android.R;
import com.altevik.android.presentation.toolbox.util.DateFormats;
import com.altevik.android.presentation.toolbox.util.NumberFormats;
import com.altevik.android.presentation.view_model.PaymentViewModel;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import unnamed.BaseActivity;
import unnamed.ViewClickBinder;

public class RefillAccountCheckActivity extends BaseActivity<RefillAccountCheckPresenter> implements RefillAccountCheckView, View.OnClickListener {

    private ImageView closeButton;
    private TextView senderView;
    private ImageView receiverAvatar;
    private TextView receiverName;
    private TextView receiverPhone;
    private TextView commissionView;
    private TextView totalView;
    private TextView sumView;
    private TextView dateView;
    private CardView saveCard;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refill_account_check;
    }

    @Override
    protected void bindViews() {
        closeButton = findViewById(R.id.btn_payment_transfer_check_close);
        senderView = findViewById(R.id.txt_payment_transfer_check_sender);
        receiverAvatar = findViewById(R.id.img_payment_transfer_check_receiver_avatar);
        receiverName = findViewById(R.id.txt_payment_transfer_check_receiver_name);
        receiverPhone = findViewById(R.id.txt_payment_transfer_check_receiver_phone_number);
        commissionView = findViewById(R.id.txt_payment_transfer_check_commission);
        totalView = findViewById(R.id.txt_payment_transfer_check_total);
        sumView = findViewById(R.id.txt_payment_transfer_check_sum);
        dateView = findViewById(R.id.txt_payment_transfer_check_operation_date);
        saveCard = findViewById(R.id.btn_payment_transfer_check_receiver_save);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Both the close button and the save card are handled in onClick.
        ViewClickBinder.bind(closeButton, this);
        ViewClickBinder.bind(saveCard, this);
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void showPayment(PaymentViewModel payment) {
        // A null payment finishes the activity. The receiver is dereferenced without a null check,
        // so a non-null payment must carry one.
        if (payment != null) {
            PhoneContactViewModel receiver = payment.getReceiver();
            senderView.setText(payment.getSender());
            hideKeyboard();
            Glide.with(this).load(receiver.getAvatarUrl()).into(receiverAvatar);
            receiverName.setText(receiver.getName());
            receiverPhone.setText(receiver.getPhone());
            // Commission, total and sum share moneyFormat, so all three amounts render alike; the
            // date uses operationDate.
            commissionView.setText(NumberFormats.moneyFormat.format(payment.getCommission()));
            totalView.setText(NumberFormats.moneyFormat.format(payment.getTotal()));
            sumView.setText(NumberFormats.moneyFormat.format(payment.getSum()));
            dateView.setText(DateFormats.operationDate.format(payment.getDate()));
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: close goes back, and the save card first hides the keyboard.
        switch (v.getId()) {
            case R.id.btn_payment_transfer_check_receiver_save: {
                hideKeyboard();
                Toast.makeText(this, "Downloading", Toast.LENGTH_SHORT).show();
                break;
            }

            case R.id.btn_payment_transfer_check_close: {
                onBackPressed();
                break;
            }
        }
    }
}

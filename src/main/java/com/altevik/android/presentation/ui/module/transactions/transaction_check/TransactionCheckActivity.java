package com.altevik.android.presentation.ui.module.transactions.transaction_check;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.altevik.android.R;
import com.altevik.android.common.util.DateFormatUtil;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.widget.TransactionCheckElement;
import com.altevik.android.presentation.view_model.TransactionFiscalItemViewModel;
import com.altevik.android.presentation.view_model.TransactionFiscalViewModel;

import java.util.ArrayList;

/**
 * The fiscal receipt of a purchase, opened from the transaction details with the extras "fiscal",
 * "fiscal_items", "address", "fishka_card_number" and "earned_balance": the station, the receipt's
 * numbers and date, one TransactionCheckElement per item, the total and the points earned.
 */
public class TransactionCheckActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_check);
        Bundle extras = getIntent().getExtras();
        TransactionFiscalViewModel fiscal = extras.getParcelable("fiscal");
        ArrayList<TransactionFiscalItemViewModel> items = extras.getParcelableArrayList("fiscal_items");
        ((TextView) findViewById(R.id.txt_check_address)).setText(extras.getString("address"));
        ((TextView) findViewById(R.id.txt_check_card_number)).setText(extras.getString("fishka_card_number"));
        ((TextView) findViewById(R.id.txt_check_receipt_number)).setText(fiscal.getReceiptNumber());
        ((TextView) findViewById(R.id.txt_check_fiscal_number)).setText(fiscal.getFiscalNumber());
        if (fiscal.getDateTime() != null) {
            ((TextView) findViewById(R.id.txt_check_date)).setText(DateFormatUtil.dateTimeDots.format(fiscal.getDateTime()));
        }
        LinearLayout itemsLayout = findViewById(R.id.ll_check_items);
        if (items != null) {
            for (TransactionFiscalItemViewModel item : items) {
                TransactionCheckElement element = new TransactionCheckElement(this);
                element.setCheckItem(item);
                itemsLayout.addView(element);
            }
        }
        ((TextView) findViewById(R.id.txt_check_total)).setText(
                FormatUtils.formatRoundedValueMinimumTwoFraction(fiscal.getTotalAmount(), false));
        ((TextView) findViewById(R.id.txt_check_earned_balance)).setText(
                FormatUtils.formatRoundedValueMinimumTwoFraction(extras.getFloat("earned_balance"), false));
        findViewById(R.id.btn_check_close).setOnClickListener(v -> finish());
    }
}

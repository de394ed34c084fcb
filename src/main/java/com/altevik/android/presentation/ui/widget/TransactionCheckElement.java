/*
 * Builds one receipt line in code: it inflates a vertical row layout, and setCheckItem fills name,
 * article code, quantity and line amount from a fiscal item view model.
 */
package com.altevik.android.presentation.ui.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altevik.android.R;
import com.altevik.android.common.models.FuelArticleCodeUtil;
import com.altevik.android.common.models.FuelTypeDefiner;
import com.altevik.android.common.util.FormatUtils;
import com.altevik.android.presentation.ui.widget.input.FloatValueTextView;
import com.altevik.android.presentation.view_model.TransactionFiscalItemViewModel;

public class TransactionCheckElement extends LinearLayout {
    private TextView txtName;
    private TextView txtCode;

    private TextView txtQuantity;

    private FloatValueTextView txtAmount;

    public TransactionCheckElement(Context context) {
        super(context);
        init();
    }

    /**
     * Must run before setCheckItem, which writes into the views found here.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_transaction_check_item, this);
        setOrientation(VERTICAL);

        txtName = findViewById(R.id.txt_check_item_name);
        txtCode = findViewById(R.id.txt_check_item_code);

        txtQuantity = findViewById(R.id.txt_check_item_quantity);

        txtAmount = findViewById(R.id.txt_check_item_amount);
    }

    public void setCheckItem(TransactionFiscalItemViewModel checkItem) {
        // Items whose article code is recognised as fuel take their display name from
        // FuelTypeDefiner by that code; all others use the item's own name.
        if (FuelArticleCodeUtil.isFuelArticleCode(checkItem.getArticleCode())) {
            txtName.setText(FuelTypeDefiner.INSTANCE.getFuelName(txtName.getContext(), checkItem.getArticleCode()));
        } else {
            txtName.setText(checkItem.getName());
        }
        txtCode.setText(checkItem.getArticleCode());
        txtQuantity.setText(FormatUtils.formatRoundedValue(checkItem.getQuantity(), false,
                true));
        // The line amount is computed here as quantity times price, for example 2.5 times 40.0
        // gives 100.0, rather than read from the item.
        txtAmount.setText(FormatUtils.formatRoundedValueMinimumTwoFraction(checkItem.getQuantity() *
                checkItem.getPrice(), false));
    }
}

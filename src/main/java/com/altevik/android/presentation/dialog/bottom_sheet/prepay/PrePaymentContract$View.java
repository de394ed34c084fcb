package com.altevik.android.presentation.dialog.bottom_sheet.prepay;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface PrePaymentContract$View extends BaseView<BaseActivity> {
    /**
     * A points value of exactly -1 hides the points row. The orderTime value may be null or empty.
     */
    void setFillingData(double firstValue, double secondValue, double points, double totalAmount, String orderTime);

    void success(boolean response);
}

package com.altevik.android.presentation.dialog.bottom_sheet.prepay;

import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

public interface PrePaymentContract {

    interface View extends BaseView<BaseActivity> {
        /**
         * A points value of exactly -1 hides the points row. The orderTime value may be null or empty.
         */
        void setFillingData(double firstValue, double secondValue, double points, double totalAmount, String orderTime);

        void success(boolean response);
    }

    /**
     * Contract between the pre-payment bottom sheet and its presenter.
     */
    interface Presenter extends BasePresenter<PrePaymentContract.View> {
        /**
         * Called when the accept button is tapped; the view receives the result through success.
         */
        void confirm();
    }
}

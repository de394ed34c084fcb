package com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog;

import com.altevik.android.domain.model_kt.goods.GoodsItem;
import com.altevik.android.presentation.ui.module.base.activity.BaseActivity;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;

import java.util.Set;

public interface ConfirmGoodsPaymentContract {

    interface View extends BaseView<BaseActivity> {
        /**
         * Called by the presenter after attach. The coupons come from the JSON decoded from the
         * bundle's "goods" entry.
         */
        void setCouponsData(final Set<GoodsItem> coupons,
                            final double paymentValue,
                            final double points,
                            final double totalAmount);
    }

    /**
     * Adds nothing to BasePresenter. It fixes the view type to the confirm-payment view.
     */
    interface Presenter extends BasePresenter<ConfirmGoodsPaymentContract.View> {
    }
}

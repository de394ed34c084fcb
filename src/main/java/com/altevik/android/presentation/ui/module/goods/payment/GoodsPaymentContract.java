package com.altevik.android.presentation.ui.module.goods.payment;

import com.altevik.android.domain.model_kt.goods.GoodsBuyItemWrapper;
import com.altevik.android.domain.model_kt.goods.ShopResult;
import com.altevik.android.presentation.ui.adapters.rv.PaymentTypeAdapter;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.PhoneContactViewModel;

import java.util.List;

public interface GoodsPaymentContract {

    interface View extends BaseView {
        void requestBtnValidation();

        void setBalance(String balance);

        void setContactViewModel(PhoneContactViewModel friendViewModel);

        /**
         * Replaces the goods shown for payment.
         */
        void setGoods(List<GoodsBuyItemWrapper> goods);

        void setPayLoading(boolean isLoading);

        /**
         * Zero clears the points field rather than showing a number.
         */
        void setPoints(double points);

        void setPointsError(String errorPoints);

        void setSelectedPaymentType(PaymentTypeAdapter.PaymentType paymentType);
    }

    interface Presenter extends BasePresenter<View> {
        void agreementClicked();

        /**
         * True when the presenter handled back; false makes the activity do its default back.
         */
        boolean backPressed();

        boolean calculateMaxPointsPayment();

        /**
         * A null points value means paying without points.
         */
        void payClicked(ShopResult shopResult, String points);

        void setPaySum(float paySum);

        boolean validatePoints(String points);
    }
}

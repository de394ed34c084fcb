package com.altevik.android.presentation.ui.module.navigation.payments.products.payment;

import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentContract;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;

import java.util.List;

public interface ProductsPaymentContract {

    interface View extends BasePaymentContract.View {

        void closeAndReturnToScan();

        void setCurrentBalance(float balance);

        /**
         * A value of zero clears the input.
         */
        void setPoints(float points);

        void setPointsError(String error);

        void setProducts(List<OpOrderProductViewModel> products);

        void setTitle(String title);

        /**
         * Calls that repeat the current state are ignored; animate controls whether the change is
         * transitioned.
         */
        void showAlcoholAlert(boolean show, boolean animate);
    }

    interface Presenter extends BasePaymentContract.Presenter<ProductsPaymentContract.View> {

        /**
         * The result is ignored when this is called from a tap on the points wrapper.
         */
        boolean calculateMaxPointsPayment();

        /**
         * The label depends on the points text entered.
         */
        String getPayBtnText(String pointsText);

        void onPayClick(String pointsText);

        void orderChanged(List<OpOrderProductViewModel> productOrders);

        /**
         * Returns whether the entered points text is valid.
         */
        boolean validatePoints(String pointsText);
    }
}

package com.altevik.android.presentation.ui.module.navigation.payments.products.payment;

import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentContract$View;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;

import java.util.List;

public interface ProductsPaymentContract$View extends BasePaymentContract$View {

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

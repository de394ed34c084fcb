package com.altevik.android.presentation.ui.module.navigation.payments.products;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;

import java.util.List;

/**
 * Actions the products screen sends to its presenter.
 */
public interface ProductsContract$Presenter extends BasePresenter<ProductsContract$View> {
    /**
     * Receives the current selection, which may be empty.
     */
    void setOrderProducts(List<OpOrderProductViewModel> list);

    void startPayment();
}

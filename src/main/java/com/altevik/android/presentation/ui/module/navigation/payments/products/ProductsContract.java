package com.altevik.android.presentation.ui.module.navigation.payments.products;

import com.altevik.android.presentation.ui.module.base.presenter.BasePresenter;
import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;
import com.altevik.android.presentation.view_model.ProductSectionViewModel;

import java.util.List;

public interface ProductsContract {

    /**
     * What the products presenter can show. A screen gets either a flat list or sections, never both
     * at once.
     */
    interface View extends BaseView {
        void setProducts(List<OpOrderProductViewModel> list);

        void setProductsWithSections(List<ProductSectionViewModel> list);

        void setTitle(String title);
    }

    /**
     * Actions the products screen sends to its presenter.
     */
    interface Presenter extends BasePresenter<ProductsContract.View> {
        /**
         * Receives the current selection, which may be empty.
         */
        void setOrderProducts(List<OpOrderProductViewModel> list);

        void startPayment();
    }
}

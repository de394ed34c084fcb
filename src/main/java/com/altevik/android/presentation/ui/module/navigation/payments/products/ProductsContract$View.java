package com.altevik.android.presentation.ui.module.navigation.payments.products;

import com.altevik.android.presentation.ui.module.base.view.BaseView;
import com.altevik.android.presentation.view_model.OpOrderProductViewModel;
import com.altevik.android.presentation.view_model.ProductSectionViewModel;

import java.util.List;

/**
 * What the products presenter can show. A screen gets either a flat list or sections, never both
 * at once.
 */
public interface ProductsContract$View extends BaseView {
    void setProducts(List<OpOrderProductViewModel> list);

    void setProductsWithSections(List<ProductSectionViewModel> list);

    void setTitle(String title);
}

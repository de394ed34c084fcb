/*
 * Reports a measured view size to a captured ProductsActivity, forwarding both ints to either the
 * onCreate step or the onInitOptions step as the selector decides.
 */
package unnamed;

import com.altevik.android.presentation.toolbox.util.ViewSizeUtil;
import com.altevik.android.presentation.ui.module.navigation.payments.products.ProductsActivity;

public final class ProductsViewSizeListener implements ViewSizeUtil.IViewSize {
    public final ProductsActivity activity;
    public final int classId;

    public ProductsViewSizeListener(ProductsActivity productsActivity, int i) {
        this.classId = i;
        this.activity = productsActivity;
    }

    @Override // com.altevik.android.presentation.toolbox.util.ViewSizeUtil.IViewSize
    public final void onGotViewSize(int i, int i2) {
        // Both ints are passed through in the order received; selector 0 uses onCreate$lambda$0
        // and all others use onInitOptions$lambda$2.
        switch (this.classId) {
            case 0:
                ProductsActivity.onCreate$lambda$0(this.activity, i, i2);
                return;
            default:
                ProductsActivity.onInitOptions$lambda$2(this.activity, i, i2);
                return;
        }
    }
}

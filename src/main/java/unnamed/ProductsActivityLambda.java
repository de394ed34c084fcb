/*
 * Three-argument callback bound to a ProductsActivity. It forwards a position, an offset and a
 * list to the activity's page-scroll handler for variant 0, or to its tab-scroll handler for any
 * other value.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.navigation.payments.products.ProductsActivity;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ProductsActivityLambda implements Function3 {
    public final int variant;
    public final ProductsActivity activity;

    public ProductsActivityLambda(ProductsActivity productsActivity, int i) {
        this.variant = i;
        this.activity = productsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // Integer and Float stay boxed and are not unboxed here, so this class passes null
                // values on to the handler unchanged.
                return ProductsActivity.onPageScrolled(this.activity, (Integer) obj, (Float) obj2, (List) obj3);
            default:
                return ProductsActivity.onTabScrolled(this.activity, (Integer) obj, (Float) obj2, (List) obj3);
        }
    }
}

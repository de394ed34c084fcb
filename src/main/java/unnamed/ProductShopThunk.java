/*
 * Wraps a product and a Function1 into a no-argument function that, depending on variant,
 * increases or decreases that product's count through DriverCrossSaleShopScreenKt.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.model.ProductUI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductShopThunk implements Function0 {
    public final int variant;
    public final ProductUI product;
    public final Function1 onSelect;

    public ProductShopThunk(ProductUI productUI, Function1 function1, int i) {
        this.variant = i;
        this.product = productUI;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 increases; any other value, not just 1, takes the decrease path.
        switch (this.variant) {
            case 0:
                return DriverCrossSaleShopScreenKt.increaseProductCount(product, onSelect);
            default:
                return DriverCrossSaleShopScreenKt.decreaseProductCount(product, onSelect);
        }
    }
}

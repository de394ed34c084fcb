/*
 * Supplies Compose restart lambdas for a product item. Given a Composer and an int, it calls
 * either the pre-payment or the shop product item function with the stored product, callback and
 * int. Variant 0 selects pre-payment and any other value selects the shop item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.ui.crossale.fragment.prepayment.DriverCrossSalePrePaymentScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.model.ProductUI;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductComposeFactory implements Function2 {
    public final int variant;
    public final ProductUI product;
    public final Function1 callback;
    public final int argument;

    /**
     * The stored int comes before the variant in the parameter list, so the last int chooses the
     * branch.
     */
    public ProductComposeFactory(ProductUI productUI, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.product = productUI;
        this.callback = function1;
        this.argument = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj2 is unboxed with intValue, which throws if it is null.
                return DriverCrossSalePrePaymentScreenKt.prePaymentProductItemRestart(this.product, this.callback, this.argument, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DriverCrossSaleShopScreenKt.shopProductItemRestart(this.product, this.callback, this.argument, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

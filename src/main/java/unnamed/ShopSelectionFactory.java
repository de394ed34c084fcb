/*
 * A zero-argument function that binds a ShopSelectionListener to one of the cross-sale shop
 * screen's two handlers. kind 0 calls onClosePressedClicked, and any other kind calls
 * onBackPressedClicked; each receives the stored listener, and invoke returns its result.
 */
package unnamed;

import com.altevik.android.okko_driver.ui.crossale.fragment.shop.DriverCrossSaleShopScreenKt;
import com.altevik.android.okko_driver.ui.crossale.fragment.shop.ShopSelectionListener;

import kotlin.jvm.functions.Function0;

public final class ShopSelectionFactory implements Function0 {
    public final int kind;
    public final ShopSelectionListener listener;

    public ShopSelectionFactory(ShopSelectionListener shopSelectionListener, int kind) {
        this.kind = kind;
        this.listener = shopSelectionListener;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ShopSelectionListener callback = this.listener;
        switch (kind) {
            case 0:
                return DriverCrossSaleShopScreenKt.onClosePressedClicked(callback);
            // This branch covers every kind except 0, including negative values.
            default:
                return DriverCrossSaleShopScreenKt.onBackPressedClicked(callback);
        }
    }
}

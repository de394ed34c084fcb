/*
 * Gives ProductsPaymentActivity a Kotlin Function3 taking an Integer, a Float and a List. invoke
 * casts them and passes them, with the activity, to
 * wireOnFilterCheckedListener$relayProductsSelection for caseId 0, or to relaySectionsSelection
 * for any other value.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.navigation.payments.products.payment.ProductsPaymentActivity;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ProductsPaymentCallback implements Function3 {
    // selects which activity callback invoke() forwards to
    public final int caseId;
    public final ProductsPaymentActivity activity;

    public ProductsPaymentCallback(ProductsPaymentActivity productsPaymentActivity, int i) {
        this.caseId = i;
        this.activity = productsPaymentActivity;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.caseId;
        // The casts run before the switch and are shared by both branches, so a wrong type or
        // argument order throws ClassCastException whichever case is set.
        Integer num = (Integer) p1;
        Float f = (Float) p2;
        List list = (List) p3;
        switch (i) {
            case 0:
                return ProductsPaymentActivity.wireOnFilterCheckedListener$relayProductsSelection(this.activity, num, f, list);
            default:
                return ProductsPaymentActivity.wireOnFilterCheckedListener$relaySectionsSelection(this.activity, num, f, list);
        }
    }
}

/*
 * Wraps two OrdersHistoryActivity onCreate lambdas as one Function1 that receives an
 * OrderViewModel. switching_field 0 calls lambda$6$lambda$2, and any other value calls
 * lambda$6$lambda$3. Each receives the captured activity first, and its result is returned as is.
 */
package unnamed;

import com.altevik.android.presentation.ui.module.profile.orders.orders_history.OrdersHistoryActivity;
import com.altevik.android.presentation.view_model.OrderViewModel;

import kotlin.jvm.functions.Function1;

public final class OrdersHistoryCallback implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int switching_field;
    public final OrdersHistoryActivity txtDateTime;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // An argument that is not an OrderViewModel throws ClassCastException before the
                // call is made.
                return OrdersHistoryActivity.onCreate$lambda$6$lambda$2(this.txtDateTime, (OrderViewModel) obj);
            default:
                return OrdersHistoryActivity.onCreate$lambda$6$lambda$3(this.txtDateTime, (OrderViewModel) obj);
        }
    }

    public OrdersHistoryCallback(OrdersHistoryActivity ordersHistoryActivity, int i) {
        this.switching_field = i;
        this.txtDateTime = ordersHistoryActivity;
    }
}

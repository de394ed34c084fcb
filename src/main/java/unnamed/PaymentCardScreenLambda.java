/*
 * Two-argument Compose callback that serves two screens through four shared untyped slots. For
 * variants 0 and 1 the slots hold a card type, analytics and two no-argument callbacks. For
 * variant 2 they hold three strings and an order-reward callback. invoke casts each slot back to
 * the type its branch needs, then re-calls the screen function with the stored flag, the stored
 * changed int and the incoming Composer and int.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.model.CardType;
import com.altevik.android.okko_driver.ui.payment.fragment.card.PaymentCardScreenKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.OrderRewardSuccessScreenKt;
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.callbacks.OrderRewardSuccessCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentCardScreenLambda implements Function2 {
    public final int variant;
    public final boolean flag;
    /**
     * first through fourth are typed Object so that both constructors can fill them. Their real
     * types depend on variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Variant arrives last, after changed. Passing 2 here would send card data into the
     * order-reward branch, where the String casts throw.
     */
    public PaymentCardScreenLambda(boolean z, CardType cardType, OkkoDriverAnalytics okkoDriverAnalytics, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.flag = z;
        this.first = cardType;
        this.second = okkoDriverAnalytics;
        this.third = function0;
        this.fourth = function02;
        this.changed = i;
    }

    /**
     * This constructor has no variant parameter and fixes variant at 2, so it only ever selects
     * the order-reward branch. The boolean comes fourth here and first in the other constructor.
     */
    public PaymentCardScreenLambda(String str, String str2, String str3, boolean z, OrderRewardSuccessCallback orderRewardSuccessCallback, int i) {
        this.variant = 2;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.flag = z;
        this.fourth = orderRewardSuccessCallback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        boolean z = this.flag;
        int i2 = this.changed;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (i) {
            case 0:
                return PaymentCardScreenKt.restartCardContent(z, (CardType) obj6, (OkkoDriverAnalytics) obj5, (Function0) obj4, (Function0) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PaymentCardScreenKt.restartCardScreen(z, (CardType) obj6, (OkkoDriverAnalytics) obj5, (Function0) obj4, (Function0) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return OrderRewardSuccessScreenKt.restartOrderRewardSuccessScreen((String) obj6, (String) obj5, (String) obj4, z, (OrderRewardSuccessCallback) obj3, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

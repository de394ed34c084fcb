/*
 * Forwards a Compose callback to one of two confirm bottom-sheet helpers: the card one for kind 0
 * and the coupon one for any other kind. The captured state, analytics object, callback and int go
 * ahead of the Composer and boxed int that invoke receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenDispatcher implements Function2 {
    public final int kind;
    public final OkkoDriverAnalytics analytics;
    public final int value;
    public final MutableState state;
    public final Function0 callback;

    /**
     * Parameters arrive in a different order from the field declarations. They are assigned by
     * name, and both branches pass state, analytics, callback and value in that fixed order.
     */
    public ComposableScreenDispatcher(MutableState state, OkkoDriverAnalytics analytics, Function0 callback, int value, int kind) {
        this.kind = kind;
        this.state = state;
        this.analytics = analytics;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return CardDetailsScreenKt.recomposeBlockCardConfirmSheet(this.state, this.analytics, this.callback, this.value, (Composer) p1, ((Integer) p2).intValue());
            default:
                return CouponDetailsScreenKt.recomposeBlockCouponConfirmBottomSheet(this.state, this.analytics, this.callback, this.value, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}

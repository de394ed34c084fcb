/*
 * Defers a details-screen action until its caller runs invoke, then hands the captured analytics
 * instance and mutable state to the card or the coupon handler and returns that handler's result
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.cards.fragment.details.CardDetailsScreenKt;
import com.altevik.android.okko_driver.ui.coupons.fragment.details.CouponDetailsScreenKt;

import kotlin.jvm.functions.Function0;

// Forwards to a details screen lambda, chosen by kind, with analytics and state.
public final class AnalyticsFunction0 implements Function0
{
    public final int kind;
    public final OkkoDriverAnalytics analytics;
    public final MutableState state;

    public AnalyticsFunction0(OkkoDriverAnalytics analytics,
            MutableState state,
            int kind){
        this.kind = kind;
        this.analytics = analytics;
        this.state = state;
    }
    @Override
    public final Object invoke(){
        // Only kind 0 selects the card handler; any other value, negative ones included, runs the
        // coupon handler.
        switch (kind){
            case 0:
                return CardDetailsScreenKt.onCardAction(analytics, state);
            default:
                return CouponDetailsScreenKt.onCouponAction(analytics, state);
        }
    }
}
